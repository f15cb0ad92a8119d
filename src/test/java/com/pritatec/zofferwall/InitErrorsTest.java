/*
 * Checks the INIT_ERROR messages. With an empty option, every platform is refused for its own
 * missing key, in array order. With full settings, Tapjoy is still refused for an empty placement
 * name, and ironSource is refused because no activity is current. No refused platform reports an
 * init.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitErrorsTest {

    @Test
    public void missingSettingsAndAMissingActivityGiveInitErrors() {
        RecordingListener listener = new RecordingListener();
        // started from the application, so no activity is current
        ZOfferwall.initSdk(RuntimeEnvironment.getApplication(), listener);

        // Nothing is set, so each platform fails on its first key check.
        ZOfferwall.initOfferwall(RecordingListener.ALL, new ZOfferwallOption.Builder().build());
        // An empty placement name is refused just like a missing one.
        ZOfferwall.initOfferwall(new OfferwallPlatform[]{OfferwallPlatform.TAPJOY, OfferwallPlatform.IRONSOURCE},
                RecordingListener.fullOption().setTapjoyPlacementName("").build());
        RecordingListener.idle();

        assertEquals(List.of("sdk",
                "error ADJOE INIT_ERROR Adjoe sdk hash can't be empty",
                "error TAPJOY INIT_ERROR Tapjoy sdk key can't be empty",
                "error OKSPIN INIT_ERROR OkSpin key can't be empty",
                "error IRONSOURCE INIT_ERROR ironSource app key can't be empty",
                "error TAPRESEARCH INIT_ERROR TapResearch api token can't be empty",
                "error TAPJOY INIT_ERROR Tapjoy placement name can't be empty",
                "error IRONSOURCE INIT_ERROR ironSource must init in Activity"), listener.events);
    }
}
