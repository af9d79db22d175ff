// Stand-in for the SDK's screen callbacks: keeps the logout callback that the settings screen would call.
package com.talnora.os.uicallback;

import android.util.Log;

import com.talnora.core.callback.EfunCallBack;

public class EfunUICallBack {
	private static final EfunUICallBack INSTANCE = new EfunUICallBack();
	private EfunUiLogoutCallBack logoutCallBack;

	public interface EfunUiLogoutCallBack extends EfunCallBack {
		void callback();
	}

	public static EfunUICallBack getInstance() {
		return INSTANCE;
	}

	public void setEfunUiLogoutCallBack(EfunUiLogoutCallBack callBack) {
		Log.i("EfunUICallBack", "logout callback kept");
		logoutCallBack = callBack;
	}
}
