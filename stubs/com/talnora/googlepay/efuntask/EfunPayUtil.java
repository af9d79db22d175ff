// Stand-in for the web wallet's launcher: puts the order under "order" and starts the page.
package com.talnora.googlepay.efuntask;

import android.content.Context;
import android.content.Intent;

import com.talnora.googlepay.bean.WebOrderBean;

public class EfunPayUtil {
	public static void startGWWallet(Context context, WebOrderBean orderBean, Intent intent) {
		intent.putExtra("order", orderBean);
		context.startActivity(intent);
	}
}
