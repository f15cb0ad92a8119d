/*
 * Runs the example as a JUnit test, so the whole flow can run without a device. Each pass drains
 * the main looper and then builds one activity that was asked to start. The loop repeats because a
 * new activity can post more work, and it stops when a drained looper leaves no start request.
 */
package com.pritatec.zofferwall.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Hosts ExampleActivity under Robolectric: it runs the main looper until the events stop, and
 * starts the activities that the app context was asked to start, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void run() throws Exception {
        Robolectric.buildActivity(ExampleActivity.class).setup();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                break;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<?> activity = Class.forName(intent.getComponent().getClassName());
            Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup();
        }
    }
}
