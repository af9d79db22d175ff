// Stand-in for the sign-in service: signs in the guest account kept on this device, made on the
// first login, and answers code "1000". The statics hold the signed-in account, null when none.
package com.talnora.os.login.entrance;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talnora.os.uicallback.EfunUICallBack;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class EfunLoginPlatform {
	private static final EfunLoginPlatform INSTANCE = new EfunLoginPlatform();
	public static String plat_uid;
	public static String plat_userName;
	public static String plat_sign;
	public static String plat_timeStamp;
	public static String plat_loginType;

	public static EfunLoginPlatform getInstance() {
		return INSTANCE;
	}

	public void login(Context context, OnEfunLoginListener listener) {
		SharedPreferences prefs = context.getSharedPreferences("efun.login", Context.MODE_PRIVATE);
		String uid = prefs.getString("uid", null);
		if (uid == null) {
			uid = String.valueOf(1 + new Random().nextInt(Integer.MAX_VALUE - 1));
			prefs.edit().putString("uid", uid).commit();
		}
		plat_uid = uid;
		plat_userName = "guest" + uid;
		plat_loginType = "guest";
		plat_timeStamp = String.valueOf(System.currentTimeMillis());
		plat_sign = md5(plat_uid + plat_timeStamp);
		Log.i("EfunLoginPlatform", "login " + plat_userName);
		listener.onFinishLoginProcess(new LoginParameters("1000", plat_uid, plat_timeStamp, plat_sign));
	}

	public void logout(Context context, EfunUICallBack.EfunUiLogoutCallBack callBack) {
		Log.i("EfunLoginPlatform", "logout " + plat_userName);
		plat_uid = null;
		plat_userName = null;
		plat_sign = null;
		plat_timeStamp = null;
		plat_loginType = null;
		callBack.callback();
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
