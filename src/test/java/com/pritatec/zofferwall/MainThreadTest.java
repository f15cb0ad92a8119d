/*
 * Checks that a callback the ironSource SDK raises on a background thread is not delivered on that
 * thread. Nothing is recorded when the thread ends, and the close arrives only after the main
 * looper runs, with no event heard off the main thread.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    @Test
    public void anEventRaisedOffTheMainThreadIsHeardOnIt() throws InterruptedException {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwall.initOfferwall(new OfferwallPlatform[]{OfferwallPlatform.IRONSOURCE}, RecordingListener.fullOption().build());
        RecordingListener.idle();
        // Drops the init and availability events, so only the close is compared.
        listener.events.clear();

        Thread sdkThread = new Thread(() -> IronSource.offerwallListener.onOfferwallClosed());
        sdkThread.start();
        // join ensures the thread has finished, so an empty list means the event was posted, not
        // still in flight.
        sdkThread.join();
        assertEquals(List.of(), listener.events);
        RecordingListener.idle();

        assertEquals(List.of("close IRONSOURCE"), listener.events);
        assertFalse(listener.heardOffMainThread);
    }
}
