/*
 * Checks the two availability queries before and after init. Asked about a platform that is not
 * yet initialised, each query returns false and also reports a COMMON_ERROR naming that platform.
 * After all five are initialised and the looper is drained, ironSource, TapResearch and OkSpin
 * have sent their availability callbacks, every offerwall reads as available, and Adjoe reports no
 * interactive.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    @Test
    public void availabilityFollowsEachSdk() {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwallOption option = RecordingListener.fullOption().build();

        assertFalse(ZOfferwall.isOfferwallAvailable(OfferwallPlatform.TAPRESEARCH, option));
        assertFalse(ZOfferwall.isInteractiveAvailable(OfferwallPlatform.OKSPIN, option));
        // sdk comes first because initSdk reports it at once; the two errors follow in call order.
        assertEquals(List.of("sdk", "error TAPRESEARCH COMMON_ERROR please initialize TAPRESEARCH first",
                "error OKSPIN COMMON_ERROR please initialize OKSPIN first"), listener.events);

        ZOfferwall.initOfferwall(RecordingListener.ALL, option);
        // The SDKs answer through messages posted on the main looper, so nothing after init is
        // heard until it runs.
        RecordingListener.idle();

        assertTrue(listener.events.containsAll(List.of("available IRONSOURCE", "available TAPRESEARCH", "interactive OKSPIN")));
        for (OfferwallPlatform platform : RecordingListener.ALL) {
            assertTrue(platform.name(), ZOfferwall.isOfferwallAvailable(platform, option));
        }
        assertTrue(ZOfferwall.isInteractiveAvailable(OfferwallPlatform.OKSPIN, option));
        assertFalse(ZOfferwall.isInteractiveAvailable(OfferwallPlatform.ADJOE, option));
    }
}
