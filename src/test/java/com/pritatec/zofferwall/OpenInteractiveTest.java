/*
 * Checks openInteractive for OkSpin. After init, only the interactive placement set at init is
 * ready, so another id reads as unavailable and an empty id is refused. Adjoe, which has no
 * interactive, gives no callback at all. The configured id opens, and the close that the SDK
 * raises for that id reaches the app.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pritatec.zofferwall.constant.OfferwallPlatform;
import com.spin.ok.gp.OkSpin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenInteractiveTest {

    @Test
    public void okSpinInteractiveOpensWhenItsIconIsReady() {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwallOption option = RecordingListener.fullOption().build();
        ZOfferwall.initOfferwall(new OfferwallPlatform[]{OfferwallPlatform.OKSPIN, OfferwallPlatform.ADJOE}, option);
        RecordingListener.idle();
        listener.events.clear();

        // Placement 7 was never loaded, so OkSpin does not report it as ready.
        ZOfferwall.openInteractive(OfferwallPlatform.OKSPIN, RecordingListener.fullOption().setOkSpinInteractivePlacementId("7").build());
        ZOfferwall.openInteractive(OfferwallPlatform.OKSPIN, RecordingListener.fullOption().setOkSpinInteractivePlacementId("").build());
        ZOfferwall.openInteractive(OfferwallPlatform.ADJOE, option);
        ZOfferwall.openInteractive(OfferwallPlatform.OKSPIN, option);
        // The open is posted by OkSpin, so it arrives only now, after both errors, which were
        // already recorded.
        RecordingListener.idle();
        // Raised on the main thread, the close reaches the listener without another idle.
        OkSpin.listener.onInteractiveClose("9002");

        assertEquals(List.of("error OKSPIN OPEN_ERROR OkSpin interactive unavailable",
                "error OKSPIN OPEN_ERROR OkSpin placement id can't be empty",
                "open OKSPIN", "close OKSPIN"), listener.events);
    }
}
