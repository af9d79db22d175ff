// Stand-in for the SDK core's logger: writes through android.util.Log under the tag "efun".
package com.talnora.core.tools;

import android.util.Log;

public class EfunLogUtil {
	private static boolean debug;

	public static void enableDebug(boolean enable) {
		debug = enable;
	}

	// This logger has no info lines of its own.
	public static void enableInfo(boolean enable) {
	}

	public static void logD(String msg) {
		if (debug) {
			Log.d("efun", msg);
		}
	}

	public static void logW(String msg) {
		Log.w("efun", msg);
	}
}
