// Stand-in for the SDK's shared settings: the assigned language and the platform login type.
package com.talnora.os.control;

import android.util.Log;

public class Controls {
	private static final Controls INSTANCE = new Controls();
	private String assignLanguage;

	public static Controls instance() {
		return INSTANCE;
	}

	public String getAssignLanguage() {
		return assignLanguage;
	}

	public void setAssignLanguage(String assignLanguage) {
		this.assignLanguage = assignLanguage;
	}

	public void setPlatformLoginType(int type) {
		Log.i("Controls", "platform login type " + type);
	}
}
