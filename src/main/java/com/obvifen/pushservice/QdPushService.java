/*
 * Posts one notification per start command. It reads the notification's id, title and text from
 * the start intent and passes them to the subclass's popNotificationNow. Binding is not supported.
 */
package com.obvifen.pushservice;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Shows the push that its start intent carries: int "id", "title" and "content".
 */
public abstract class QdPushService extends Service {

	protected abstract void popNotificationNow(int id, String title, String content);

	protected NotificationManager getNotificationManager() {
		return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A start intent with no "id" extra falls back to 0, so all such pushes share that one id.
		popNotificationNow(intent.getIntExtra("id", 0), intent.getStringExtra("title"), intent.getStringExtra("content"));
		return START_NOT_STICKY;
	}
}
