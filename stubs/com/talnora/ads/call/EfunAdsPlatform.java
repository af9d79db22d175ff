// Stand-in for the SDK's ad tracking: logs that it was set up.
package com.talnora.ads.call;

import android.app.Activity;
import android.util.Log;

public class EfunAdsPlatform {
	public static void initEfunAdsS2S(Activity activity) {
		Log.i("EfunAdsPlatform", "initEfunAdsS2S");
	}
}
