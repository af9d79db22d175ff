/*
 * Routes the game's SDK calls to the login, payment, Facebook share and invite, floating platform,
 * AppsFlyer tracking and ads-wall modules; many overrides only call the parent. Each entity
 * carries one callback, and each method casts it to the type its module expects, so a wrong
 * callback type fails with a ClassCastException. One Facebook proxy is created lazily and shared
 * by the ads, share, activity-result and destroy paths. The assigned language held by Controls
 * links the calls: efunLogin and efunSystemSetting set it, and efunPay refuses to start until it
 * is non-empty. Activity lifecycle calls and platform status codes both drive PlatformManager's
 * pause, resume and destroy.
 */
package com.talnora.sdk.entrance.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.ads.appsflyer.EfunAF;
import com.talnora.ads.call.EfunAdsPlatform;
import com.talnora.app.entrance.PlatformManager;
import com.talnora.core.callback.EfunCallBack;
import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.googlepay.bean.EfunBaseWalletBean;
import com.talnora.googlepay.bean.EfunWalletBean;
import com.talnora.googlepay.bean.WebOrderBean;
import com.talnora.googlepay.callback.EfunWalletListener;
import com.talnora.googlepay.callback.EfunWalletService;
import com.talnora.googlepay.efuntask.EfunPayUtil;
import com.talnora.invite.entry.EfunFBInviteEntry;
import com.talnora.invite.listener.FbInviteFeedCallback;
import com.talnora.os.constant.AppUiConfiguration;
import com.talnora.os.control.Controls;
import com.talnora.os.login.entrance.EfunLoginPlatform;
import com.talnora.os.sdk.callback.GuanWangFinishCallback;
import com.talnora.os.sdk.google.BillingActivity;
import com.talnora.os.sdk.google.EfunWebClient;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.callback.EfunInviteCallBack;
import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.constant.EfunChannelType;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunCustomerServiceEntity;
import com.talnora.sdk.entrance.entity.EfunFormEntity;
import com.talnora.sdk.entrance.entity.EfunGetUserEntity;
import com.talnora.sdk.entrance.entity.EfunInvitationEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunLogoutEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunProtocolEntity;
import com.talnora.sdk.entrance.entity.EfunRankingEntity;
import com.talnora.sdk.entrance.entity.EfunSettingEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.sdk.entrance.entity.EfunUser;
import com.talnora.sdk.entrance.entity.EfunWebPageEntity;
import com.talnora.sdkdata.entrance.EfunSDKData;
import com.talnora.sdkdata.entrance.SDKDataManager;
import com.talnora.web.ads.core.EfunOpenWeb;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.facebook.efun.EfunFacebookProxy;

import java.util.HashMap;

public class EfunSDKImpl extends EfunSDKData{
	
	/**
	 * Shared Facebook proxy, null until getEfunFacebookProxy first runs; efunAds, efunShare,
	 * onActivityResult and onDestroy all reach this one instance.
	 */
	private EfunFacebookProxy efunFacebookProxy;
	
	/**
	 * Creates the proxy only on the first call, using that call's activity; later calls return the
	 * same proxy even when passed a different activity.
	 */
	private EfunFacebookProxy getEfunFacebookProxy(Activity act){
		if(this.efunFacebookProxy == null){
			this.efunFacebookProxy = new EfunFacebookProxy(act);
		}
		return this.efunFacebookProxy;
	}
	
	@Override
	public void efunAds(Activity act) {
		super.efunAds(act);
		// After the parent setup, starts the server-to-server ads module and makes sure the
		// Facebook proxy exists for later share and activity-result calls.
		EfunAdsPlatform.initEfunAdsS2S(act);
		efunFacebookProxy = getEfunFacebookProxy(act);
	}

	@Override
	public void efunChannelType(Context context, EfunChannelType channelType) {
		super.efunChannelType(context, channelType);
	}

	@Override
	public void efunCustomerService(Context context, EfunCustomerServiceEntity entity) {
		super.efunCustomerService(context, entity);
	}

	@Override
	public void efunDestoryPlatform(Context context) {
		super.efunDestoryPlatform(context);
		
	}

