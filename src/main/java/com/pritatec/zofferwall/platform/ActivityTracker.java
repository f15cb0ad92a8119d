/*
 * Receives application activity lifecycle callbacks for two uses. Each resumed activity and its
 * application context go into OfferwallUtils, where the log gate and adapter init code read them.
 * Each start or stop of an activity whose class name does not contain com.tapjoy.TJ is forwarded
 * to the adapter the registry holds for TAPJOY.
 */
package com.pritatec.zofferwall.platform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile ActivityTracker instance;

    /**
     * Double-checked locking: the volatile field makes the unlocked read safe, and the recheck
     * under the lock stops two threads from each creating an instance.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        final String className = activity.getClass().getName();

        // If the activity belongs to tapjoy, ignore it
        if (className.contains("com.tapjoy.TJ")) {
            return;
        }

        // Starts map to the adapter's onActivityResumed and stops to its onActivityPaused; nothing
        // is forwarded when the registry returns null.
        final OfferwallAdapter adapter = AdapterRegistry.getInstance().getAdapter(OfferwallPlatform.TAPJOY);
        if (adapter != null) {
            adapter.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
        if (activity != null) {
            // Adapter init code that reads appContext needs this to have run at least once.
            OfferwallUtils.currentActivity = activity;
            OfferwallUtils.appContext = activity.getApplicationContext();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        final String className = activity.getClass().getName();

        // If the activity belongs to tapjoy, ignore it
        if (className.contains("com.tapjoy.TJ")) {
            return;
        }

        final OfferwallAdapter adapter = AdapterRegistry.getInstance().getAdapter(OfferwallPlatform.TAPJOY);
        if (adapter != null) {
            adapter.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
