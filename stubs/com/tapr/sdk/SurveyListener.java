// Stand-in for the TapResearch SDK's listener type.
package com.tapr.sdk;

public interface SurveyListener {
    void onSurveyWallOpened();

    void onSurveyWallDismissed();
}
