/*
 * Shows, updates and removes the app's single connection notification from an Activity. Every call
 * goes through the same channel id and notification id. Because of this, each showNotification
 * replaces the notification that is already shown, and closeBroadcastNotification removes it
 * whatever text it had.
 */
package com.valrolio.bozvpn.Managers;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valrolio.bozvpn.R;

/**
 * The app's one connection notification.
 */
public class BozNotificationManager {

    private static final BozNotificationManager instance = new BozNotificationManager();
    private static final String CHANNEL_ID = "bozvpn_connection";
    /**
     * A fixed id, so that notify replaces the earlier notification rather than adding a new one,
     * and cancel finds it.
     */
    private static final int NOTIFICATION_ID = 1;

    public static BozNotificationManager shared() {
        return instance;
    }

    public void showNotification(Activity activity, String title, String text, boolean ongoing) {
        // Notification channels exist only from API 26. The channel is created on every show, and
        // creating one with an id that already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    activity.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW);
            activity.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        var notification = new NotificationCompat.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .build();
        // Posting under NOTIFICATION_ID swaps the text and ongoing flag of any notification
        // already shown.
        NotificationManagerCompat.from(activity).notify(NOTIFICATION_ID, notification);
    }

    public void closeBroadcastNotification(Activity activity) {
        // Removes the notification that showNotification posted. If none is shown, this does
        // nothing.
        NotificationManagerCompat.from(activity).cancel(NOTIFICATION_ID);
    }
}
