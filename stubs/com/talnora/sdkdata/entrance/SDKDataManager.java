// Stand-in for the SDK's data service: logs the purchase that it would submit.
package com.talnora.sdkdata.entrance;

import android.content.Context;
import android.util.Log;

import com.talnora.googlepay.bean.EfunWalletBean;
import com.talnora.sdk.entrance.entity.EfunPayEntity;

public class SDKDataManager {
	private static final SDKDataManager INSTANCE = new SDKDataManager();

	public static SDKDataManager getInstance() {
		return INSTANCE;
	}

	public void submitPay(Context context, EfunPayEntity entity, EfunWalletBean bean) {
		Log.i("SDKDataManager", "submitPay " + entity.getProductId() + " state " + bean.getPurchaseState());
	}
}
