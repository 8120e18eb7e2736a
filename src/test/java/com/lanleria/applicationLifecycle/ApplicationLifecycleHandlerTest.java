/*
 * Checks that ApplicationLifecycleHandler follows the lifecycle of one tracked activity only. It
 * is visible once started and until stopped, and in the foreground once resumed and until paused.
 */
package com.lanleria.applicationLifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.lanleria.unityplayeractivity.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApplicationLifecycleHandlerTest {

    /** The tracked activity and the counters are static and outlive each test: start afresh. */
    public static void forgetTrackedActivity() {
        // The handler keeps the tracked activity and its four counters in static fields, so they
        // are reset by reflection. LocalNotificationTest calls this too, because its receiver
        // consults the handler.
        ReflectionHelpers.setStaticField(ApplicationLifecycleHandler.class, "checkActivity", null);
        for (String count : new String[] {"resumeCount", "pauseCount", "startCount", "stopCount"}) {
            ReflectionHelpers.setStaticField(ApplicationLifecycleHandler.class, count, 0);
        }
    }

    @Before
    public void setUp() {
        forgetTrackedActivity();
    }

    @Test
    public void answersFollowTheTrackedActivityAndIgnoreAnother() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        ActivityController<UnityPlayerActivity> game =
                Robolectric.buildActivity(UnityPlayerActivity.class).create();
        ActivityController<UnityPlayerActivity> other =
                Robolectric.buildActivity(UnityPlayerActivity.class).create();
        ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler();
        handler.SetCheckActivity(game.get());
        handler.SetCheckActivity(other.get());

        game.start();
        assertTrue(handler.IsApplicationVisible());
        // Started but not yet resumed counts as visible but not in the foreground.
        assertFalse(handler.IsApplicationInForeground());
        game.resume();
        assertTrue(handler.IsApplicationInForeground());

        other.start().resume().pause().stop();
        assertTrue(handler.IsApplicationVisible());
        assertTrue(handler.IsApplicationInForeground());

        game.pause();
        assertFalse(handler.IsApplicationInForeground());
        assertTrue(handler.IsApplicationVisible());
        game.stop();
        assertFalse(handler.IsApplicationVisible());
    }
}
