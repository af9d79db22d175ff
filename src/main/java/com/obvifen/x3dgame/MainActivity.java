/*
 * Game activity that forwards each Android lifecycle callback to the EfunSDK singleton. Before the
 * base activity is created, it hands a new PlatformSdk to PlatformHelper. On resume, pause and
 * destroy it also sets a numeric status on one shared platform entity and reports that entity to
 * the SDK.
 */
package com.obvifen.x3dgame;

import android.content.Intent;
import android.os.Bundle;

import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.obvifen.platform.PlatformSdk;
import com.obvifen.x3dgame.lib.PlatformHelper;

public class MainActivity extends X3DGameActivity {

	
	/**
	 * Static, so all instances of this activity share one entity; each report overwrites its
	 * status just before passing it to the SDK.
	 */
	public static EfunPlatformEntity efunPlatform = new EfunPlatformEntity();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//1.依赖SDK
		PlatformHelper.init(new PlatformSdk(this), this);
		super.onCreate(savedInstanceState);
		//3.初始化efun-SDK
		EfunSDK.getInstance().onCreate(this, savedInstanceState);
	}

	
	@Override
	protected void onStart() {
		super.onStart();
		//3.生命周期
		EfunSDK.getInstance().onStart(this);
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		//3.生命周期
		EfunSDK.getInstance().onResume(this);
		//3.平台状态
		efunPlatform.setPlatformStatu(5);
		// Lifecycle callbacks already run on the UI thread, so runOnUiThread executes this
		// runnable at once rather than queuing it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EfunSDK.getInstance().efunPlatformByStatu(MainActivity.this, efunPlatform);
			}
        });
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		//3.生命周期
		EfunSDK.getInstance().onPause(this);
		//3.平台状态
		efunPlatform.setPlatformStatu(4);
        runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EfunSDK.getInstance().efunPlatformByStatu(MainActivity.this, efunPlatform);
			}
        });
	}

	@Override
	protected void onStop() {
		super.onStop();
		//3.生命周期
		EfunSDK.getInstance().onStop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		//3.生命周期
		EfunSDK.getInstance().onRestart(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//3.生命周期
		EfunSDK.getInstance().onDestroy(this);
		//3.平台状态
		efunPlatform.setPlatformStatu(6);
        // Called directly, without runOnUiThread, after the SDK's own onDestroy has run.
        EfunSDK.getInstance().efunPlatformByStatu(MainActivity.this, efunPlatform);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//3.生命周期
		EfunSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
	}
	
}
