/*
 * Adapts the game's IQdSDKAbstract platform layer onto the EfunSDK singleton for login, payment,
 * sharing, invitation, logout and quit. The constructor runs _Qdinit, which registers share,
 * invite and exit-callback handlers with PlatformInterfaceManager, sets the channel and ads, and
 * attaches the login listener that turns a successful login into a sorted key/value array for
 * PlatformHelper.loginResult. Role data arrives through _QdsetUserInfo, which stores it both in
 * private fields and in the shared MainActivity.efunPlatform entity. Quit, logout, level-up and
 * float-icon calls later reuse that entity. Most SDK calls are posted to the activity's UI thread
 * with runOnUiThread.
 */
package com.obvifen.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.talnora.core.callback.EfunPayCallBack;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;
import com.talnora.sdk.callback.EfunInviteCallBack;
import com.talnora.sdk.callback.EfunShareCallback;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.constant.EfunChannelType;
import com.talnora.sdk.entrance.constant.EfunInvitationType;
import com.talnora.sdk.entrance.constant.EfunPayType;
import com.talnora.sdk.entrance.constant.EfunShareType;
import com.talnora.sdk.entrance.entity.EfunAdsWallEntity;
import com.talnora.sdk.entrance.entity.EfunInvitationEntity;
import com.talnora.sdk.entrance.entity.EfunLoginEntity;
import com.talnora.sdk.entrance.entity.EfunLogoutEntity;
import com.talnora.sdk.entrance.entity.EfunPayEntity;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.talnora.sdk.entrance.entity.EfunShareEntity;
import com.talnora.sdk.entrance.entity.EfunTrackingEventEntity;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.obvifen.x3dgame.MainActivity;
import com.obvifen.x3dgame.lib.IQdSDKAbstract;
import com.obvifen.x3dgame.lib.PlatformHelper;
import com.obvifen.x3dgame.lib.PlatformInterface;
import com.obvifen.x3dgame.lib.PlatformInterfaceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class PlatformSdk extends IQdSDKAbstract {
    public static String TAG = PlatformSdk.class.getName();

    /**
     * Window in milliseconds within which a second quit request actually exits.
     */
    private static final int BACK_PRESSED_INTERVAL = 3000;

    /**
     * Created once and reused on every _QdopenLogin, so the listener attached in _Qdinit stays in
     * effect for every login.
     */
    private EfunLoginEntity efunLoginEntity = new EfunLoginEntity();
    /**
     * The activity that every runOnUiThread post and every SDK call here runs against.
     */
    private Activity mContext = null;
    /**
     * Set to 1 on the first successful login and passed to PlatformHelper.loginResult. Nothing in
     * this class sets it back.
     */
    private int mLoginState = 0;
    /**
     * Starts at 1 and is overwritten by _QdsetUserInfo and by type 1 statistics. _QdopenPay sends
     * whatever value was stored last.
     */
    private int roleLevel=1;
    /**
     * Only read and written inside UI-thread runnables in _QddoSdkQuit, so the comparison and the
     * update never race with each other.
     */
    private long currentBackPressedTime = 0;//用于保存上次点击的系统时间
    /**
     * Script handle to notify on quit. Zero means none is registered, and registering zero through
     * function 4 clears it.
     */
    private int exitCallback=0;

    /**
     * Runs _Qdinit straight away, so the handlers are registered and the login listener is
     * attached before any other method can be called.
     */
    public PlatformSdk(Activity activity) {
        mContext = activity;
        _Qdinit(activity);
    }
    // 初始化
    @Override
    public void _Qdinit(Activity activity) {

        // Replaces the null defaults of the role fields with empty strings, so an invite sent
        // before _QdsetUserInfo passes "" rather than null.
        RoleId="";
        RoleName="";
        ServerID="";
        Userid="";

        // 分享
        PlatformInterfaceManager.Instance().RegistPlatformFunc(17, new PlatformInterface() {
            // Ignores p1 and p2 and returns "" at once. The share itself runs later on the UI
            // thread.
            @Override    public String PlatformFunc(String p1, int p2) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EfunShareEntity shareEntity=new EfunShareEntity();
                        shareEntity.setEfunCallBack(new EfunShareCallback() {
                            @Override
                            public void onShareSuccess(Bundle bundle) {
                                Log.d("vk","分享成功");
                            }

                            @Override
                            public void onShareFail(Bundle bundle) {
                                Log.d("vk","分享失败");
                            }
                        });
                        // Every field of the share is fixed text or a fixed image, so every call
                        // shares the same content to Facebook.
                        shareEntity.setShareLinkUrl("https://page.example/share");
                        shareEntity.setShareCaption("破晓之战");
                        shareEntity.setShareDescrition("公平的游戏才好玩！独创全民VIP免费领！《破晓之战》史诗级魔幻题材3D ARPG手游！战士、射手、法师、牧师千人同屏激斗国战不得不玩！我在战场，等你来战！");
                        shareEntity.setShareLinkName("破晓之战");
                        shareEntity.setSharePictureUrl("http://image.download.example/2016-02-26/1456479253705_image.png");
                        shareEntity.setShareType(EfunShareType.EFUN_SHARE_FACEBOOK);
                        EfunSDK.getInstance().efunShare(mContext, shareEntity);
                    }
                });
                return "";
            }
        });

        // 邀请
        PlatformInterfaceManager.Instance().RegistPlatformFunc(16, new PlatformInterface() {
            // The role fields are read when the runnable runs, not when the function is called, so
            // the invite carries the values from the latest _QdsetUserInfo.
            @Override    public String PlatformFunc(String p1, int p2) {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EfunInvitationEntity invitationEntity=new EfunInvitationEntity();
                        invitationEntity.setEfunCallBack(new EfunInviteCallBack() {
                            @Override
                            public void onCloseInvite(Bundle bundle) {
                                Log.i("efunInvitation callbcak", "onCloseInvite");
                            }
                        });
                        invitationEntity.setInvitationType(EfunInvitationType.EFUN_INVITE_FACEBOOK);
                        invitationEntity.setUserId(Userid);
                        invitationEntity.setRoleId(RoleId);
                        invitationEntity.setServerCode(ServerID);
                        invitationEntity.setRoleName(RoleName);
                        EfunSDK.getInstance().efunInvitation(mContext, invitationEntity);
                    }
                });
                return "";
            }
        });

        // 退出时要通知的脚本回调
        PlatformInterfaceManager.Instance().RegistPlatformFunc(4, new PlatformInterface() {
            // Keeps only the handle p2 for _QddoSdkQuit. It returns null, whereas the share and
            // invite handlers return "".
            @Override    public String PlatformFunc(String p1, int p2) {
                exitCallback = p2;
                return null;
            }
        });


        EfunLogUtil.enableDebug(true);
        EfunLogUtil.enableInfo(true);
        // The channel and the ads are set up directly on the calling thread, not through
        // runOnUiThread, before the login listener is attached.
        EfunSDK.getInstance().efunChannelType(mContext,EfunChannelType.CHANNEL_GOOGLE);
        EfunSDK.getInstance().efunAds(mContext);//广告初始化
        efunLoginEntity.setEfunCallBack(new OnEfunLoginListener() {

            @Override
            public void onFinishLoginProcess(LoginParameters loginParameters) {
                // Only codes "1000" and "1006" count as success. Any other code, "1101" included,
                // makes no loginResult call. Putting the literal first means a null code simply
                // fails the test.
                if ("1000".equals(loginParameters.getCode()) || "1006".equals(loginParameters.getCode())) {
                    Toast.makeText(mContext, "userid:" + loginParameters.getUserId(), Toast.LENGTH_LONG).show();
                    Log.i("efun", loginParameters.getUserId() + "");
                    mLoginState = 1;
                    // Both uid and userid carry the same user id.
                    Bundle bdl = new Bundle();
                    bdl.putString("timestamp", String.valueOf(loginParameters.getTimestamp()));
                    bdl.putString("userid", String.valueOf(loginParameters.getUserId()));
                    bdl.putString("sign", loginParameters.getSign());
                    bdl.putString("uid", String.valueOf(loginParameters.getUserId()));
                    ArrayList<String> paramsList = new ArrayList<String>();
                    ArrayList<String> paramsKV = new ArrayList<String>();
                    // The keys are copied out and sorted so the order does not depend on the
                    // Bundle's key set. For example, sign, timestamp, uid and userid sort into
                    // exactly that order.
                    for (String key : bdl.keySet()) paramsList.add(key);
                    Collections.sort(paramsList);
                    StringBuilder builder = new StringBuilder();
                    builder.append("Login send params:\n");
                    // 按键名排序后以 key、value 交替的形式传给游戏
                    for (int i = 0; i < paramsList.size(); i++) {
                        String key = paramsList.get(i);
                        // Every value was put with putString, so the cast holds.
                        String value = (String) bdl.get(key);
                        paramsKV.add(key);
                        paramsKV.add(value);
                        builder.append(String.format("[%s:%s]\n", key, value));
                    }
                    Log.i(TAG, builder.toString());
                    // Pairs are flattened key then value. For the four keys this gives 8 entries:
                    // sign, its value, timestamp, its value, uid, the id, userid, the id.
                    String[] sendStrArr = new String[paramsKV.size()];
                    sendStrArr = paramsKV.toArray(sendStrArr);

                    // The three middle arguments are always empty strings. The ads wall opens
                    // after every successful login callback.
                    PlatformHelper.loginResult(mLoginState, "", "", "", sendStrArr);
                    adsWall();
                }else  if ("1101".equals(loginParameters.getCode())){
                }
            }

        });

    }

    @Override
    public boolean _QdisSdkQuit() {
        return true;
    }

    // 两次按返回键之间不超过间隔时才真正退出
    @Override
    public void _QddoSdkQuit(final Runnable run) {
        // The script is notified on every call, including a first press that only shows the toast.
        if(exitCallback != 0){
            PlatformInterfaceManager.Instance().CallScriptFunc(exitCallback, "");
        }
        mContext.runOnUiThread(new Runnable() {
            @Override    public void run() {
                // Example: currentBackPressedTime is 0 and a press comes at 10000. 10000 > 3000,
                // so the toast shows and 10000 is stored. A press at 12000 gives 2000, which
                // exits. A press at 14000 instead gives 4000 and only shows the toast again.
                if ((System.currentTimeMillis() - currentBackPressedTime) > BACK_PRESSED_INTERVAL) {
                    currentBackPressedTime = System.currentTimeMillis();
                    Toast.makeText(mContext, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
                } else {
                    // Depends on _QdsetUserInfo having created MainActivity.efunPlatform. Status 6
                    // is pushed to the SDK before the caller's runnable runs.
                    MainActivity.efunPlatform.setPlatformStatu(6);
                    EfunSDK.getInstance().efunPlatformByStatu(mContext, MainActivity.efunPlatform);
                    run.run();
                }
            }
        });
    }

    @Override
    public void _Qdexit() {
    }

    @Override
    public void _QdonResume() {
    }

    @Override
    public void _QdonPause() {
    }

    // 调用登录
    @Override
    public void _QdopenLogin() {
        // runOnUiThread runs the block immediately when already on the UI thread and posts it
        // otherwise.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {// 启动sdk登录
                EfunSDK.getInstance().efunLogin(mContext, efunLoginEntity);
            }
        });
    }

    @Override
    public void _Qdlogin(String account, String password, String sign,
                         Object sendParams) {
    }

    @Override
    public int _QdgetLoginState(String extraInfo) {
        return 0;
    }

    @Override
    public String _QdgetError(String extraInfo) {
        return null;
    }

    // 获取渠道ID
    @Override
    public String _QdgetChannelId() {
        return "";
    }

    // 获取渠道程序ID
    @Override
    public String _QdgetPlatformAppId() {
        return "";
    }

    // 弹出对话框
    @Override
    public void _QdshowDialog(String title, String msg) {
    }

    // 通知SDK我的角色等级改变
    @Override
    public void _QdSendStatistic(int type, String sendData) {
        // Only type 1 is handled. Every other type is ignored.
        switch (type) {
            case 1: {
                //升级
                roleLevel = Integer.valueOf(sendData);
                // Writes to the shared entity without replacing it, so the status set earlier is
                // kept.
                MainActivity.efunPlatform.setRoleLevel("" + roleLevel);
                // Fires only when the reported level is exactly 10. A jump such as 9 to 11 sends
                // no event, and reporting 10 twice sends it twice.
                if (roleLevel == 10) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EfunTrackingEventEntity trackingEventEntity = new EfunTrackingEventEntity();
                            trackingEventEntity.setEvent("newRole_finishguide");
                            EfunSDK.getInstance().efunTrackingEvent(mContext, trackingEventEntity);
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void _QdopenUserPanel() {
    }

    // 支付接口
    @Override
    public void _QdopenPay(int id, int amount, int price, int area_sdk,
                           int zoneId, int roleId, String sdkuid, String sdkrole, String areaName,
                           String coinName, float mul, String roleName, String info1,
                           String info2, String info3, String gameOrderID) {
        // The log labels the ids pid, sid and rid for area_sdk, zoneId and roleId.
        StringBuilder builder = new StringBuilder();
        builder.append("chargeId:" + id + "\n");
        builder.append("amount:" + amount + "\n");
        builder.append("price:" + price + "\n");
        builder.append("pid:" + area_sdk + "\n");
        builder.append("sid:" + zoneId + "\n");
        builder.append("rid:" + roleId + "\n");
        builder.append("platformUserId:" + sdkuid + "\n");
        builder.append("platformUserName:" + sdkrole + "\n");
        builder.append("serverName:" + areaName + "\n");
        builder.append("moneyName:" + coinName + "\n");
        builder.append("exchange:" + mul + "\n");
        builder.append("roleName:" + roleName + "\n");
        builder.append("extra:" + info1 + "\n");
        builder.append("ext1:" + info2 + "\n");
        builder.append("ext2:" + info3 + "\n");
        builder.append("ext3:" + gameOrderID + "\n");
        Log.e(TAG, "_QdopenPay params:\n" + builder.toString());
        mContext.runOnUiThread(new Runnable() {
            @Override            public void run() {
                EfunPayEntity payEntity=new EfunPayEntity();
                payEntity.setEfunCallBack(new EfunPayCallBack() {
                    @Override
                    public void onPaySuccess(Bundle bundle) {
                        Log.i("efun", "onPaySuccess");
                    }
                    @Override
                    public void onPayFailure(Bundle bundle) {
                        Log.i("efun", "onPayFailure"); }
                });
                // roleId fills both credit and role id. amount goes in as pay stone, info3 as
                // product id and info1 as remark. Role level is the last value stored, 1 by
                // default.
                payEntity.setCreditId(String.valueOf(roleId));
                // price goes in as the pay money, and zoneId and areaName go in as the server code
                // and name.
                payEntity.setPayMoney(String.valueOf(price));
                payEntity.setPayType(EfunPayType.PAY_GOOGLE);
                payEntity.setProductId(info3);
                payEntity.setPayStone(String.valueOf(amount));
                payEntity.setRemark(info1);
                payEntity.setRoleId(String.valueOf(roleId));
                payEntity.setRoleLevel(String.valueOf(roleLevel));
                payEntity.setRoleName(roleName);
                payEntity.setUserId(sdkuid);
                payEntity.setServerCode(String.valueOf(zoneId));
                payEntity.setServerName(areaName);
                EfunSDK.getInstance().efunPay(mContext, payEntity);
            }
        });
    }


    @Override
    public void _QdCallSdkFuncFromLua(int luaHandler, String info,int handler) {
    }

    @Override
    public void _QdplayAnimation() {

    }


    /**
     * The invite handler reads these fields and only _QdsetUserInfo and _Qdinit write them.
     */
    private String RoleId;
    private String RoleName;
    private String ServerID;
    private String Userid;

    // 设置角色信息
    @Override
    public void _QdsetUserInfo(int areaId, int serverExtern, int roleID,
                               String accountID, String role, String areaName, String roleName,
                               int RoleLevel, String extraInfo) {
        // The server id is taken from serverExtern, not areaId, for both the invite fields and the
        // server code.
        RoleId=roleID+"";
        RoleName=roleName;
        ServerID=serverExtern+"";
        Userid=accountID;

        Log.e(TAG, "set user info called");
        roleLevel = RoleLevel;
        // A new entity replaces the old one on each call, starting at status 1. Quit and logout
        // later change the status on this same object.
        MainActivity.efunPlatform = new EfunPlatformEntity();
        MainActivity.efunPlatform.setCreditId("" + roleID);
        MainActivity.efunPlatform.setRoleId("" + roleID);
        MainActivity.efunPlatform.setRoleLevel("" + RoleLevel);
        MainActivity.efunPlatform.setRoleName(roleName);
        MainActivity.efunPlatform.setServerCode("" + serverExtern);
        MainActivity.efunPlatform.setUserId(accountID);
        MainActivity.efunPlatform.setPlatformStatu(1);

        // Pushes the new entity to the SDK at once through efunPlatformByStatu.
        floatIcon();
    }

    /**
     * Opens the SDK ads wall on the UI thread. Its close callback does nothing.
     */
    public void adsWall() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EfunAdsWallEntity adsWallEntity = new EfunAdsWallEntity();
                adsWallEntity.setEfunCallBack(new EfunAdsWeb.CloseCallBack() {
                    @Override
                    public void webViewClosed() {

                    }
                });
                EfunSDK.getInstance().efunAdsWall(mContext, adsWallEntity);
            }
        });
    }

    //展示浮标
    public void floatIcon() {
        // Sends MainActivity.efunPlatform with whatever status it holds at the time the runnable
        // runs.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EfunSDK.getInstance().efunPlatformByStatu(mContext, MainActivity.efunPlatform);
            }
        });
    }

    // 调用登出
    @Override
    public void _Qdlogout(String extraInfo) {
        Log.d("TAG","_Qdlogout");
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EfunLogoutEntity logoutEntity=new EfunLogoutEntity();
                logoutEntity.setEfunCallBack(new EfunUICallBack.EfunUiLogoutCallBack() {
                    @Override
                    public void callback() {
                        Log.e("TAG","_Qdlogout EfunUiLogoutCallBack callback");
                    }
                });
                // efunLogout is called first, and then status 3 is pushed in the same runnable,
                // without waiting for the logout callback.
                EfunSDK.getInstance().efunLogout(mContext, logoutEntity);
                MainActivity.efunPlatform.setPlatformStatu(3);
                EfunSDK.getInstance().efunPlatformByStatu(mContext, MainActivity.efunPlatform);
            }
        });
    }

}
