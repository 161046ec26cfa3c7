/*
 * Home-screen widget whose button shows the current theme icon; a tap sends a broadcast to
 * LockScreenBroadcastReceiver to lock the screen. updateAllWidgets triggers onUpdate for every
 * placed widget after a theme change.
 */
package com.valnelin.lockscreen;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public final class LockScreenWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Intent intent = new Intent(context, LockScreenBroadcastReceiver.class);

        String currentTheme = LockScreenPrefs.getCurrentTheme(context);
        int iconResId = LockScreenPrefs.getThemeIconResId(context, currentTheme);

        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
            remoteViews.setImageViewResource(R.id.imageButton, iconResId);

            // Using the widget id as the request code gives each widget its own PendingIntent even
            // though the intents are identical. FLAG_UPDATE_CURRENT refreshes an existing one.
            remoteViews.setOnClickPendingIntent(R.id.imageButton, PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    public static void updateAllWidgets(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, LockScreenWidget.class));
        // AppWidgetProvider routes ACTION_APPWIDGET_UPDATE with the id array to onUpdate. Nothing
        // is sent when no widget is placed.
        if (ids.length > 0) {
            //Send broadcast to update
            Intent intent = new Intent(context, LockScreenWidget.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
