// Stand-in for the SDK's notice wall: logs the account it was given and the language, then reports closed.
package com.talnora.web.ads.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.talnora.web.ads.inter.EfunAdsWeb;

public class EfunOpenWeb implements EfunAdsWeb {
	private static String uid;
	private static String timestamp;
	private static String sign;

	public static void ininUrlBean(Context context, String uid, String timestamp, String sign) {
		EfunOpenWeb.uid = uid;
		EfunOpenWeb.timestamp = timestamp;
		EfunOpenWeb.sign = sign;
	}

	@Override
	public void efunStartNoticeWall(Activity activity, CloseCallBack callBack, String language) {
		Log.i("EfunOpenWeb", "notice wall uid=" + uid + " timestamp=" + timestamp + " sign=" + sign + " language=" + language);
		callBack.webViewClosed();
	}
}
