// Stand-in for the TapResearch SDK (an ad service, not rebuilt): it answers on the main looper as
// the service would, and keeps the listeners it is handed so that a test can raise the service's
// events.
package com.tapr.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class TapResearch {
    public static PlacementEventListener placementListener;
    public static RewardListener rewardListener;
    public static SurveyListener surveyListener;
    private static TapResearch instance;
    public String userIdentifier;

    public static void configure(String apiToken, Application application, PlacementEventListener listener) {
        instance = new TapResearch();
        placementListener = listener;
        TRPlacement placement = new TRPlacement("default", 1, "coins");
        // Always reports one fixed placement ready here, unlike the TapResearch SDK, which can
        // report placementUnavailable.
        new Handler(Looper.getMainLooper()).post(() -> listener.placementReady(placement));
    }

    public static TapResearch getInstance() {
        return instance;
    }

    public void setUniqueUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }
}
