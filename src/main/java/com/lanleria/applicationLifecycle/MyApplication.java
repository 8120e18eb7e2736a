/*
 * Registers a new lifecycle handler when the process starts, so the handler receives every
 * activity callback from then on.
 */
package com.lanleria.applicationLifecycle;

import android.app.Application;

public class MyApplication extends Application {

    public MyApplication() {
        super();
    }

    @Override
    public void onCreate() {

        registerActivityLifecycleCallbacks(new ApplicationLifecycleHandler());
    }
}
