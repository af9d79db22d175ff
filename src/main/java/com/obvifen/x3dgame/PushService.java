/*
 * Builds and posts a system notification whenever the push base class asks for one. The
 * notification uses default sound, vibration and lights, and clears itself when tapped. Tapping it
 * opens X3DGameActivity.
 */
package com.obvifen.x3dgame;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.obvifen.pushservice.QdPushService;

public class PushService extends QdPushService {
	@Override
	protected void popNotificationNow(int id, String title, String content) {
		Notification notification = new Notification();
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;//显示指示灯
		notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;//点击系统消息时清除
		notification.defaults = Notification.DEFAULT_ALL; //设置SOUND, VIBRATE, LIGHTS均为系统默认，允许用户自定义
		notification.icon = com.talnora.sy.sm.R.drawable.app_icon;
		notification.when = System.currentTimeMillis();
		
		Intent intent = new Intent (this, X3DGameActivity.class);
		// SINGLE_TOP reuses the game activity if it is already on top instead of stacking a second
		// copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);		
		PendingIntent pintent = PendingIntent.getActivity(this,
				0,intent, 0);
						
		notification.setLatestEventInfo(this, title, content, pintent);

		// Posting with an id already shown replaces that notification instead of adding another.
		getNotificationManager().notify(id, notification);
	}
}
