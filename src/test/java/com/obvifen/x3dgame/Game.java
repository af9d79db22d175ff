package com.obvifen.x3dgame;

import com.obvifen.x3dgame.lib.PlatformHelper;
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

	/** The game's pay call for 60 gems, product gem_60, at 99. */
	static void openPay() {
		PlatformHelper.openPay(1, 60, 99, 1, 101, 5001, "user1", "player", "Server 101", "gem", 1f, "Hero",
				"remark", "", "gem_60", "order-1");
	}

	/** The game's role: role 5001 "Hero", level 9, server 101, account user1. */
	static void setRole() {
		PlatformHelper.setUserInfo(1, 101, 5001, "user1", "player", "Server 101", "Hero", 9, "");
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
