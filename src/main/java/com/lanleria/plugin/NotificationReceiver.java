/*
 * Receives the alarm broadcasts set by LocalNotification and turns their extras into a
 * notification that opens PaymentUnityActivity when tapped. While the app is in the foreground it
 * cancels the alarm and posts nothing. Below API 26 it builds with NotificationCompat and sets
 * sound and priority on the notification itself. From API 26 it creates a channel named after the
 * key, which carries importance and sound. The key is also the notification id, so a later
 * notification with the same key replaces the one shown.
 */
package com.lanleria.plugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import net.talveren.gamelib.ggllibraryunity.PaymentUnityActivity;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The handler only exists once a send call has run in this process. After a process
        // restart the field is null again, so the notification is posted.
        if(
            LocalNotification.applicationLifecycleHandler != null && 
            LocalNotification.applicationLifecycleHandler.IsApplicationInForeground()
        ) {

            LocalNotification.CancelNotification(intent.getIntExtra("PRIMARY_KEY", 0));
            return;
        }

        String  ticker     = intent.getStringExtra("TICKER");
        String  title      = intent.getStringExtra("TITLE");
        String  message    = intent.getStringExtra("MESSAGE");
        int primary_key = intent.getIntExtra("PRIMARY_KEY", 0);

        // NOTIFY_ID holds the small-icon drawable id, not the notification id. It is 0 if the icon
        // lookup failed when scheduling.
        int smallIconId = intent.getIntExtra("NOTIFY_ID", 0);
        int priorityNum = intent.getIntExtra("PRIORITY", 0);
        // The sound chosen with SetNotificationSound is the app's raw resource of that name; an
        // empty name keeps the default sound.
        String soundName = intent.getStringExtra("SOUND_NAME");
        Uri sound = soundName == null || soundName.isEmpty() ? null
                : Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);

        Intent appIntent = new Intent(context, PaymentUnityActivity.class);
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every notification uses request code 0 with FLAG_UPDATE_CURRENT, so all of them share
        // one tap PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            // If the package info cannot be read, no notification is posted.
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return;
        }
        final int appIcon = applicationInfo.icon;
        // The app's launcher icon is decoded on each broadcast to serve as the large icon.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), appIcon);

        if (Build.VERSION.SDK_INT < 26) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentIntent(pendingIntent);
            builder.setTicker(ticker);
            builder.setSmallIcon(smallIconId);
            builder.setLargeIcon(largeIcon);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setWhen(System.currentTimeMillis());
            builder.setDefaults(Notification.DEFAULT_ALL);
            if (sound != null) {
                // Clearing the DEFAULT_SOUND bit keeps the other defaults while letting the custom
                // sound play instead of the default one.
                builder.setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND);
                builder.setSound(sound);
            }
            builder.setAutoCancel(true);

            int priority = Notification.PRIORITY_DEFAULT;
            // A priorityNum of 0 or below stays at default; 1 or above, for example 2, becomes
            // high.
            if (priorityNum >= 1) {
                priority = Notification.PRIORITY_HIGH;
            }
            builder.setPriority(priority);

            notificationManager.notify(primary_key, builder.build());
        } else {

            String channelName = intent.getStringExtra("CHANNEL_NAME");
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            if (priorityNum >= 1) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
            // The channel id is the key as text, so key 7 gives channel "7".
            // createNotificationChannel on an id that already exists keeps that channel's first
            // importance and sound.
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(primary_key), channelName, importance);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (sound != null) {
                notificationChannel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            notificationManager.createNotificationChannel(notificationChannel);

            // Because this builder is bound to the channel, importance and sound come from the
            // channel, which is why no priority or sound is set here.
            Notification.Builder builder = new Notification.Builder(context, String.valueOf(primary_key));
            builder.setContentIntent(pendingIntent);
            builder.setTicker(ticker);
            builder.setSmallIcon(smallIconId);
            builder.setLargeIcon(largeIcon);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);

            notificationManager.notify(primary_key, builder.build());
        }
    }
}
