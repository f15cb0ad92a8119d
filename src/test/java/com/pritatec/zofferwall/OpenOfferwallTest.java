/*
 * Checks when openOfferwall refuses and that every platform opens once it is ready. Opening before
 * init, opening ironSource after only one of its init messages has run, and opening OkSpin with a
 * null placement id each give an OPEN_ERROR. After all platforms are initialised, one wall is
 * shown by starting an activity with FLAG_ACTIVITY_NEW_TASK. The test builds that activity itself
 * before it compares the five opens.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenOfferwallTest {

    @Test
    public void eachWallOpensOnceItIsReady() throws Exception {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwallOption option = RecordingListener.fullOption().build();

        // No platform is initialised yet, so Adjoe is refused.
        ZOfferwall.openOfferwall(OfferwallPlatform.ADJOE, option);
        // ironSource reports init before its wall becomes available
        ZOfferwall.initOfferwall(new OfferwallPlatform[]{OfferwallPlatform.IRONSOURCE}, option);
        // Runs a single queued message and leaves ironSource's availability message unrun, so the
        // open below finds no wall.
        shadowOf(Looper.getMainLooper()).runOneTask();
        ZOfferwall.openOfferwall(OfferwallPlatform.IRONSOURCE, option);
        ZOfferwall.initOfferwall(RecordingListener.ALL, option);
        RecordingListener.idle();
        // A null placement id is refused just like an empty one.
        ZOfferwall.openOfferwall(OfferwallPlatform.OKSPIN, RecordingListener.fullOption().setOkSpinOfferwallPlacementId(null).build());
        assertEquals(List.of("error ADJOE OPEN_ERROR please initialize ADJOE first",
                        "error IRONSOURCE OPEN_ERROR ironSource offerwall unavailable",
                        "error OKSPIN OPEN_ERROR OkSpin placement id can't be empty"),
                listener.events.stream().filter(e -> e.startsWith("error ")).toList());

        for (OfferwallPlatform platform : RecordingListener.ALL) {
            ZOfferwall.openOfferwall(platform, option);
        }
        RecordingListener.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Android requires this flag when an activity is started from a context that is not an
        // activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The started activity is created as Android would create it, before the opens are
        // compared.
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();

        assertEquals(List.of("open ADJOE", "open IRONSOURCE", "open OKSPIN", "open TAPJOY", "open TAPRESEARCH"),
                listener.events.stream().filter(e -> e.startsWith("open ")).sorted().toList());
    }
}
