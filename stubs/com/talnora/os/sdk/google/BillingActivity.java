// Stand-in for Google billing: logs the order and answers unpaid to every waiting wallet listener.
package com.talnora.os.sdk.google;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.talnora.googlepay.bean.EfunWalletBean;
import com.talnora.googlepay.callback.EfunWalletService;

public class BillingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		StringBuilder order = new StringBuilder("order");
		for (String key : extras.keySet()) {
			order.append(' ').append(key).append('=').append(extras.get(key));
		}
		Log.i("BillingActivity", order.toString());
		EfunWalletService.getInstance().walletResult(new EfunWalletBean());
		finish();
	}
}
