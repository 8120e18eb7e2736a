/*
 * Starts the game from the manifest's launch intent under Robolectric, then calls the sound,
 * notification, digest and keyword-filter plug-ins in turn and prints what each gives back. The
 * activity is set up first, so UnityPlayer.currentActivity is filled before any plug-in runs.
 * Results are read back from Robolectric's shadows of SoundPool, AlarmManager, NotificationManager
 * and the log. The game is paused and stopped only while the notification alarm fires, because a
 * receiver that finds the game in the foreground posts nothing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.media.SoundPool;
import android.os.Looper;
import android.util.Base64;

import com.SelvaLin.Sound.SoundPoolController;
import com.lanleria.encryptplugin.AndroidEncrypt;
import com.lanleria.plugin.LocalNotification;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;
import net.talveren.gamelib.moderation.unity.UnityPluginKeywordFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays Unity's part once: Android starts the app from its manifest, then each plug-in is called
 * as a Unity script calls it, and what comes back is printed. Run with: mvn -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // The package manager resolves this intent to the launcher activity that the manifest
        // declares, which is printed as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        // This is read after setup(), so the activity's onCreate has already built its
        // UnityPlayer.
        Activity activity = UnityPlayer.currentActivity;
        System.out.println("launcher: " + launch.getComponent().getClassName()
                + ", UnityPlayer.currentActivity: " + activity.getClass().getName());

        SoundPoolController sound = new SoundPoolController();
        sound.Init(4);
        sound.LoadSe("coin", "/se/coin.ogg");
        sound.PlaySe("coin", 0.8f);
        // "none" was never loaded, so this call plays nothing and throws nothing.
        sound.PlaySe("none", 0.8f);
        // The pool is a private field, so it is read by reflection to reach its shadow, which
        // records each playback by file path.
        SoundPool pool = ReflectionHelpers.getField(sound, "_soundPool");
        System.out.println("sound: PlaySe(coin) played " + shadowOf(pool).getPathPlaybacks("/se/coin.ogg")
                + ", PlaySe(none) played nothing");
        sound.Delete();

        LocalNotification.SetNotificationSound("chime");
        // The arguments are ticker, title, text, channel name, delay in seconds, key and priority
        // flag. So the alarm is set about 60 000 ms ahead for key 7, and flag 1 gives a
        // high-importance channel.
        LocalNotification.SendNotification("A gift", "Login bonus", "Come back for your gift",
                "Bonus", 60, 7, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The time left is a few milliseconds under 60 000, and rounding it in seconds prints 60.
        System.out.println("notification: alarm in "
                + Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 1000.0) + " s");
        // In the foreground the receiver would cancel the alarm and post nothing, so the game is
        // sent to the background first.
        game.pause().stop();
        alarm.operation.send();
        // Sending the PendingIntent only queues the broadcast; idling the main looper runs the
        // receiver that posts the notification.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The key passed to SendNotification becomes the notification id.
        Notification posted = shadowOf(manager).getNotification(7);
        System.out.println("notification: posted '" + posted.extras.getString(Notification.EXTRA_TITLE)
                + "' / '" + posted.extras.getString(Notification.EXTRA_TEXT) + "' on channel '"
                + manager.getNotificationChannel(posted.getChannelId()).getName() + "' with sound "
                + manager.getNotificationChannel(posted.getChannelId()).getSound());
        game.start().resume();

        byte[] dex = "dex bytes".getBytes(StandardCharsets.UTF_8);
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        Attributes dexAttributes = new Attributes();
        dexAttributes.putValue("SHA-256-Digest", Base64.encodeToString(
                java.security.MessageDigest.getInstance("SHA-256").digest(dex), Base64.NO_WRAP));
        manifest.getEntries().put("classes.dex", dexAttributes);
        File jar = File.createTempFile("base", ".apk");
        jar.deleteOnExit();
        // The constructor writes the manifest, so closing at once leaves a jar that holds only the
        // manifest. GetEncryptValue reads the classes.dex digest from it.
        new JarOutputStream(new FileOutputStream(jar), manifest).close();
        // Pointing sourceDir at the temporary jar makes it the installed package file.
        app.getApplicationInfo().sourceDir = jar.getPath();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("certificate".getBytes(StandardCharsets.UTF_8))};
        System.out.println("digest: GetEncryptValue() = " + AndroidEncrypt.GetEncryptValue());
        // Both hash values end in a newline, which trim removes before printing.
        System.out.println("digest: GetHashValue(0) = " + AndroidEncrypt.GetHashValue(0).trim()
                + ", GetHashValue(1) = " + AndroidEncrypt.GetHashValue(1).trim());

        UnityPluginKeywordFilter filter = UnityPluginKeywordFilter.getInstance();
        Map<String, String> option = new HashMap<>();
        option.put("keywords", "spam,ばか");
        // The keywords option is a comma-separated list: here "spam" and "ばか".
        filter.initialize(activity, "developer", "product", option);
        // Authorizing issues a new random UUID. The signature depends on it, so both printed
        // values change from run to run.
        filter.authorize("");
        System.out.println("keyword filter: getUuid() = " + filter.getUuid()
                + ", sign(a=1&b=2) = " + filter.sign("a=1&b=2"));
        filter.registerXuid("user-1", "app-1");
        filter.queryXuid();
        filter.queryKeywordList();
        // The text holds "spam", so Unity is told filter_status 1.
        filter.filter("buy spam now");
        // The text holds no keyword, so the answer is filter_status 0.
        filter.filterWithBase64EncodedString(
                Base64.encodeToString("こんにちは".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        // isReady is true because queryKeywordList ran first.
        System.out.println("keyword filter: isReady() = " + filter.isReady()
                + ", isRestricted(ばかだ) = " + filter.isRestricted("ばかだ"));
        // Each message to Unity appears in the log under the tag Unity as
        // "GameObject.method(json)", in the order it was sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("to Unity: " + item.msg);
        }
    }
}
