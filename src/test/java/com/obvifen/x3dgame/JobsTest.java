/*
 * Checks each game job under Robolectric. Most tests start MainActivity fresh through Game, make
 * the same PlatformHelper or EfunSDK call the game makes, and then read the outcome from Log
 * output, toasts, started intents or posted notifications. The checks match fixed log tags and
 * message texts, so renaming a tag or changing a message changes what these tests see.
 */
package com.obvifen.x3dgame;

import static com.obvifen.x3dgame.Game.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obvifen.x3dgame.lib.PlatformHelper;
import com.obvifen.x3dgame.lib.PlatformInterfaceManager;
import com.renrivel.twitter.efun.platform.EfunTwitterPlatform;
import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.os.control.Controls;
import com.talnora.os.login.entrance.EfunLoginPlatform;
import com.talnora.os.sdk.google.BillingActivity;
import com.talnora.os.sdk.google.EfunWebClient;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunSettingEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of the game, started the way the game starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * A fresh start must report login state 0, return null from function 4, and log the ad setup
	 * and the foreground status. Pausing and then destroying the controller must log the
	 * background status and then the exit status.
	 */
	@Test
	public void startAndLifecycleReportPlatformStatus() {
		ActivityController<MainActivity> controller = Game.controller();
		assertEquals(0, PlatformHelper.getLoginState(""));
		assertNull(PlatformInterfaceManager.Instance().CallPlatformFunc(4, "", 1));
		assertNotNull(logged("EfunAdsPlatform", "initEfunAdsS2S"));
		assertNotNull(logged("efun", "[efunPlatformByStatu ToGameFromBackground]"));
		controller.pause();
		assertNotNull(logged("efun", "[efunPlatformByStatu ToBackgroundByHome]"));
		controller.stop().destroy();
		assertNotNull(logged("efun", "[efunPlatformByStatu ExitGameApp]"));
	}

	/**
	 * The LoginResult line is parsed as JSON after skipping its 21-character "GameMain.LoginResult
	 * " prefix. Its uid, userid, timestamp and sign must equal the values the login platform
	 * holds.
	 */
	@Test
	public void loginReportsTheAccountToTheGame() throws Exception {
		MainActivity activity = Game.start();
		PlatformHelper.openLogin();
		String uid = EfunLoginPlatform.plat_uid;
		JSONObject result = new JSONObject(logged("UnityPlayer", "GameMain.LoginResult ").substring(21));
		assertEquals(uid, result.getString("uid"));
		assertEquals(uid, result.getString("userid"));
		assertEquals(EfunLoginPlatform.plat_timeStamp, result.getString("timestamp"));
		assertEquals(EfunLoginPlatform.plat_sign, result.getString("sign"));
		// Login must also toast the user id and log the notice wall for that uid. The
		// isSystemNotice preference must read false, because true is only the fallback default of
		// the read. The assigned language must become en_US.
		assertEquals("userid:" + uid, ShadowToast.getTextOfLatestToast());
		assertNotNull(logged("EfunOpenWeb", "notice wall uid=" + uid));
		assertFalse(activity.getSharedPreferences("Efun.web.show", 0).getBoolean("isSystemNotice", true));
		assertEquals("en_US", Controls.instance().getAssignLanguage());
	}

	/**
	 * The role set after login must land on MainActivity.efunPlatform and appear in
	 * startPlatform's logged parameters. Both roleId and creditId must be 5001, alongside the
	 * login's sign and timestamp.
	 */
	@Test
	public void roleInfoStartsThePlatformWithTheRole() {
		Game.start();
		PlatformHelper.openLogin();
		Game.setRole();
		assertEquals("5001", MainActivity.efunPlatform.getRoleId());
		String start = logged("PlatformManager", "startPlatform");
		for (String param : new String[] { "area=en", "creditId=5001", "efunLevel=9", "payFrom=efun", "roleId=5001",
				"serverCode=101", "uid=user1", "sign=" + EfunLoginPlatform.plat_sign,
				"timestamp=" + EfunLoginPlatform.plat_timeStamp }) {
			assertTrue(param, start.contains(param));
		}
	}

	/**
	 * Only type 1 with level "10" logs the guide event. Type 2 with "10" logs nothing, and type 1
	 * with "9" only stores the level.
	 */
	@Test
	public void levelTenIsTrackedOnceAsGuideFinished() {
		Game.start();
		PlatformHelper.sendSDKStatistic(1, "9");
		PlatformHelper.sendSDKStatistic(2, "10");
		assertNull(logged("EfunAF", "event"));
		assertEquals("9", MainActivity.efunPlatform.getRoleLevel());
		PlatformHelper.sendSDKStatistic(1, "10");
		assertEquals("event newRole_finishguide", logged("EfunAF", "event"));
	}

	/**
	 * After login, openPay must start BillingActivity with the product, price and gem count as
	 * string extras. Running that screen here must log a pay failure and a submitted pay record
	 * for gem_60.
	 */
	@Test
	public void googlePayAfterLoginOpensBillingAndHearsUnpaid() {
		MainActivity activity = Game.start();
		PlatformHelper.openLogin();
		Game.openPay();
		Intent billing = shadowOf(activity).getNextStartedActivity();
		assertEquals(BillingActivity.class.getName(), billing.getComponent().getClassName());
		assertEquals("gem_60", billing.getStringExtra("paramSku"));
		assertEquals("99", billing.getStringExtra("paramMoney"));
		assertEquals("60", billing.getStringExtra("paramWing"));
		Robolectric.buildActivity(BillingActivity.class, billing).setup();
		assertNotNull(logged("efun", "onPayFailure"));
		assertNotNull(logged("SDKDataManager", "submitPay gem_60"));
	}

	/**
	 * A third-party pay opens the web wallet with an order whose text contains payFrom=efun.
	 * Success must not be reported when the page opens, only once it is destroyed.
	 */
	@Test
	public void webWalletPayOpensThePageAndReportsSuccessWhenItCloses() {
		MainActivity activity = Game.start();
		PlatformHelper.openLogin();
		final boolean[] paid = { false };
		EfunPayEntity entity = payEntity(EfunPayType.PAY_THIRD_PLATFORM, paid);
		EfunSDK.getInstance().efunPay(activity, entity);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(EfunWebClient.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getSerializableExtra("order").toString().contains("payFrom=efun"));
		ActivityController<EfunWebClient> wallet = Robolectric.buildActivity(EfunWebClient.class, page).setup();
		assertFalse(paid[0]);
		wallet.destroy();
		assertTrue(paid[0]);
	}

	/**
	 * Logout after login and role setup must clear the stored uid, run the logout callback, log
	 * the LogoutChangeRole status and destroy the platform.
	 */
	@Test
	public void logoutSignsOutAndDestroysThePlatform() {
		Game.start();
		PlatformHelper.openLogin();
		Game.setRole();
		PlatformHelper.logout("");
		assertNull(EfunLoginPlatform.plat_uid);
		assertNotNull(logged("TAG", "_Qdlogout EfunUiLogoutCallBack callback"));
		assertNotNull(logged("efun", "[efunPlatformByStatu LogoutChangeRole]"));
		assertNotNull(logged("PlatformManager", "destory"));
	}

	/**
	 * Function 4 registers handler 7. The first back press must send callback 7 with empty data to
	 * the script and show the expected toast without finishing. The second press must log the exit
	 * status and finish the activity.
	 */
	@Test
	public void backPressesTellTheGameAndTheSecondQuits() {
		MainActivity activity = Game.start();
		PlatformInterfaceManager.Instance().CallPlatformFunc(4, "", 7);
		activity.onBackPressed();
		assertEquals("GameMain.CallScriptFunc {\"callback\":7,\"data\":\"\"}", logged("UnityPlayer", "CallScriptFunc"));
		assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertNotNull(logged("efun", "[efunPlatformByStatu ExitGameApp]"));
		assertTrue(activity.isFinishing());
	}

	/**
	 * Function 17 must return an empty string, log the share link, and log the expected message
	 * under tag vk.
	 */
	@Test
	public void facebookShareReachesTheShareCallback() {
		Game.start();
		assertEquals("", PlatformInterfaceManager.Instance().CallPlatformFunc(17, "", 0));
		assertNotNull(logged("EfunFacebookProxy", "https://page.example/share"));
		assertNotNull(logged("vk", "分享成功"));
	}

	/**
	 * Before setRole, the invite log carries empty user, role and server fields. After setRole,
	 * the same call carries user1, 5001, Hero and 101, and the invite-closed callback must fire.
	 */
	@Test
	public void facebookInviteCarriesTheRole() {
		Game.start();
		PlatformInterfaceManager.Instance().CallPlatformFunc(16, "", 0);
		assertNotNull(logged("EfunFBInviteEntry", "userId= language=en_US roleId= roleName= serverCode= "));
		Game.setRole();
		PlatformInterfaceManager.Instance().CallPlatformFunc(16, "", 0);
		assertNotNull(logged("EfunFBInviteEntry", "userId=user1 language=en_US roleId=5001 roleName=Hero serverCode=101 "));
		assertNotNull(logged("efunInvitation callbcak", "onCloseInvite"));
	}

	/**
	 * A handler registered for showExitDialog must receive the dialog text as its data. Function
	 * 99 must return an empty string.
	 */
	@Test
	public void scriptCallbacksReachTheGame() {
		Game.start();
		PlatformHelper.SetLuaCallback("showExitDialog", 9);
		PlatformHelper.showExitDialog("bye");
		assertEquals("GameMain.CallScriptFunc {\"callback\":9,\"data\":\"bye\"}", logged("UnityPlayer", "CallScriptFunc"));
		assertEquals("", PlatformInterfaceManager.Instance().CallPlatformFunc(99, "", 0));
	}

	/**
	 * A system setting call must assign zh_CH, keep the logout callback and open PageContainer.
	 * With a language now assigned, a third-party pay opens the web wallet even though openLogin
	 * was never called.
	 */
	@Test
	public void systemSettingAssignsChineseOpensSettingsAndAllowsPay() {
		MainActivity activity = Game.start();
		EfunSettingEntity setting = new EfunSettingEntity();
		setting.setEfunCallBack(new EfunUICallBack.EfunUiLogoutCallBack() {
			@Override
			public void callback() {
			}
		});
		EfunSDK.getInstance().efunSystemSetting(activity, setting);
		assertEquals("zh_CH", Controls.instance().getAssignLanguage());
		assertNotNull(logged("EfunUICallBack", "logout callback kept"));
		assertEquals(PageContainer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		EfunSDK.getInstance().efunPay(activity, payEntity(EfunPayType.PAY_THIRD_PLATFORM, new boolean[1]));
		assertEquals(EfunWebClient.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Two pushes with the same id 3 must leave exactly one notification, showing the second title
	 * and the app icon. Tapping it must open X3DGameActivity.
	 */
	@Test
	public void pushShowsANotificationThatOpensTheGameAndIsReplacedBySameId() {
		Context app = RuntimeEnvironment.getApplication();
		Robolectric.buildService(PushService.class, push(3, "first")).create().startCommand(0, 1);
		Robolectric.buildService(PushService.class, push(3, "second")).create().startCommand(0, 2);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getNotification(3);
		assertEquals(com.talnora.sy.sm.R.drawable.app_icon, notification.icon);
		assertEquals("second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(X3DGameActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	/**
	 * The share intent must be ACTION_SEND, carrying the text and a file Uri built from the image
	 * path.
	 */
	@Test
	public void twitterShareStartsAShareOfTextAndImage() {
		MainActivity activity = Game.start();
		EfunTwitterPlatform.getInstance().TwitterShare(activity, "hello", "/sdcard/shot.png");
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Uri.fromFile(new java.io.File("/sdcard/shot.png")), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/**
	 * After init(null, null) the helper must fall back: login state -3, the fatal error text for
	 * both channel id and error, no SDK quit, and an openLogin that logs nothing. A normal start
	 * afterwards must give state 0 and an empty channel id.
	 */
	@Test
	public void helperFallsBackBeforeTheSdkIsSet() {
		PlatformHelper.init(null, null);
		assertEquals(-3, PlatformHelper.getLoginState(""));
		assertEquals("[FATAL ERROR] Platform SDK is not inited yet.", PlatformHelper.getChannelId());
		assertEquals("[FATAL ERROR] Platform SDK is not inited yet.", PlatformHelper.getError(""));
		assertFalse(PlatformHelper.isSdkExit());
		PlatformHelper.openLogin();
		assertNull(logged("EfunLoginPlatform", "login"));
		Game.start();
		assertEquals(0, PlatformHelper.getLoginState(""));
		assertEquals("", PlatformHelper.getChannelId());
	}

	/**
	 * The success callback sets paid[0] through the one-slot array. Failure is ignored, so only
	 * success can be observed.
	 */
	static EfunPayEntity payEntity(EfunPayType type, final boolean[] paid) {
		EfunPayEntity entity = new EfunPayEntity();
		entity.setPayType(type);
		entity.setEfunCallBack(new EfunPayCallBack() {
			@Override
			public void onPaySuccess(Bundle bundle) {
				paid[0] = true;
			}

			@Override
			public void onPayFailure(Bundle bundle) {
			}
		});
		return entity;
	}

	/**
	 * Builds a start intent with the three extras the push service reads; the content is always
	 * "text".
	 */
	private static Intent push(int id, String title) {
		return new Intent().putExtra("id", id).putExtra("title", title).putExtra("content", "text");
	}
}
