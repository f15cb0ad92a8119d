/*
 * Bridges the TapResearch SDK to the offerwall callbacks. init configures the SDK with the
 * application taken from OfferwallUtils and registers one listener for placement, survey and
 * reward events. The adapter counts as initialized only when the SDK hands over a ready placement,
 * which the listener stores and announces as available. Opening and availability checks both
 * depend on that stored placement.
 */
package com.pritatec.zofferwall.platform;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.tapr.sdk.PlacementEventListener;
import com.tapr.sdk.RewardListener;
import com.tapr.sdk.SurveyListener;
import com.tapr.sdk.TRPlacement;
import com.tapr.sdk.TRReward;
import com.tapr.sdk.TapResearch;

public class TapResearchAdapter extends BaseAdapter {
    /**
     * Single listener registered for placement events in configure and for rewards in
     * setRewardListener; showSurveyWall also passes it for survey open and dismiss.
     */
    public final TapResearchListener listener = new TapResearchListener(this);
    /**
     * Null until placementReady; while null, open reports OPEN_ERROR and isOfferwallAvailable
     * returns false.
     */
    public TRPlacement placement;

    @Override
    public void init(ZOfferwallOption option) {
        super.init(option);
        final String apiToken = option.tapresearchApiToken;
        if (TextUtils.isEmpty(apiToken)) {
            reportError(OfferwallError.INIT_ERROR, "TapResearch api token can't be empty");
            return;
        }
        // Needs appContext to have been set by ActivityTracker, since its application context is
        // cast to Application here.
        TapResearch.configure(apiToken, (Application) OfferwallUtils.appContext.getApplicationContext(), listener);
        TapResearch.getInstance().setRewardListener(listener);
        final String userId = option.userId;
        if (!TextUtils.isEmpty(userId) && TapResearch.getInstance() != null) {
            TapResearch.getInstance().setUniqueUserIdentifier(userId);
        }
    }

    @Override
    public void open(ZOfferwallOption option) {
        super.open(option);
        if (placement != null && placement.isSurveyWallAvailable()) {
            placement.showSurveyWall(listener);
        } else {
            reportError(OfferwallError.OPEN_ERROR, "TapResearch offerwall unavailable");
        }
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        return placement != null && placement.isSurveyWallAvailable();
    }

    public static class TapResearchListener implements PlacementEventListener, SurveyListener, RewardListener {
        public final TapResearchAdapter adapter;

        public TapResearchListener(@NonNull TapResearchAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void placementReady(TRPlacement placement) {
            adapter.logInfo("TapResearch placementReady placementIdentifier = " + placement.getPlacementIdentifier() + " placementCode = " + placement.getPlacementCode() + " currencyName = " + placement.getCurrencyName());
            // Stored before notifyInit and the available notice, so a caller reacting to either
            // can already open the wall; a later placementReady replaces it.
            adapter.placement = placement;
            adapter.notifyInit();
            adapter.logInfo("onOfferwallAvailable");
            MainThreadRunner.runOnMainThread(new AvailableNotifier(CallbackDispatcher.getInstance(), adapter.getPlatform()));
        }

        @Override
        public void placementUnavailable(String placementId) {
            // No error is reported here, so init and availability callbacks simply never arrive
            // for an unavailable placement.
            adapter.logInfo("TapResearch placementUnavailable placementId = " + placementId);
        }

        @Override
        public void onSurveyWallOpened() {
            adapter.notifyOpen();
        }

        @Override
        public void onSurveyWallDismissed() {
            adapter.notifyClose();
        }

        @Override
        public void onDidReceiveReward(TRReward reward) {
            adapter.logInfo("TapResearch onDidReceiveReward transactionIdentifier = " + reward.getTransactionIdentifier() + " placementIdentifier = " + reward.getPlacementIdentifier() + " currencyName = " + reward.getCurrencyName() + " rewardAmount = " + reward.getRewardAmount() + " payoutEvent = " + reward.getPayoutEvent());
            // Reward fields are only logged; notifyRewarded is called with no reward data.
            adapter.notifyRewarded();
        }
    }
}
