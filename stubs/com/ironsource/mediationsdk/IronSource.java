// Stand-in for the ironSource SDK (an ad service, not rebuilt): it answers on the main looper as
// the service would, and keeps the listeners it is handed so that a test can raise the service's
// events.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.util.Arrays;

public class IronSource {
    public enum AD_UNIT {
        OFFERWALL
    }

    public static OfferwallListener offerwallListener;
    public static String userId;
    private static boolean offerwallAvailable;

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void setUserId(String userId) {
        IronSource.userId = userId;
    }

    /**
     * The app key is ignored in this stub, unlike ironSource, which initialises for that key.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onInitializationComplete);
        if (Arrays.asList(adUnits).contains(AD_UNIT.OFFERWALL)) {
            handler.post(() -> {
                offerwallAvailable = true;
                offerwallListener.onOfferwallAvailable(true);
            });
        }
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall() {
        new Handler(Looper.getMainLooper()).post(offerwallListener::onOfferwallOpened);
    }

    /**
     * The placement name is ignored in this stub, unlike ironSource, which shows the offerwall of
     * that placement.
     */
    public static void showOfferwall(String placementName) {
        showOfferwall();
    }
}
