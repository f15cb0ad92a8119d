/*
 * Checks that calling initOfferwall twice gives each of the five platforms exactly one init
 * callback, while UNKNOWN gets an INIT_ERROR on both calls.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitOfferwallTest {

    @Test
    public void eachPlatformInitialisesOnceAndUnknownIsRefused() {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwallOption option = RecordingListener.fullOption().build();
        OfferwallPlatform[] platforms = {OfferwallPlatform.ADJOE, OfferwallPlatform.TAPJOY, OfferwallPlatform.OKSPIN,
                OfferwallPlatform.IRONSOURCE, OfferwallPlatform.TAPRESEARCH, OfferwallPlatform.UNKNOWN};

        ZOfferwall.initOfferwall(platforms, option);
        RecordingListener.idle();
        ZOfferwall.initOfferwall(platforms, option);
        // The second call is drained too, so a late duplicate init callback would be counted.
        RecordingListener.idle();

        // Sorted, so the check does not depend on the order in which the platforms report.
        List<String> inits = listener.events.stream().filter(e -> e.startsWith("init ")).sorted().toList();
        assertEquals(List.of("init ADJOE", "init IRONSOURCE", "init OKSPIN", "init TAPJOY", "init TAPRESEARCH"), inits);
        assertEquals(List.of("error UNKNOWN INIT_ERROR can't support UNKNOWN", "error UNKNOWN INIT_ERROR can't support UNKNOWN"),
                listener.events.stream().filter(e -> e.startsWith("error ")).toList());
    }
}
