/*
 * Checks the initSdk contract. A null context or a null listener throws NullPointerException. The
 * first successful call stores the activity and its application, registers its listener for every
 * platform value, and reports sdk once. A second call changes nothing and tells its own listener
 * nothing. A second test checks that AdapterRegistry.getInstance throws IllegalAccessError when it
 * is called from this package.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritatec.zofferwall.constant.OfferwallPlatform;
import com.pritatec.zofferwall.platform.AdapterRegistry;
import com.pritatec.zofferwall.platform.CallbackDispatcher;
import com.pritatec.zofferwall.platform.OfferwallUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitSdkTest {

    @Test
    public void initSdkKeepsTheFirstListenerForEveryPlatform() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingListener first = new RecordingListener();
        RecordingListener second = new RecordingListener();
        assertThrows(NullPointerException.class, () -> ZOfferwall.initSdk(null, first));
        assertThrows(NullPointerException.class, () -> ZOfferwall.initSdk(activity, null));

        ZOfferwall.initSdk(activity, first);
        ZOfferwall.initSdk(activity, second);

        assertEquals(List.of("sdk"), first.events);
        assertTrue(second.events.isEmpty());
        assertSame(activity, OfferwallUtils.currentActivity);
        assertSame(activity.getApplication(), OfferwallUtils.appContext);
        // values() includes UNKNOWN, so the listener is stored even for the platform that cannot
        // be initialised.
        for (OfferwallPlatform platform : OfferwallPlatform.values()) {
            assertSame(first, CallbackDispatcher.getListener(CallbackDispatcher.getInstance(), platform));
        }
    }

    @Test
    public void registryRefusesCallersOutsideTheLibrary() {
        assertThrows(IllegalAccessError.class, AdapterRegistry::getInstance);
    }
}
