// Stand-in for the TapResearch SDK's placement: its survey wall is available, and showing it
// reports the wall opened.
package com.tapr.sdk;

import android.os.Handler;
import android.os.Looper;

public class TRPlacement {
    private final String placementIdentifier;
    private final int placementCode;
    private final String currencyName;

    public TRPlacement(String placementIdentifier, int placementCode, String currencyName) {
        this.placementIdentifier = placementIdentifier;
        this.placementCode = placementCode;
        this.currencyName = currencyName;
    }

    public String getPlacementIdentifier() {
        return placementIdentifier;
    }

    public int getPlacementCode() {
        return placementCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public boolean isSurveyWallAvailable() {
        // Fixed at true in this stub, unlike the TapResearch SDK, which reports whether surveys
        // are available.
        return true;
    }

    public void showSurveyWall(SurveyListener listener) {
        TapResearch.surveyListener = listener;
        new Handler(Looper.getMainLooper()).post(listener::onSurveyWallOpened);
    }
}
