// Stand-in for the SDK's floating platform: logs each step it is told.
package com.talnora.app.entrance;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.TreeMap;

public class PlatformManager {
	private static final PlatformManager INSTANCE = new PlatformManager();

	public static PlatformManager getInstance() {
		return INSTANCE;
	}

	public void startPlatform(Context context, HashMap<String, Object> params) {
		Log.i("PlatformManager", "startPlatform " + new TreeMap<String, Object>(params));
	}

	public void pauseAndStop(Context context) {
		Log.i("PlatformManager", "pauseAndStop");
	}

	public void resume(Context context) {
		Log.i("PlatformManager", "resume");
	}

	public void destory(Context context) {
		Log.i("PlatformManager", "destory");
	}
}
