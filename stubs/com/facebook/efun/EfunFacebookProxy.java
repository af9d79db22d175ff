// Stand-in for the Facebook share proxy: logs the post and answers success.
package com.facebook.efun;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class EfunFacebookProxy {
	public interface EfunFbShareCallBack {
		void onSuccess();

		void onError(String errorMessage);

		void onCancel();
	}

	public EfunFacebookProxy(Activity activity) {
	}

	public void fbShare(Activity activity, EfunFbShareCallBack callBack, String caption, String description,
			String linkUrl, String pictureUrl, String linkName) {
		Log.i("EfunFacebookProxy", "share " + linkName + " " + linkUrl + " " + pictureUrl + ": " + caption + " - " + description);
		callBack.onSuccess();
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy(Activity activity) {
	}
}
