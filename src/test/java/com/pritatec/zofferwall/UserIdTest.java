/*
 * Checks that the option's user id reaches all five SDKs at init. It also checks that a later
 * setUserId updates only Tapjoy and ironSource, while Adjoe, OkSpin and TapResearch keep user-7. A
 * Tapjoy id of a single space throws NullPointerException.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.pritatec.zofferwall.constant.OfferwallPlatform;
import com.spin.ok.gp.OkSpin;
import com.tapjoy.Tapjoy;
import com.tapr.sdk.TapResearch;

import io.adjoe.sdk.Adjoe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserIdTest {

    @Test
    public void userIdReachesEachSdk() {
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), new RecordingListener());
        ZOfferwall.initOfferwall(RecordingListener.ALL, RecordingListener.fullOption().build());
        RecordingListener.idle();
        // The order is Adjoe, Tapjoy, OkSpin, ironSource, TapResearch, matching ALL.
        assertEquals(List.of("user-7", "user-7", "user-7", "user-7", "user-7"), List.of(Adjoe.options.userId,
                Tapjoy.userId, OkSpin.userId, IronSource.userId, TapResearch.getInstance().userIdentifier));

        for (OfferwallPlatform platform : RecordingListener.ALL) {
            ZOfferwall.setUserId(platform, "user-8");
        }
        // The id is a single space, not empty, and still throws.
        assertThrows(NullPointerException.class, () -> ZOfferwall.setUserId(OfferwallPlatform.TAPJOY, " "));

        assertEquals(List.of("user-7", "user-8", "user-7", "user-8", "user-7"), List.of(Adjoe.options.userId,
                Tapjoy.userId, OkSpin.userId, IronSource.userId, TapResearch.getInstance().userIdentifier));
    }
}
