/*
 * An empty final subclass of NotificationCompat that adds no members of its own.
 */
package com.valnelin.notification;

import android.support.v4.app.NotificationCompat;

public final class NotificationCompatShim extends NotificationCompat {}