	@Override
	public void efunForum(Context context, EfunFormEntity entity) {
		super.efunForum(context, entity);
	}

	@Override
	public void efunHiddenPlatform(Context context) {
		super.efunHiddenPlatform(context);
	}

	@Override
	public void efunInvitation(Context context, final EfunInvitationEntity entity) {
		super.efunInvitation(context, entity);
		// The invite takes user and role data from the entity, the configured language and the
		// static platform user name; on close, the entity's callback is cast to EfunInviteCallBack
		// and told with a null argument.
		EfunFBInviteEntry.startFbInvite(context, entity.getUserId(), EfunResConfiguration.getLanguage(context), entity.getRoleId(), entity.getRoleName(), entity.getServerCode(), EfunLoginPlatform.plat_userName, new FbInviteFeedCallback.EfunFBCallBack() {
			
			@Override
			public void closeFbInvite() {
				((EfunInviteCallBack)entity.getEfunCallBack()).onCloseInvite(null);
			}
		});
	}

	@Override
	public void efunLogin(Context context, EfunLoginEntity entity) {
		super.efunLogin(context, entity);
		// Sets the assigned language from the "efunLanguage" string resource before login, which
		// is the value efunPay later checks.
		efunAssignLanguage(EfunResourceUtil.findStringByName(context, "efunLanguage"));
		// The entity's callback must be an OnEfunLoginListener, or the cast throws before login
		// starts.
		EfunLoginPlatform.getInstance().login(context, (OnEfunLoginListener) entity.getEfunCallBack());
	}

	@Override
	public void efunLogout(Context context, EfunLogoutEntity entity) {
		super.efunLogout(context, entity);
		// The entity's callback must be an EfunUiLogoutCallBack for the logout to start.
		EfunLoginPlatform.getInstance().logout(context, (EfunUICallBack.EfunUiLogoutCallBack)entity.getEfunCallBack());
	}

	/**按支付类型启动支付页面*/
	@Override
	public void efunPay(final Context context, final EfunPayEntity entity) {
		super.efunPay(context, entity);
		// An empty assigned language counts as not logged in: only a log line is written, no
		// payment page opens and no pay callback fires.
		if(EfunStringUtil.isEmpty(Controls.instance().getAssignLanguage())){
			Log.i("efun", "请先进行登录操作");
		}else{
			if(entity.getPayType().equals(EfunPayType.PAY_GOOGLE)){
				// The wallet listener is registered before BillingActivity starts, so that the
				// billing result can reach it.
				EfunWalletService.getInstance().addWalletListeners(new EfunWalletListener(){
					@Override
					public void efunWallet(EfunBaseWalletBean baseWallet) {
						// Only a purchase state of exactly 100000 reports success; any other state
						// reports failure, and in both cases the result is cast to EfunWalletBean
						// and submitted through SDKDataManager.
						if (baseWallet.getPurchaseState() == 100000) ((EfunPayCallBack)entity.getEfunCallBack()).onPaySuccess(null);
						else ((EfunPayCallBack)entity.getEfunCallBack()).onPayFailure(null);
						EfunWalletBean bean = (EfunWalletBean) baseWallet;
						SDKDataManager.getInstance().submitPay(context, entity, bean);
					}
				});
				// Order fields go to BillingActivity as string extras; paramSku carries the
				// product id, paramWing the pay stone amount and paramMoney the pay money.
				Intent intent=new Intent(context, BillingActivity.class);
				Bundle b=new Bundle();
				b.putString("userId", entity.getUserId());
				b.putString("creditId", entity.getCreditId());
				b.putString("serverCode", entity.getServerCode());
				b.putString("paramSku", entity.getProductId());
				b.putString("paramWing", entity.getPayStone());
				b.putString("paramMoney", entity.getPayMoney());
				b.putString("efunLevel", entity.getRoleLevel());
				b.putString("efunRole", entity.getRoleName());
				b.putString("remark", entity.getRemark());
				intent.putExtras(b);
				context.startActivity(intent);
			}
			// Third-party payment opens a web wallet through EfunWebClient instead of Google
			// billing.
			if(entity.getPayType().equals(EfunPayType.PAY_THIRD_PLATFORM)){
				Intent intent = new Intent(context, EfunWebClient.class);
				String payfrom = "efun";
				// payFrom stays "efun" unless the channel is enabled and gives a non-empty value;
				// for example, an enabled channel with an empty value still yields "efun".
				if(AppUiConfiguration.getChannelEnable(context)){
					payfrom = AppUiConfiguration.getChannelPayFrom(context);
					if(EfunStringUtil.isEmpty(payfrom)){
						payfrom = "efun";
					}
				}
				// Finishing the web wallet reports success to the pay callback; this path wires no
				// failure callback.
				GuanWangFinishCallback.getInstance().setGuanWangFinishListener(new GuanWangFinishCallback.GuanWangFinishListener() {
					@Override
					public void onFinish() {
						((EfunPayCallBack)entity.getEfunCallBack()).onPaySuccess(null);
					}
				});
				WebOrderBean orderBean = new WebOrderBean();
				orderBean.setUserId(entity.getUserId());
				orderBean.setCreditId(entity.getCreditId());
				orderBean.setServerCode(entity.getServerCode());
				orderBean.setEfunRole(entity.getRoleName());
				orderBean.setEfunLevel(entity.getRoleLevel());
				orderBean.setPayFrom(payfrom);
				orderBean.setRemark(entity.getRemark());
				// Uses the assigned language, which the guard above ensures is non-empty here.
				orderBean.setLanguage(Controls.instance().getAssignLanguage());
				// The intent is handed over unstarted; startGWWallet receives it together with the
				// order.
				EfunPayUtil.startGWWallet(context, orderBean, intent);
			}
		}
	}

