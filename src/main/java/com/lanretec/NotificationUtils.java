/*
 * Builds and posts the app's notification, and reports whether the app is in the foreground.
 * showNotificationMessage wraps the given intent in a PendingIntent and posts it under a fixed ID,
 * so each new message replaces the previous one. isAppIsInBackground is static and needs only a
 * Context. showNotificationMessage needs an instance built with a Context, since the no-argument
 * constructor leaves mContext null.
 */
package com.lanretec;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class NotificationUtils {
    private Context mContext;
    private String TAG = NotificationUtils.class.getSimpleName();

    public NotificationUtils() {
    }

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, Intent intent) {
        // A null or empty message posts nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        int icon = R.drawable.suratjamaatlogo;
        // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with request code 0, so only the
        // latest intent's extras are delivered.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // The message goes into the sub text. The InboxStyle has no lines added.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.mContext).setSmallIcon(icon).setTicker(title).setWhen(0L).setAutoCancel(true).setContentTitle(title).setStyle(inboxStyle).setContentIntent(resultPendingIntent).setLargeIcon(BitmapFactory.decodeResource(this.mContext.getResources(), R.drawable.suratjamaatlogo)).setSubText(message);
        mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        // This second setDefaults replaces the first, so the notification uses both sound and
        // vibration.
        Notification notification = mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).build();
        NotificationManager mNotificationManager = (NotificationManager) this.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed ID 100 makes each call replace the app's previous notification.
        mNotificationManager.notify(100, notification);
        Log.e("isAppIsInBackground", "true");
    }

    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On FROYO and earlier, only the top activity of the most recent task is checked. Later
        // versions scan every foreground process for this package name.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        } else {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            // The loop does not stop at a match; it only clears the flag, so the result is false
            // if any foreground process lists this package.
            for (ActivityManager.RunningAppProcessInfo appProcess : runningProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    String[] pkgList = appProcess.pkgList;
                    for (String str : pkgList) {
                        if (str.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }
}
