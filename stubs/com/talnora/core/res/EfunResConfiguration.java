// Stand-in for the SDK core's configuration: the values come from the app's string resources.
package com.talnora.core.res;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

public class EfunResConfiguration {
	public static String getLanguage(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunLanguage");
	}

	public static String getSDKLanguage(Context context) {
		return getLanguage(context);
	}

	public static String getGameCode(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunGameCode");
	}

	public static String getAppKey(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunAppKey");
	}
}
