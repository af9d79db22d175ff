/*
 * Pins down the rules the game jobs rest on. These are the login codes that reach the game, how
 * login results become JSON, and the platform status table. They also cover when pay is refused or
 * succeeds, skipping empty tracking events, and the three-second window for quitting with back.
 * Some tests reach private state through reflection or advance the main looper's clock directly.
 */
package com.obvifen.x3dgame;

import static com.obvifen.x3dgame.Game.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obvifen.platform.PlatformSdk;
import com.obvifen.x3dgame.lib.PlatformHelper;
import com.talnora.googlepay.bean.EfunWalletBean;
import com.talnora.googlepay.callback.EfunWalletService;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * Takes the private efunLoginEntity out of a new PlatformSdk by reflection and calls its login
	 * listener directly. Codes 1101 and 1002 must produce no log and no toast, while 1006 sends
	 * the JSON result.
	 */
	@Test
	public void onlyLoginCodes1000And1006ReachTheGame() throws Exception {
		Activity activity = Game.start();
		Field entity = PlatformSdk.class.getDeclaredField("efunLoginEntity");
		entity.setAccessible(true);
		OnEfunLoginListener listener = (OnEfunLoginListener) ((EfunLoginEntity) entity.get(new PlatformSdk(activity)))
				.getEfunCallBack();
		listener.onFinishLoginProcess(new LoginParameters("1101", "42", "1", "s"));
		listener.onFinishLoginProcess(new LoginParameters("1002", "42", "1", "s"));
		assertNull(logged("UnityPlayer", "LoginResult"));
		assertNull(ShadowToast.getLatestToast());
		listener.onFinishLoginProcess(new LoginParameters("1006", "42", "1", "s"));
		assertEquals("GameMain.LoginResult {\"sign\":\"s\",\"timestamp\":\"1\",\"uid\":\"42\",\"userid\":\"42\"}",
				logged("UnityPlayer", "LoginResult"));
	}

	/**
	 * The trailing array is read as key, value pairs. Key "a" appears twice, and the JSON keeps
	 * its last value, 3.
	 */
	@Test
	public void loginResultPairsKeysWithValuesAndARepeatedKeyKeepsTheLast() {
		PlatformHelper.loginResult(1, "", "", "", new String[] { "a", "1", "b", "2", "a", "3" });
		assertEquals("GameMain.LoginResult {\"a\":\"3\",\"b\":\"2\"}", logged("UnityPlayer", "LoginResult"));
	}

	/**
	 * Traced by index: statuses 1, 7 and 8 must log startPlatform; 2, 3 and 6 must log destory; 4
	 * must log pauseAndStop and 5 resume. Status 9 must log nothing under PlatformManager, only an
	 * unknown line under efun. The log is cleared before each pass so exactly one entry is
	 * counted.
	 */
	@Test
	public void platformStatusTable() {
		Activity activity = Game.start();
		int[] status = { 1, 7, 8, 2, 3, 6, 4, 5, 9 };
		String[] step = { "startPlatform", "startPlatform", "startPlatform", "destory", "destory", "destory",
				"pauseAndStop", "resume", null };
		for (int i = 0; i < status.length; i++) {
			ShadowLog.clear();
			EfunPlatformEntity entity = new EfunPlatformEntity();
			entity.setPlatformStatu(status[i]);
			EfunSDK.getInstance().efunPlatformByStatu(activity, entity);
			assertEquals(step[i] == null ? 0 : 1, ShadowLog.getLogsForTag("PlatformManager").size());
			if (step[i] != null) {
				assertNotNull("status " + status[i], logged("PlatformManager", step[i]));
			}
		}
		assertNotNull(logged("efun", "[efunPlatformByStatu unknown]"));
	}

	/**
	 * Without openLogin no language is assigned, so openPay must start no activity and must log
	 * the expected message under efun.
	 */
	@Test
	public void payIsRefusedBeforeALanguageIsAssigned() {
		Activity activity = Game.start();
		Game.openPay();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertNotNull(logged("efun", "请先进行登录操作"));
	}

	/**
	 * A wallet result with purchaseState 100000 must be reported as success only, and submitted
	 * with that state.
	 */
	@Test
	public void onlyAPurchaseStateOf100000ReportsSuccess() {
		Game.start();
		PlatformHelper.openLogin();
		Game.openPay();
		EfunWalletService.getInstance().walletResult(new EfunWalletBean() {
			{
				purchaseState = 100000;
			}
		});
		assertNotNull(logged("efun", "onPaySuccess"));
		assertNull(logged("efun", "onPayFailure"));
		assertNotNull(logged("SDKDataManager", "submitPay gem_60 state 100000"));
	}

	/**
	 * A null entity, an entity with no event, and an empty event name must all log nothing under
	 * EfunAF.
	 */
	@Test
	public void anEmptyOrMissingTrackingEventIsSkipped() {
		Activity activity = Game.start();
		EfunSDK.getInstance().efunTrackingEvent(activity, new EfunTrackingEventEntity());
		EfunTrackingEventEntity empty = new EfunTrackingEventEntity();
		empty.setEvent("");
		EfunSDK.getInstance().efunTrackingEvent(activity, empty);
		EfunSDK.getInstance().efunTrackingEvent(activity, null);
		assertTrue(ShadowLog.getLogsForTag("EfunAF").isEmpty());
	}

	/**
	 * Each of the first two presses waits 3001 ms, so they are more than 3000 ms apart and neither
	 * quits. A third press exactly 3000 ms after the second must quit, so the window includes 3000
	 * ms.
	 */
	@Test
	@Config(instrumentedPackages = "com.obvifen.platform") // so that its clock is the looper's
	public void aSecondBackPressQuitsOnlyWithinThreeSeconds() {
		MainActivity activity = Game.start();
		for (int press = 0; press < 2; press++) { // the looper's clock starts near 0: it must pass 3000 first
			shadowOf(Looper.getMainLooper()).idleFor(3001, TimeUnit.MILLISECONDS);
			activity.onBackPressed();
		}
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(3000, TimeUnit.MILLISECONDS);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
