/*
 * Bridges the Tapjoy SDK to the offerwall callbacks through a connect-then-request chain. init
 * validates the SDK key and placement name, keeps the name and calls Tapjoy.connect with logging
 * and user id options. On connect success the listener requests content for that placement, a
 * successful request reports init, and content-ready stores the placement that open and
 * isOfferwallAvailable check. Activity start and stop events arrive from ActivityTracker and are
 * forwarded to Tapjoy.
 */
package com.pritatec.zofferwall.platform;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.ZOfferwall;
import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class TapjoyAdapter extends BaseAdapter {
    public final TapjoyListener listener = new TapjoyListener(this);
    /**
     * Set in init before connect because onConnectSuccess reads it to fetch the placement.
     */
    public String placementName;
    /**
     * Null until onContentReady; open and isOfferwallAvailable need it non-null and content-ready.
     */
    public TJPlacement placement;

    @Override
    public void init(ZOfferwallOption option) {
        super.init(option);
        final String sdkKey = option.tapjoySdkKey;
        if (TextUtils.isEmpty(sdkKey)) {
            reportError(OfferwallError.INIT_ERROR, "Tapjoy sdk key can't be empty");
            return;
        }
        final String placementName = option.tapjoyPlacementName;
        if (TextUtils.isEmpty(placementName)) {
            reportError(OfferwallError.INIT_ERROR, "Tapjoy placement name can't be empty");
            return;
        }
        this.placementName = placementName;

        final Hashtable<String, Object> tjOptions = new Hashtable<>();
        // SDK logging follows the same gate as OfferwallLog: debuggable app and logger enabled.
        tjOptions.put("TJC_OPTION_ENABLE_LOGGING", OfferwallUtils.isDebuggable() && ZOfferwall.isEnableLogger());
        final String userId = option.userId;
        if (!TextUtils.isEmpty(userId)) {
            tjOptions.put("TJC_OPTION_USER_ID", userId);
        }
        // Reads appContext from OfferwallUtils, so an activity must have resumed first.
        Tapjoy.connect(OfferwallUtils.appContext, sdkKey, tjOptions, listener);
    }

    @Override
    public void open(ZOfferwallOption option) {
        super.open(option);
        if (placement != null && placement.isContentReady()) {
            placement.showContent();
        } else {
            reportError(OfferwallError.OPEN_ERROR, "Tapjoy offerwall unavailable");
        }
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        // The outcome arrives at onSetUserIDSuccess or onSetUserIDFailure, which only log it.
        Tapjoy.setUserID(userId, listener);
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        return placement != null && placement.isContentReady();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Called from ActivityTracker.onActivityStarted, so an activity start, not a resume,
        // reaches Tapjoy.onActivityStart.
        Tapjoy.onActivityStart(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Tapjoy.onActivityStop(activity);
    }

    public static class TapjoyListener implements TJConnectListener, TJPlacementListener, TJSetUserIDListener {
        public final TapjoyAdapter adapter;

        public TapjoyListener(@NonNull TapjoyAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onConnectSuccess() {
            // Passing this listener to getPlacement routes the request, content and dismiss
            // callbacks below back to the same adapter.
            final TJPlacement placement = Tapjoy.getPlacement(adapter.placementName, this);
            placement.requestContent();
        }

        @Override
        public void onConnectFailure() {
            adapter.reportError(OfferwallError.INIT_ERROR, "Tapjoy connect failure");
        }

        @Override
        public void onRequestSuccess(TJPlacement tjPlacement) {
            // Init is reported here, while the placement is stored separately in onContentReady;
            // open reports OPEN_ERROR until that has happened.
            adapter.notifyInit();
        }

        @Override
        public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            // Example text: code 5 with message m gives "ThirdPart: {code = 5 message = m}".
            adapter.reportError(OfferwallError.INIT_ERROR, "ThirdPart: {code = " + tjError.code + " message = " + tjError.message + "}");
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            this.adapter.placement = placement;
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            adapter.notifyOpen();
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            adapter.notifyClose();
        }

        @Override
        public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
            adapter.logInfo("Tapjoy onPurchaseRequest placement = " + tjPlacement + " request = " + tjActionRequest + " productId = " + productId);
        }

        @Override
        public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
            // Reward requests are only logged; no rewarded notification is sent from this adapter.
            adapter.logInfo("Tapjoy onRewardRequest placement = " + tjPlacement + " request = " + tjActionRequest + " itemId = " + itemId + " quantity = " + quantity);
        }

        @Override
        public void onClick(TJPlacement tjPlacement) {
            adapter.logInfo("Tapjoy onClick placement = " + tjPlacement);
        }

        @Override
        public void onSetUserIDSuccess() {
            adapter.logInfo("Tapjoy onSetUserIDSuccess");
        }

        @Override
        public void onSetUserIDFailure(String message) {
            adapter.logInfo("Tapjoy onSetUserIDFailure message = " + message);
        }
    }
}
