/*
 * Checks that the SDK follows the app's activity lifecycle. Only the first activity is passed to
 * initSdk, and later ones are picked up from lifecycle events: an app activity reaches Tapjoy as
 * soon as it starts and becomes the current activity once it resumes. Tapjoy's own activity never
 * replaces it, and stopping the tracked app activity sets Tapjoy's activity to null.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.pritatec.zofferwall.platform.OfferwallUtils;
import com.tapjoy.TJStandInActivity;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void appActivitiesBecomeCurrentAndReachTapjoy() {
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), new RecordingListener());
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).create().start();
        assertSame(next.get(), Tapjoy.activity);

        next.resume();
        assertSame(next.get(), OfferwallUtils.currentActivity);
        // Pausing and stopping a Tapjoy activity must leave the app activity in place.
        Robolectric.buildActivity(TJStandInActivity.class).setup().pause().stop();
        assertSame(next.get(), Tapjoy.activity);

        next.pause().stop();
        assertNull(Tapjoy.activity);
    }
}
