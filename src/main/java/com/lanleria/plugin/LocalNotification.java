/*
 * Schedules local notifications through AlarmManager: each send call packs the texts, key, icon
 * id, sound name, priority and channel name into extras on a broadcast intent for
 * NotificationReceiver, then sets an alarm for it. SendNotification fires once after a delay, and
 * SendRepeatNotification fires daily at a clock time. The static icon and sound names are read at
 * scheduling time, so changing them later does not alter alarms already set. primary_key is the
 * alarm's request code, so a later call with the same key replaces the earlier alarm, and
 * CancelNotification finds it by that key alone.
 */
package com.lanleria.plugin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lanleria.applicationLifecycle.ApplicationLifecycleHandler;
import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalNotification {

    /**
     * NotificationReceiver reads this to skip posting while the app is in the foreground; until
     * the first send call it stays null, and the receiver then always posts.
     */
    public static ApplicationLifecycleHandler applicationLifecycleHandler = null;
	/**
	 * An empty name falls back to the "notification_icon" drawable when a send call looks the name
	 * up.
	 */
	public static String notificationSmallIconResourceName = "";
	/**
	 * Passed with every alarm; the receiver keeps the default sound when it is empty.
	 */
	public static String notificationSoundName = "";
	public static String notificationChannelName = "";

	
	public static void SetNotificationSmallIcon(String smallIconName) {
		
		notificationSmallIconResourceName = smallIconName;
	}
	
	public static void SetNotificationSound(String soundName) {
		
		notificationSoundName = soundName;
	}

    /**
     * primary_key later becomes the notification id. A notificatePriority of 1 or more makes the
     * receiver post at high priority. A fireSeconds of zero or less gives a time already past,
     * which AlarmManager fires at once.
     */
    public static void SendNotification(
        String ticker, 
        String title, 
        String message, 
        String channelName, 
        int fireSeconds, 
        int primary_key,
        int notificatePriority
    ){

        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();
        
        Intent intent = new Intent(context, NotificationReceiver.class);
        // Created once and reused; each call hands it the current activity.
        if(applicationLifecycleHandler == null) {
            
			applicationLifecycleHandler = new ApplicationLifecycleHandler();
        }
		applicationLifecycleHandler.SetCheckActivity(activity);
        intent.putExtra("TICKER", ticker);
        intent.putExtra("TITLE", title);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("PRIMARY_KEY", primary_key);
		String smallIcon = notificationSmallIconResourceName;
		if(smallIcon.isEmpty()) {
			
			smallIcon = "notification_icon";
		}
		// getIdentifier returns 0 when no drawable has that name, and that 0 is still sent as
		// NOTIFY_ID.
		int smallIconId = context.getResources().getIdentifier(smallIcon, "drawable", activity.getPackageName());
        intent.putExtra("NOTIFY_ID", smallIconId);
        intent.putExtra("SOUND_NAME", notificationSoundName);
        intent.putExtra("PRIORITY", notificatePriority);
        intent.putExtra("CHANNEL_NAME", channelName);

        Calendar firingCal= Calendar.getInstance();
        firingCal.setTimeInMillis(System.currentTimeMillis());
        // For example 90 fires about 90 seconds from now.
        firingCal.add(Calendar.SECOND, fireSeconds);

        // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, and set()
        // replaces any alarm with that PendingIntent. Reusing a key therefore reschedules rather
        // than adding a second alarm, even across one-shot and daily alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, primary_key, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP uses wall-clock time and wakes the device. On newer Android versions set() is
        // inexact, so delivery may come a little later than asked.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, firingCal.getTimeInMillis(), pendingIntent);
    }

    /**
     * fireTime is a 24-hour clock time packed as HHMM, for example 1830 for 18:30.
     */
    public static void SendRepeatNotification(
        String ticker, 
        String title, 
        String message, 
        String channelName,         
        int fireTime, 
        int primary_key,
        int notificatePriority
    ){
        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();

        Intent intent = new Intent(context, NotificationReceiver.class);
        if(applicationLifecycleHandler == null) {
            
			applicationLifecycleHandler = new ApplicationLifecycleHandler();
        }
		applicationLifecycleHandler.SetCheckActivity(activity);
        intent.putExtra("TICKER", ticker);
        intent.putExtra("TITLE", title);
        intent.putExtra("MESSAGE", message);
        intent.putExtra("PRIMARY_KEY", primary_key);
		String smallIcon = notificationSmallIconResourceName;
		if(smallIcon.isEmpty()) {
			
			smallIcon = "notification_icon";
		}
		int smallIconId = context.getResources().getIdentifier(smallIcon, "drawable", activity.getPackageName());
        intent.putExtra("NOTIFY_ID", smallIconId);
        intent.putExtra("SOUND_NAME", notificationSoundName);
        intent.putExtra("PRIORITY", notificatePriority);
        intent.putExtra("CHANNEL_NAME", channelName);

        //fireTimeから時、分を取り出し
        int firingHour = fireTime/100;
        // For 1830, the hour is 1830/100 = 18 and the minute is 1830%100 = 30. No range check is
        // made on either.
        int firingMinute = fireTime%100;

        int currentHour;
        int currentMinute;
        //カレンダーインスタンスを作成
        Calendar currentCal= Calendar.getInstance();
        //通知時刻用のカレンダーインスタンスを作成
        Calendar firingCal = Calendar.getInstance();
        //カレンダーインスタンスより時、分を取得
        currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
        currentMinute = currentCal.get(Calendar.MINUTE);
        //通知時刻用のカレンダーインスタンスに初期値を設定
        firingCal.set(Calendar.HOUR_OF_DAY, firingHour);
        firingCal.set(Calendar.MINUTE, firingMinute);
        firingCal.set(Calendar.SECOND, 0);
        
        //通知時刻が、経過時刻であれば翌日に設定
        if(currentHour < firingHour){
            //現在時刻の時＜通知時刻の時であれば当日のままとする。
        }else if(currentHour == firingHour){
            // With a target of 18:30: at 18:10 the minute 10 is not past 30, so it fires today. At
            // 18:45 it moves to tomorrow. At exactly 18:30 it stays today.
            if(currentMinute > firingMinute) {
                //現在時刻の時＝＝通知時刻の時であるが、現在時刻の分＞通知時刻の分であれば、翌日に設定
                firingCal.add(Calendar.HOUR_OF_DAY, 24);
            }else{
                //当日のままとする。
            }
        }else{
            //現在時刻の時＞通知時刻の時であれば翌日に設定
            firingCal.add(Calendar.HOUR_OF_DAY, 24);
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, primary_key, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        //繰返し設定
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,                       //実時間基準で、スリープ中でも起動する。
                            firingCal.getTimeInMillis(),                     //最初の通知をミリ秒(1970年1月1日から)で指定。
                            AlarmManager.INTERVAL_DAY,                       //２回目以降の繰り返し間隔をミリ秒(1日)で指定。
                            pendingIntent);

    }

    /**
     * The intent carries no extras, but PendingIntent matching ignores extras, so the key alone
     * finds the alarm. For a daily alarm this stops every later repeat, not only the next one.
     */
    public static void CancelNotification(int primary_key){

        Activity activity = UnityPlayer.currentActivity;
        Context context = activity.getApplicationContext();

        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, primary_key, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        alarmMgr.cancel(pendingIntent);
    }
}
