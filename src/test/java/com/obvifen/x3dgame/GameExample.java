/*
 * Runs the game once end to end under Robolectric and makes no assertions. It starts MainActivity,
 * opens login, sets the role, sends a statistic, calls platform functions 4, 17 and 16, pays, runs
 * the billing screen, and presses back twice, printing everything to the console.
 */
package com.obvifen.x3dgame;

import static org.robolectric.Shadows.shadowOf;

import com.obvifen.x3dgame.lib.PlatformHelper;
import com.obvifen.x3dgame.lib.PlatformInterfaceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: starts MainActivity and makes the game's calls, printing what the game and
 * the SDK's stand-ins receive. Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
	@Test
	public void run() {
		// Sends every Log call to the console so the run's output can be read.
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PlatformHelper.openLogin();
		PlatformHelper.setUserInfo(1, 101, 5001, "user1", "player", "Server 101", "Hero", 9, "");
		PlatformHelper.sendSDKStatistic(1, "10");
		PlatformInterfaceManager.Instance().CallPlatformFunc(4, "", 7);
		PlatformInterfaceManager.Instance().CallPlatformFunc(17, "", 0);
		PlatformInterfaceManager.Instance().CallPlatformFunc(16, "", 0);
		PlatformHelper.openPay(1, 60, 99, 1, 101, 5001, "user1", "player", "Server 101", "gem", 1f, "Hero",
				"remark", "", "gem_60", "order-1");
		// Runs the billing screen that openPay started, using the exact intent it was sent with.
		Robolectric.buildActivity(com.talnora.os.sdk.google.BillingActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		activity.onBackPressed();
		activity.onBackPressed();
		System.out.println("MainActivity finishing: " + activity.isFinishing());
	}
}
