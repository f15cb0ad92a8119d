// Stand-in for the TapResearch SDK's listener type.
package com.tapr.sdk;

public interface PlacementEventListener {
    void placementReady(TRPlacement placement);

    void placementUnavailable(String placementId);
}
