/*
 * Static bridge between game script and the platform SDK. init stores the SDK and context, and
 * until then each forwarding method either does nothing or returns a fallback value. Results
 * travel back to the script in two ways: as Unity messages to the "GameMain" object, or through a
 * native call. CallbackList holds script callback handles by name, filled by SetLuaCallback and
 * read by showExitDialog.
 */
package com.obvifen.x3dgame.lib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformHelper {
	/**
	 * Null until init runs; every forwarding method tests it before use.
	 */
	private static IQdSDKAbstract mSdk = null;
	private static Context mContext = null;

	/**
	 * Name to script callback handle; registering the same name again replaces the earlier handle.
	 */
	private static HashMap<String, Integer> CallbackList = new HashMap<String, Integer>();
	private static final String TAG = PlatformHelper.class.getName();
	
	public static void init(IQdSDKAbstract sdk, Context context){
		Log.d(TAG, "init");
		mSdk = sdk;
		mContext = context;
	}
	
	public static void openLogin(){
		Log.d(TAG, "openLogin");
		if(mSdk != null){
			mSdk._QdopenLogin();
		}
	}


	public static void openYYBLogin(int type) {
		Log.d(TAG, "openYYBLogin");
		if(mSdk != null){
			mSdk._QdopenYYBLogin(type);
		}
	}

	/**
	 * Reports false when init has not run.
	 */
	public static boolean isSdkExit(){
		Log.d(TAG, "isSdkExit");
		boolean bRet = false;
		if(mSdk!=null){
			Log.d(TAG, "doSdkQuit");
			bRet = mSdk._QdisSdkQuit();
		}
		return bRet;
	}
	
	public static void doSdkQuit(Runnable run){
		Log.d(TAG, "doSdkQuit");
		if(mSdk!=null){
			Log.d(TAG, "doSdkQuit");
			mSdk._QddoSdkQuit(run);
		}
	}
	
	public static void onResume(){
		if(mSdk != null){
			mSdk._QdonResume();	
		}
	}
	
	public static void onPause(){
		if(mSdk != null){
			mSdk._QdonPause();
		}
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		if(mSdk != null){
			mSdk._QdonActivityResult(requestCode, resultCode, data);
		}
	}
	
	public static void showDialog(String pTitle, String pMessage){
		if(mSdk != null){
			mSdk._QdshowDialog(pTitle, pMessage);
		}
	}
	
	public static void openPay(int chargeId, int amount, int price, int pid, 
			int sid, int rid, String platformUserId, String platformUserName, String serverName, String moneyName,
			float exchange, String roleName, String extra, String ext1, 
			String ext2, String ext3){
		if(mSdk != null){
			mSdk._QdopenPay(chargeId, amount, price, pid, 
					sid, rid, platformUserId, platformUserName,
					serverName, moneyName, 
					exchange, roleName, 
					extra, ext1, 
					ext2, ext3);
		}
	}
	
	public static void openUserPanel(){
		if(mSdk!= null){
			mSdk._QdopenUserPanel();
		}
	}
	
	public static void sendSDKStatistic(int type, String msg){
		if(mSdk!= null){
			mSdk._QdSendStatistic(type, msg);
		}
	}
	
	

	public static void setUserInfo(int pid, int sid, int rid,
				      String platformUserId, String platformUserName, String serverName, String roleName, int roleLevel, String extraInfo)
	{
		if(mSdk!= null){
			mSdk._QdsetUserInfo(pid,
					sid,
					rid,
					platformUserId,
					platformUserName,
					serverName,
					roleName,
					roleLevel,
					extraInfo);
		}
	}
	
	public static void login(String username, String password, String stringParam, Object objParam){
		Log.d(TAG, "login");
		if(mSdk != null)
		{
			mSdk._Qdlogin(username, password, stringParam, objParam);
		}
	}
	
	public static void logout(String username){
		Log.d(TAG, "logout");
		if(mSdk != null)
		{
			mSdk._Qdlogout(username);
		}
	}
	
	public static void onStart(){
		Log.d(TAG, "onStart");
		if(mSdk != null)
		{
			mSdk._QdonStart();
		}
	}
	
	public static void onStop(){
		Log.d(TAG, "onStop");
		if(mSdk != null)
		{
			mSdk._QdonStop();
		}
	}
	
	public static void onRestart(){
		Log.d(TAG, "onRestart");
		if(mSdk != null)
		{
			mSdk._QdonRestart();
		}
	}
	
	public static void onNewIntent(Intent intent){
		Log.d(TAG, "onNewIntent");
		if(mSdk != null)
		{
			mSdk._QdonNewIntent(intent);
		}
	}
	
	public static void onDestory(){
		Log.d(TAG, "onDestory");
		if(mSdk != null)
		{
			mSdk._QdonDestory();
		}
	}
	
	public static void exit()
	{
		Log.d(TAG, "exit");
		if(mSdk != null)
		{
			mSdk._Qdexit();
		}
	}
	
	public static int getLoginState(String username){
		Log.d(TAG, "getLoginState");
		if(mSdk != null)
		{
			return mSdk._QdgetLoginState(username);
		}
		// Fallback code for an uninitialised SDK, so the caller gets a number instead of an
		// exception.
		return -3; 
	}
	
	public static String getError(String username){
		Log.d(TAG, "getError");
		if(mSdk != null)
		{
			return mSdk._QdgetError(username);
		}
		// The error text is returned as an ordinary value, so a caller expecting an error message
		// gets this text instead.
		return "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	
	public static String getChannelId(){
		Log.d(TAG, "getChannelId");
		if(mSdk != null)
		{
			return mSdk._QdgetChannelId();
		}
		return "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	
	public static String getPlatformAppId(){
		Log.d(TAG, "getPlatformAppId");
		if(mSdk != null)
		{
			return mSdk._QdgetPlatformAppId();
		}
		return "[FATAL ERROR] Platform SDK is not inited yet.";
	}
	
	public static void playAnimation(){
		Log.d(TAG, "playAnimation");
		if(mSdk != null)
		{
			mSdk._QdplayAnimation();
		}
	}
	
	/**
	 * Only keyvalues reaches the script; the other arguments are logged nowhere and not forwarded.
	 */
	public static void loginResult(int resultCode, String username, String userid, String token, String[] keyvalues){
		Log.d(TAG, "native loginResult");
		nativeLoginCallback(resultCode, username, userid, token, keyvalues);
	}
	
	public static void logoutCallback(){
		Log.d(TAG, "native logoutCallback");
		nativeLogoutCallback();
	}

	private static void nativeLogoutCallback(){
		
	}
	
	/**
	 * Turns the flat keyvalues array into a JSON object. For example, ["uid","42","lv","7"]
	 * becomes {"uid":"42","lv":"7"}. A null array throws NullPointerException, and an odd length
	 * throws ArrayIndexOutOfBoundsException on the last key; neither is caught here.
	 */
	private static void nativeLoginCallback(int resultCode, String username, String userid, String token, String[] keyvalues){
		JSONObject jsonObj = new JSONObject();

		try{
			// keyvalues holds alternating keys and values
			for(int i=0; i<keyvalues.length; i+=2){
				jsonObj.put(keyvalues[i], keyvalues[i+1]);
			}
			// Delivered to the LoginResult method of the Unity object named GameMain as a JSON
			// string.
			UnityPlayer.UnitySendMessage("GameMain", "LoginResult", jsonObj.toString());
		}catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * The callbackHandle is passed through so the SDK can later answer via callScriptFunc.
	 */
	public static void callSdkFunc(int funcKey, String funcParam, int  callbackHandle){
		if(mSdk != null)
		{
			mSdk._QdCallSdkFuncFromLua(funcKey, funcParam, callbackHandle);
		}
	}
	
	/**
	 * Answers through the native method. showExitDialog instead answers through a Unity message.
	 */
	public static void callScriptFunc(int callbackHandle, String funcParam){
		nativeCallScriptFunc(callbackHandle, funcParam);
	}
	
	public static void SetLuaCallback(String name, int callbackHandle){
		CallbackList.put(name, callbackHandle);
	}
	
	public static void showExitDialog(String p)
	{
		// Requires an earlier SetLuaCallback("showExitDialog", handle); without it, get returns
		// null and unboxing it to int throws NullPointerException.
		PlatformInterfaceManager.Instance().CallScriptFunc(CallbackList.get("showExitDialog"), p);
	}

	private static native void nativeCallScriptFunc(int callbackHandle, String funcParam);
	
}
