/*
 * These are the operations both rendering variants implement, so ProgressNotification can drive
 * either one without knowing which was chosen.
 */
package com.valnelin.notification;

import android.app.Notification;

interface ProgressNotificationDelegate {

	void setText(String text);

	void setInfo(String info);

	void setSmallIcon(int icon);
	
	void setTitle(String title);

	void setProgress(int maxProgress, int progress, boolean indeterminate);

	NotificationBuilder getBuilder();

	Notification build();
}
