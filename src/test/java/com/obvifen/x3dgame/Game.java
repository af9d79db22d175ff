package com.obvifen.x3dgame;

import com.talnora.os.control.Controls;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the game as Android does, and reads what the program logged. */
class Game {
	static ActivityController<MainActivity> controller() {
		MainActivity.efunPlatform = new EfunPlatformEntity();
		Controls.instance().setAssignLanguage(null);
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static MainActivity start() {
		return controller().get();
	}

	/** The last message logged under the tag that holds the text, or null. */
	static String logged(String tag, String text) {
		String found = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				found = item.msg;
			}
		}
		return found;
	}
}
