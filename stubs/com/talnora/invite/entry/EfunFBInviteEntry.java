// Stand-in for the Facebook invite screen: logs the invite and reports it closed.
package com.talnora.invite.entry;

import android.content.Context;
import android.util.Log;

import com.talnora.invite.listener.FbInviteFeedCallback;

public class EfunFBInviteEntry {
	public static void startFbInvite(Context context, String userId, String language, String roleId, String roleName,
			String serverCode, String userName, FbInviteFeedCallback.EfunFBCallBack callBack) {
		Log.i("EfunFBInviteEntry", "invite userId=" + userId + " language=" + language + " roleId=" + roleId
				+ " roleName=" + roleName + " serverCode=" + serverCode + " userName=" + userName);
		callBack.closeFbInvite();
	}
}
