// Stand-in for the SDK's notice wall interface.
package com.talnora.web.ads.inter;

import android.app.Activity;

import com.talnora.core.callback.EfunCallBack;

public interface EfunAdsWeb {
	interface CloseCallBack extends EfunCallBack {
		void webViewClosed();
	}

	void efunStartNoticeWall(Activity activity, CloseCallBack callBack, String language);
}
