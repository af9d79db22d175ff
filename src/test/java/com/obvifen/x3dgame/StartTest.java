package com.obvifen.x3dgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.obvifen.x3dgame.lib.PlatformHelper;
import com.obvifen.x3dgame.lib.PlatformInterfaceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startAndLifecycleReportPlatformStatus() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(0, PlatformHelper.getLoginState(""));
		assertEquals(null, PlatformInterfaceManager.Instance().CallPlatformFunc(4, "", 1));
		assertTrue(logged("EfunAdsPlatform", "initEfunAdsS2S"));
		assertTrue(logged("efun", "[efunPlatformByStatu ToGameFromBackground]"));
		controller.pause();
		assertTrue(logged("efun", "[efunPlatformByStatu ToBackgroundByHome]"));
		controller.stop().destroy();
		assertTrue(logged("efun", "[efunPlatformByStatu ExitGameApp]"));
	}

	static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
