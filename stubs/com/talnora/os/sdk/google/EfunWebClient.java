// Stand-in for the web wallet page: logs the order; closing the page calls the finish listener.
package com.talnora.os.sdk.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnora.os.sdk.callback.GuanWangFinishCallback;

public class EfunWebClient extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("EfunWebClient", "order " + getIntent().getSerializableExtra("order"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GuanWangFinishCallback.getInstance().getGuanWangFinishListener().onFinish();
	}
}
