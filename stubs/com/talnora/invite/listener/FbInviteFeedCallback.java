// Stand-in for the Facebook invite's callback holder.
package com.talnora.invite.listener;

public class FbInviteFeedCallback {
	public interface EfunFBCallBack {
		void closeFbInvite();
	}
}
