/*
 * Connects the Adjoe SDK to the shared callbacks. init checks the SDK hash, passes the user id
 * through Adjoe options and starts Adjoe with the application context. A single AdjoeListener
 * receives the initialisation, offerwall and reward events and turns them into BaseAdapter
 * notifications. The adapter counts as initialized only once Adjoe reports that it has finished,
 * and availability simply mirrors Adjoe's own initialized state.
 */
package com.pritatec.zofferwall.platform;

import android.content.Intent;
import android.text.TextUtils;

import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeInitialisationListener;
import io.adjoe.sdk.AdjoeNotInitializedException;
import io.adjoe.sdk.AdjoeOfferwallListener;
import io.adjoe.sdk.AdjoeRewardListener;
import io.adjoe.sdk.AdjoeRewardResponse;
import io.adjoe.sdk.AdjoeRewardResponseError;

public class AdjoeAdapter extends BaseAdapter {

    public class AdjoeListener implements AdjoeInitialisationListener, AdjoeOfferwallListener, AdjoeRewardListener {

        @Override
        public void onInitialisationFinished() {
            // notifyInit sets the initialized flag before rewards are requested, so ZOfferwall
            // calls for this platform are accepted from this point on.
            notifyInit();

            try {
                // Requests rewards with this listener as the receiver, so the reply arrives in
                // onUserReceivesReward or onUserReceivesRewardError. The checked exception is only
                // printed.
                Adjoe.requestRewards(OfferwallUtils.appContext, this);
            } catch (AdjoeNotInitializedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onInitialisationError(Exception e) {
            // Only the exception's message is available here, so the code slot of the message
            // stays blank.
            reportError(OfferwallError.INIT_ERROR, "ThirdPart: {code =  message = " + e.getMessage() + "}");
        }

        @Override
        public void onOfferwallOpened(String s) {
            notifyOpen();
        }

        @Override
        public void onOfferwallClosed(String s) {
            notifyClose();
        }

        @Override
        public void onUserReceivesReward(AdjoeRewardResponse adjoeRewardResponse) {
            logInfo("Adjoe onUserReceivesReward reward = " + adjoeRewardResponse.getReward() + " alreadySpentCoins = " +
                    adjoeRewardResponse.getAlreadySpentCoins() + " availablePayoutCoins = " + adjoeRewardResponse.getAvailablePayoutCoins());
            notifyRewarded();
        }

        @Override
        public void onUserReceivesRewardError(AdjoeRewardResponseError adjoeRewardResponseError) {
            // Reward errors are only logged; no error callback reaches the app listener.
            logError("Adjoe onUserReceivesRewardError = " + adjoeRewardResponseError.getException().getMessage());
        }
    }

    public final AdjoeListener listener = new AdjoeListener();

    @Override
    public void init(ZOfferwallOption option) {
        super.init(option);

        String hash = option.adjoeSdkHash;
        if (TextUtils.isEmpty(hash)) {
            reportError(OfferwallError.INIT_ERROR, "Adjoe sdk hash can't be empty");
            return;
        }

        Adjoe.Options options = new Adjoe.Options();
        String userId = option.userId;
        if (!TextUtils.isEmpty(userId)) {
            options.setUserId(userId);
        }
        // The offerwall listener is set before init, so open and close events are routed through
        // this adapter's notifications.
        Adjoe.setOfferwallListener(listener);
        Adjoe.init(OfferwallUtils.appContext, hash, options, listener);
    }

    @Override
    public void open(ZOfferwallOption option) {
        super.open(option);

        try {
            Intent intent = Adjoe.getOfferwallIntent(OfferwallUtils.appContext);
            // The intent is started from the application context rather than from an Activity, and
            // Android requires such a start to carry FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            OfferwallUtils.appContext.startActivity(intent);
        } catch (Exception e) {
            reportError(OfferwallError.OPEN_ERROR, "ThirdPart: {code =  message = " + e.getMessage() + "}");
        }
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        return Adjoe.isInitialized();
    }
}
