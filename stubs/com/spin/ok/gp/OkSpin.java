// Stand-in for the OkSpin SDK (an ad service, not rebuilt): it answers on the main looper as the
// service would, and keeps the listener it is handed so that a test can raise the service's events.
package com.spin.ok.gp;

import android.os.Handler;
import android.os.Looper;

import com.spin.ok.gp.utils.Error;

import java.util.HashSet;
import java.util.Set;

public class OkSpin {
    public static SpinListener listener;
    public static String userId;
    private static boolean initialized;
    private static final Set<String> readyIcons = new HashSet<>();

    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onOfferWallOpen(String placementId);

        void onOfferWallOpenFailed(String placementId, Error error);

        void onOfferWallClose(String placementId);

        void onIconReady(String placementId);

        void onIconLoadFailed(String placementId, Error error);

        void onIconShowFailed(String placementId, Error error);

        void onIconClick(String placementId);

        void onInteractiveOpen(String placementId);

        void onInteractiveOpenFailed(String placementId, Error error);

        void onUserCenterOpen(String placementId);

        void onUserCenterOpenFailed(String placementId, Error error);

        void onUserCenterClose(String placementId);

        void onInteractiveClose(String placementId);

        void onUserInteraction(String placementId, String userId);
    }

    public static void setUserId(String userId) {
        OkSpin.userId = userId;
    }

    public static void setListener(SpinListener listener) {
        OkSpin.listener = listener;
    }

    public static void initSDK(String key) {
        post(() -> {
            initialized = true;
            listener.onInitSuccess();
        });
    }

    /**
     * The placement id is ignored in this stub, so every placement reads as ready once init has
     * succeeded; OkSpin answers for the given placement.
     */
    public static boolean isOfferWallReady(String placementId) {
        return initialized;
    }

    public static void openOfferWall(String placementId) {
        post(() -> listener.onOfferWallOpen(placementId));
    }

    public static void loadIcon(String placementId) {
        post(() -> {
            readyIcons.add(placementId);
            listener.onIconReady(placementId);
        });
    }

    public static boolean isInteractiveReady(String placementId) {
        return readyIcons.contains(placementId);
    }

    public static void openInteractive(String placementId) {
        post(() -> listener.onInteractiveOpen(placementId));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