	@Override
	public void efunPlatformByStatu(Context context, EfunPlatformEntity entity) {
		super.efunPlatformByStatu(context, entity);
		// The first chain below only logs the status by name, using the code table in the comment;
		// the second chain acts on it.
		int statu = entity.getPlatformStatu();
		// 1 LoginSuccess, 2 LogoutChangeServer, 3 LogoutChangeRole, 4 ToBackgroundByHome,
		// 5 ToGameFromBackground, 6 ExitGameApp, 7 LoginSuccessChangeServer, 8 LoginSuccessChangeRole
		if(statu == 1){
			EfunLogUtil.logW("[efunPlatformByStatu LoginSuccess]");
		}else if(statu == 8){
			EfunLogUtil.logW("[efunPlatformByStatu LoginSuccessChangeRole]");
		}else if(statu == 7){
			EfunLogUtil.logW("[efunPlatformByStatu LoginSuccessChangeServer]");
		}else if(statu == 3){
			EfunLogUtil.logW("[efunPlatformByStatu LogoutChangeRole]");
		}else if(statu == 2){
			EfunLogUtil.logW("[efunPlatformByStatu LogoutChangeServer]");
		}else if(statu == 6){
			EfunLogUtil.logW("[efunPlatformByStatu ExitGameApp]");
		}else if(statu == 4){
			EfunLogUtil.logW("[efunPlatformByStatu ToBackgroundByHome]");
		}else if(statu == 5){
			EfunLogUtil.logW("[efunPlatformByStatu ToGameFromBackground]");
		}else{
			EfunLogUtil.logW("[efunPlatformByStatu unknown]");
		}
		// Codes 1, 7 and 8 show the platform with the same entity; 2, 3 and 6 destroy it; 4 pauses
		// it; 5 resumes it; any other code is only logged. For example, status 7 logs
		// LoginSuccessChangeServer and then calls efunShowPlatform.
		if(statu == 1 || statu == 8 || statu == 7){
			efunShowPlatform(context, entity);
		}else if(statu == 6 || statu == 3 || statu == 2){
			PlatformManager.getInstance().destory(context);
		}else if(statu == 4){
			PlatformManager.getInstance().pauseAndStop(context);
		}else if(statu == 5){
			PlatformManager.getInstance().resume(context);
		}
	}

	@Override
	public void efunProtocol(Context context, EfunProtocolEntity entity) {
		super.efunProtocol(context, entity);
	}

	@Override
	public void efunRanking(Context context, EfunRankingEntity entity) {
		super.efunRanking(context, entity);
	}

