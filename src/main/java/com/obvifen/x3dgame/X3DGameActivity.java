package com.obvifen.x3dgame;

import android.app.Activity;

import com.obvifen.x3dgame.lib.PlatformHelper;

/**
 * The game's activity. The back key goes through the platform SDK's quit flow when it asks for it.
 */
public class X3DGameActivity extends Activity {

	@Override
	public void onBackPressed() {
		if (PlatformHelper.isSdkExit()) {
			PlatformHelper.doSdkQuit(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		} else {
			super.onBackPressed();
		}
	}
}
