/*
 * Counts lifecycle transitions of one chosen activity so that callers can ask whether it is
 * visible or in the foreground. The tracked activity and all four counters are static, so every
 * handler instance reads and writes the same state. SetCheckActivity must be called before the
 * callbacks count anything. Until then, each callback only logs.
 */
package com.lanleria.applicationLifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Resume and pause tallies for the tracked activity only. Their difference decides
     * IsApplicationInForeground.
     */
    private static int resumeCount = 0;
    private static int pauseCount = 0;

    /**
     * Start and stop tallies for the tracked activity only. Their difference decides
     * IsApplicationVisible.
     */
    private static int startCount = 0;
    private static int stopCount = 0;

    /**
     * The single activity whose callbacks are counted. It is compared by reference, so another
     * instance of the same activity class does not match.
     */
    private static Activity checkActivity = null;

    /**
     * Only the first activity passed is kept. Later calls log but leave the tracked activity
     * unchanged. A null argument throws in the log line before the check is reached.
     */
    public void SetCheckActivity(Activity _activity) {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: activity.localClassName = " + _activity.getLocalClassName() + ", activity.packageName = " + _activity.getPackageName() + ", activity.componentName = " + _activity.getComponentName());

        if (checkActivity == null) {
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: SetCheckActivity");
            checkActivity = _activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // checkActivity may still be null here, so the log guards its package-name lookup.
        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityResumed sameActivity? = " + (checkActivity == activity) + ", activity.packageName = " + activity.getPackageName() + ", checkActivity.packageName = " + (checkActivity != null ? checkActivity.getPackageName() : null));

        // Reference equality, so only the exact tracked instance is counted.
        if (checkActivity != null && checkActivity == activity) {
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD resumeCount");
            ++resumeCount;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityPaused sameActivity? = " + (checkActivity == activity) + ", activity.packageName = " + activity.getPackageName() + ", checkActivity.packageName = " + (checkActivity != null ? checkActivity.getPackageName() : null));

        if (checkActivity != null && checkActivity == activity) {
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD pauseCount");
            ++pauseCount;
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityStarted sameActivity? = " + (checkActivity == activity) + ", activity.packageName = " + activity.getPackageName() + ", checkActivity.packageName = " + (checkActivity != null ? checkActivity.getPackageName() : null));

        if (checkActivity != null && checkActivity == activity) {
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD startCount");
            ++startCount;
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: onActivityStopped sameActivity? = " + (checkActivity == activity)
                + ", activity.packageName = " + activity.getPackageName()
                + ", checkActivity.packageName = " + (checkActivity != null ? checkActivity.getPackageName() : null));

        if (checkActivity != null && checkActivity == activity) {
            Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: ADD stopCount");
            ++stopCount;
        }
    }

    /**
     * Reports true while starts outnumber stops. For example, start, start, stop gives 2 > 1,
     * which is visible. Equal counts, including both zero before tracking begins, report not
     * visible.
     */
    public boolean IsApplicationVisible() {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: IsApplicationVisible = " + (startCount > stopCount));
        return startCount > stopCount;
    }

    /**
     * Reports true while resumes outnumber pauses. For example, one resume and no pause gives 1 >
     * 0.
     */
    public boolean IsApplicationInForeground() {

        Log.w("DEBUG: JAVA: ", "DEBUG: JAVA: IsApplicationInForeground = " + (resumeCount > pauseCount));
        return resumeCount > pauseCount;
    }
}
