/*
 * Turns any broadcast it receives into a status-bar notification that opens SplashScreen when
 * tapped. onReceive passes the work to the static showNotification, which other code can also call
 * with its own ticker text and id.
 */
package com.solvino.extablayoutplus;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.blogspot.eagledictionary.grameenphoneinfo.R;

public class ReceiverOfAlarm extends BroadcastReceiver {
    private Context context;

    /**
     * Builds a PendingIntent for SplashScreen and hands it to the builder along with the app name
     * and the ticker. The result is posted under notifyId, so posting again with the same id
     * replaces the earlier notification instead of adding a new one.
     */
    public static void showNotification(Context context, String ticker, int notifyId) {

        Intent intent = new Intent(context, SplashScreen.class);
        // The request code is the current time cut to an int, so each call tends to create its own
        // PendingIntent instead of matching an earlier one; flags are 0.
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setContentTitle(context.getResources().getString(R.string.app_name))
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setTicker(ticker);

        mBuilder.setContentIntent(pIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notif = mBuilder.build();

        mNotificationManager.notify(notifyId, notif);

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        // A fixed id is passed, so repeated broadcasts update a single notification rather than
        // stacking several.
        showNotification(this.context, "Quick View", 245);
    }
}
