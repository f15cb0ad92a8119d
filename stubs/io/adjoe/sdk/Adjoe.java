// Stand-in for the Adjoe SDK (an ad service, not rebuilt): it answers on the main looper as the
// service would, and keeps the listeners it is handed so that a test can raise the service's events.
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Adjoe {
    public static AdjoeInitialisationListener initialisationListener;
    public static AdjoeOfferwallListener offerwallListener;
    public static Options options;
    public static int rewardedCoins;
    public static int spentCoins;
    private static boolean initialized;

    public static class Options {
        public String userId;

        public Options setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    public static void init(Context context, String sdkHash, Options options, AdjoeInitialisationListener listener) {
        Adjoe.options = options;
        initialisationListener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            // Always finishes here; the Adjoe SDK can call onInitialisationError instead.
            listener.onInitialisationFinished();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setOfferwallListener(AdjoeOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void requestRewards(Context context, AdjoeRewardListener listener) throws AdjoeNotInitializedException {
        if (!initialized) {
            throw new AdjoeNotInitializedException();
        }
        AdjoeRewardResponse response = new AdjoeRewardResponse(rewardedCoins, spentCoins);
        // This stub never reports onUserReceivesRewardError, unlike the Adjoe SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onUserReceivesReward(response));
    }

    public static Intent getOfferwallIntent(Context context) throws AdjoeNotInitializedException {
        if (!initialized) {
            throw new AdjoeNotInitializedException();
        }
        return new Intent(context, AdjoeOfferwallActivity.class);
    }
}
