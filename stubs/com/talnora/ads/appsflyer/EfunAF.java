// Stand-in for the SDK's event tracking: logs each game event.
package com.talnora.ads.appsflyer;

import android.content.Context;
import android.util.Log;

public class EfunAF {
	private static final EfunAF INSTANCE = new EfunAF();

	public static EfunAF getInstance() {
		return INSTANCE;
	}

	public void addGameTrackingEvent(Context context, String event) {
		Log.i("EfunAF", "event " + event);
	}
}