	@Override
	public void efunResumePlatform(Context context) {
		super.efunResumePlatform(context);
	}

	@Override
	public void efunShare(Context context, final EfunShareEntity entity) {
		super.efunShare(context, entity);
		// context is cast to Activity twice, so a non-Activity context throws; only onSuccess
		// reaches the game's share callback, while errors and cancels do nothing.
		getEfunFacebookProxy((Activity) context).fbShare((Activity) context, new EfunFacebookProxy.EfunFbShareCallBack() {

            @Override
            public void onSuccess() {
                ((EfunShareCallback)entity.getEfunCallBack()).onShareSuccess(null);
            }

            @Override
            public void onError(String errorMessage) {

            }

            @Override
            public void onCancel() {

            }
        }, entity.getShareCaption(), entity.getShareDescrition(), entity.getShareLinkUrl(), entity.getSharePictureUrl(), entity.getShareLinkName());
	}

	@Override
	public void efunShowPlatform(Context context, EfunPlatformEntity entity) {
		super.efunShowPlatform(context, entity);
		// Unlike efunPay, payFrom here comes from the "efunChannelPayForm" string resource and
		// falls back to "efun" when empty.
		String payFrom = EfunResourceUtil.findStringByName(context, "efunChannelPayForm");
		if (TextUtils.isEmpty(payFrom))
			payFrom = "efun";
		// The sign, timestamp and login type are read from static fields of EfunLoginPlatform at
		// call time; area is always "en".
		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("creditId", entity.getCreditId());
		paramsMap.put("efunLevel", entity.getRoleLevel());
		paramsMap.put("gameCode", EfunResConfiguration.getGameCode(context));
		paramsMap.put("language", EfunResConfiguration.getLanguage(context));
		paramsMap.put("payFrom", payFrom);
		paramsMap.put("remark", entity.getRemark());
		paramsMap.put("roleId", entity.getRoleId());
		paramsMap.put("serverCode", entity.getServerCode());
		paramsMap.put("sign", EfunLoginPlatform.plat_sign);
		paramsMap.put("timestamp", EfunLoginPlatform.plat_timeStamp);
		paramsMap.put("uid", entity.getUserId());
		paramsMap.put("appKey", EfunResConfiguration.getAppKey(context));
		
		paramsMap.put("loginType", EfunLoginPlatform.plat_loginType);
		paramsMap.put("area", "en");
		PlatformManager.getInstance().startPlatform(context, paramsMap);
	}

	@Override
	public void efunSystemSetting(Context context, EfunSettingEntity entity) {
		super.efunSystemSetting(context, entity);
		// Forces the assigned language to "zh_CH", which also satisfies efunPay's guard, registers
		// the logout callback and sets login type 10001 before PageContainer opens.
		efunAssignLanguage("zh_CH");
		EfunUICallBack.getInstance().setEfunUiLogoutCallBack((EfunUICallBack.EfunUiLogoutCallBack)entity.getEfunCallBack());
		Controls.instance().setPlatformLoginType(10001);
		Intent it=new Intent(context, PageContainer.class);
		context.startActivity(it);
	}

	@Override
	public EfunUser getEfunUser(Context context) {
		return super.getEfunUser(context);
	}

