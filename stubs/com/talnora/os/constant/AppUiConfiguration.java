// Stand-in for the SDK's channel settings: a channel is enabled when efunChannelPayForm names its pay source.
package com.talnora.os.constant;

import android.content.Context;

import com.talnora.core.tools.EfunResourceUtil;

public class AppUiConfiguration {
	public static boolean getChannelEnable(Context context) {
		return getChannelPayFrom(context).length() > 0;
	}

	public static String getChannelPayFrom(Context context) {
		return EfunResourceUtil.findStringByName(context, "efunChannelPayForm");
	}
}
