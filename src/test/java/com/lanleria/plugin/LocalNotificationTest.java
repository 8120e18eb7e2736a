/*
 * Schedules notifications through LocalNotification's static methods and reads each alarm from
 * ShadowAlarmManager. It then fires the alarm's PendingIntent so the manifest's receiver builds
 * the notification, and checks what was posted. The game activity is created but not started, so
 * the app counts as in the background and the receiver posts. Static state from earlier tests is
 * reset before each test: the tracked activity, the icon and the sound.
 */
package com.lanleria.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.lanleria.applicationLifecycle.ApplicationLifecycleHandlerTest;

import java.util.Calendar;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;
import net.talveren.gamelib.ggllibraryunity.PaymentUnityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest {

    private ActivityController<UnityPlayerActivity> game;
    private Context context;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void startGame() {
        // The receiver asks the lifecycle handler whether the game is in the foreground, so a
        // previous test's activity must not be tracked any more.
        ApplicationLifecycleHandlerTest.forgetTrackedActivity();
        // An empty name means no choice, so the default icon and sound apply, as the
        // withoutChoicesTheDefaultsApply test relies on.
        LocalNotification.SetNotificationSmallIcon("");
        LocalNotification.SetNotificationSound("");
        // Only create() runs, so the game is neither visible nor in the foreground.
        game = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        context = game.get().getApplicationContext();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Fires the alarm as AlarmManager does: its PendingIntent reaches the manifest's receiver. */
    private Notification fire(ScheduledAlarm alarm, int key) throws PendingIntent.CanceledException {
        alarm.operation.send();
        // Sending only queues the broadcast; idling the main looper delivers it to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getNotification(key);
    }

    @Test
    public void oneShotIsPostedWhenItsAlarmFires() throws Exception {
        long before = System.currentTimeMillis();
        LocalNotification.SetNotificationSmallIcon("app_icon");
        // The arguments are ticker, title, text, channel name, delay of 90 seconds, key 5 and
        // priority flag 1.
        LocalNotification.SendNotification("A gift", "Bonus", "Come back", "Gifts", 90, 5, 1);
        ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger must lie 90 000 ms after some moment between the call's start and its end.
        assertTrue(alarm.triggerAtTime >= before + 90_000);
        assertTrue(alarm.triggerAtTime <= System.currentTimeMillis() + 90_000);

        Notification posted = fire(alarm, 5);
        assertEquals("A gift", posted.tickerText.toString());
        assertEquals("Bonus", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0x7f020000, posted.getSmallIcon().getResId());
        NotificationChannel channel = notifications.getNotificationChannel(posted.getChannelId());
        assertEquals("Gifts", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // Tapping the notification opens PaymentUnityActivity.
        assertEquals(PaymentUnityActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void withoutChoicesTheDefaultsApply() throws Exception {
        LocalNotification.SendNotification("t", "Bonus", "Come back", "Gifts", 1, 6, 0);
        Notification posted = fire(alarms.getNextScheduledAlarm(), 6);
        assertEquals(0x7f020003, posted.getSmallIcon().getResId());
        NotificationChannel channel = notifications.getNotificationChannel(posted.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, channel.getSound());
    }

    @Test
    public void chosenSoundReachesTheChannel() throws Exception {
        LocalNotification.SetNotificationSound("chime");
        LocalNotification.SendNotification("t", "Bonus", "Come back", "Gifts", 1, 7, 0);
        Notification posted = fire(alarms.getNextScheduledAlarm(), 7);
        // The chosen sound name becomes an android.resource URI under raw for the package.
        assertEquals(Uri.parse("android.resource://com.syberex.LibraryCrossotk/raw/chime"),
                notifications.getNotificationChannel(posted.getChannelId()).getSound());
    }

    @Test
    public void beforeApi26ThePriorityAndSoundGoOnTheNotification() throws Exception {
        LocalNotification.SetNotificationSound("chime");
        LocalNotification.SendNotification("t", "Bonus", "Come back", "Gifts", 1, 9, 1);
        int sdk = Build.VERSION.SDK_INT;
        // The alarm was scheduled at the real SDK level. Only the receiver runs under level 25,
        // and the finally block restores the level so later tests see the real one.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        Notification posted;
        try {
            posted = fire(alarms.getNextScheduledAlarm(), 9);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Notification.PRIORITY_HIGH, posted.priority);
        assertEquals(Uri.parse("android.resource://com.syberex.LibraryCrossotk/raw/chime"), posted.sound);
        // The default sound flag is left out, so the chosen sound is not overridden.
        assertEquals(0, posted.defaults & Notification.DEFAULT_SOUND);
    }

    @Test
    public void repeatFiresDailyAtTheNextClockTime() {
        Calendar now = Calendar.getInstance();
        Calendar ahead = (Calendar) now.clone();
        ahead.add(Calendar.HOUR_OF_DAY, 1);
        Calendar behind = (Calendar) now.clone();
        // Adding 23 hours gives the clock time one hour earlier, which has already passed today.
        // So the alarm must fall on the next day.
        behind.add(Calendar.HOUR_OF_DAY, 23);
        for (Calendar expected : new Calendar[] {ahead, behind}) {
            // The time is packed as hours times 100 plus minutes. For example, at 10:30 "ahead"
            // gives 1130 for today and "behind" gives 930 for tomorrow.
            int fireTime = expected.get(Calendar.HOUR_OF_DAY) * 100 + expected.get(Calendar.MINUTE);
            LocalNotification.SendRepeatNotification("t", "Daily", "Come back", "Daily", fireTime, 4, 0);
            // getNextScheduledAlarm also removes the alarm from the shadow's list, so the next
            // loop reads its own alarm.
            ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
            expected.set(Calendar.SECOND, 0);
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            assertEquals(24 * 60 * 60 * 1000, alarm.interval);
            // The expected time keeps the current milliseconds, and the 1000 ms tolerance absorbs
            // them.
            assertEquals(expected.getTimeInMillis(), alarm.triggerAtTime, 1000);
        }
    }

    @Test
    public void cancelRemovesTheKeysAlarmAndTheSameKeyReplaces() throws Exception {
        LocalNotification.SendNotification("t", "First", "m", "c", 60, 3, 0);
        LocalNotification.SendNotification("t", "Other", "m", "c", 60, 4, 0);
        LocalNotification.SendNotification("t", "Second", "m", "c", 60, 3, 0);
        // Scheduling key 3 again replaces its first alarm, so only two remain.
        assertEquals(2, alarms.getScheduledAlarms().size());

        LocalNotification.CancelNotification(4);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("Second",
                fire(alarms.getNextScheduledAlarm(), 3).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void inTheForegroundNothingIsPostedAndTheAlarmIsCancelled() throws Exception {
        LocalNotification.SendRepeatNotification("t", "Daily", "m", "c", 930, 2, 0);
        // The game is resumed, so the receiver sees it in the foreground.
        game.start().resume();
        fire(alarms.peekNextScheduledAlarm(), 2);
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
