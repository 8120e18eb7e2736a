/*
 * Checks that a browsable VIEW intent with the librarycrossotk scheme resolves to receiveActivity
 * through the manifest. Handling it stores 1 under that scheme's key in preferences named after
 * the package, then starts UnityPlayerActivity and finishes.
 */
package jp.lanleria.webplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiveActivityTest {

    @Test
    public void schemeIsRememberedThenTheGameOpens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("librarycrossotk://open"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = context.getPackageManager().resolveActivity(view, 0);
        assertEquals(receiveActivity.class.getName(), target.activityInfo.name);

        receiveActivity activity = Robolectric.buildActivity(receiveActivity.class, view).setup().get();
        assertEquals(1, context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt("librarycrossotk", 0));

        // Idling the main looper for 10 ms lets a posted or delayed start run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