	@Override
	public void getEfunUserAsync(Context context, EfunGetUserEntity userEntity) {
		super.getEfunUserAsync(context, userEntity);
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		super.onActivityResult(activity, requestCode, resultCode, data);
		// Activity results are passed on to the shared Facebook proxy; if no earlier call created
		// it, it is created here with this activity.
		getEfunFacebookProxy(activity).onActivityResult(activity, requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
		super.onCreate(activity, savedInstanceState);
	}

	@Override
	public void onDestroy(Activity activity) {
		super.onDestroy(activity);
		// The Facebook proxy is torn down first, then the platform.
		getEfunFacebookProxy(activity).onDestroy(activity);
		PlatformManager.getInstance().destory(activity);
	}

	@Override
	public void onPause(Activity activity) {
		super.onPause(activity);
		// Matches status 4 in efunPlatformByStatu: the platform pauses whenever the host activity
		// pauses.
		PlatformManager.getInstance().pauseAndStop(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		super.onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		// Matches status 5 in efunPlatformByStatu: the platform resumes with the host activity.
		PlatformManager.getInstance().resume(activity);
	}
	
	@Override
	public void onStart(Activity activity) {
		super.onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
		super.onStop(activity);
	}

	@Override
	public void showGoogleGameAchievement(Activity act) {
		super.showGoogleGameAchievement(act);
	}

	@Override
	public void showGoogleGameAllLeaderboaders(Activity act) {
		super.showGoogleGameAllLeaderboaders(act);
	}

	@Override
	public void showGoogleGameLeaderboader(Activity act,
			String leaderboaderId) {
		super.showGoogleGameLeaderboader(act, leaderboaderId);
	}

	@Override
	public void submitGoogleGameScore(Activity act,
			String leaderboaderId, long score) {
		super.submitGoogleGameScore(act, leaderboaderId, score);
	}

	@Override
	public void unlockGoogleGameAchievementNoStep(Activity act,
			String achievementId) {
		super.unlockGoogleGameAchievementNoStep(act, achievementId);
	}

	@Override
	public void unlockGoogleGameAchievementYesStep(Activity act,
			String achievementId) {
		super.unlockGoogleGameAchievementYesStep(act, achievementId);
	}
	
	
	/**
	 * 用于切换指定语言平台的变量
	 */
	private void efunAssignLanguage(String assignLanguage){
		// Stores the language in the Controls singleton, where efunPay and the web order read it
		// back.
		Controls.instance().setAssignLanguage(assignLanguage);
	}

	@Override
	public void efunFuc(Context context, EfunCallBack entity, String ... s) {
		super.efunFuc(context, entity, s);
	}

	@Override
	public void efunOpenWebPage(Context context, EfunWebPageEntity efunWebPageEntity) {
		super.efunOpenWebPage(context, efunWebPageEntity);
	}

	@Override
	public void efunTrackingEvent(Context context, EfunTrackingEventEntity trackingEventEntity) {
		super.efunTrackingEvent(context, trackingEventEntity);
		// A null entity or an empty event name is skipped without any log; otherwise the event is
		// logged and sent through EfunAF.
		if (trackingEventEntity != null && !TextUtils.isEmpty(trackingEventEntity.getEvent())) {
			EfunLogUtil.logD("event:" + trackingEventEntity.getEvent());
			EfunAF.getInstance().addGameTrackingEvent(context, trackingEventEntity.getEvent());
		}

	}

	@Override
	public void efunAdsWall(Context context,
							EfunAdsWallEntity adsWallEntity) {
		super.efunAdsWall(context, adsWallEntity);
		// commit writes synchronously, so the flag is stored before the wall opens.
		SharedPreferences.Editor editor =context.getSharedPreferences("Efun.web.show", Context.MODE_PRIVATE).edit();
		// The after-login flag is stored under key "isSystemNotice" in the "Efun.web.show"
		// preferences.
		editor.putBoolean("isSystemNotice",adsWallEntity.isCallAfterLogin());
		editor.commit();
		EfunAdsWeb adsWeb=new EfunOpenWeb();
		// The empty strings are defaults: if reading the static login fields throws any Exception
		// or Error, the values read before the failure are kept, the rest stay empty and the wall
		// still opens.
		String userId = "";
		String timestamp = "";
		String sign = "";
		try {
			userId=EfunLoginPlatform.plat_uid;
			timestamp=EfunLoginPlatform.plat_timeStamp;
			sign=EfunLoginPlatform.plat_sign;
		} catch (Exception e) {
			e.printStackTrace();
		}catch(Error e){
			e.printStackTrace();
		}
		// The URL data is set up with the user, timestamp and sign before the wall starts.
		EfunOpenWeb.ininUrlBean(context, userId, timestamp, sign);
		String language = EfunResConfiguration.getSDKLanguage(context);
		Log.i("msj","aaa:"+language);
		// context must be an Activity and the entity's callback a CloseCallBack, or the casts
		// throw here.
		adsWeb.efunStartNoticeWall((Activity) context, (EfunAdsWeb.CloseCallBack) adsWallEntity.getEfunCallBack(), language);

	}

}
