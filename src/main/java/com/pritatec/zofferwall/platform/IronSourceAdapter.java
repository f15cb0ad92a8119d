/*
 * Connects the ironSource SDK to the shared callbacks. init requires an app key and an Activity,
 * applies the optional user id and ad units, registers the IronSourceListener and then starts
 * ironSource. The listener turns init, availability, open, credit and close events into
 * BaseAdapter notifications. open and isOfferwallAvailable both rely on ironSource's own
 * availability check.
 */
package com.pritatec.zofferwall.platform;

import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;

public class IronSourceAdapter extends BaseAdapter {

    public class IronSourceListener implements InitializationListener, OfferwallListener {

        @Override
        public void onInitializationComplete() {
            notifyInit();
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            // Only a change to available is forwarded; losing availability produces no callback.
            if (available) {
                logInfo("onOfferwallAvailable");
                MainThreadRunner.runOnMainThread(new AvailableNotifier(CallbackDispatcher.getInstance(), getPlatform()));
            }
        }

        @Override
        public void onOfferwallOpened() {
            notifyOpen();
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError ironSourceError) {
            // Show failures use SHOW_ERROR and carry ironSource's numeric code and message.
            reportError(OfferwallError.SHOW_ERROR, "ThirdPart: {code = " + ironSourceError.getErrorCode() + " message = " + ironSourceError.getErrorMessage() + "}");
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            logInfo("IronSource onOfferwallAdCredited credits = " + credits + " totalCredits = " + totalCredits +
                    " totalCreditsFlag = " + totalCreditsFlag);
            notifyRewarded();
            // Returning true tells ironSource the credits were handled. Each credit event becomes
            // one onUserReceivedRewarded callback.
            return true;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            // Failures to fetch credits are only logged and do not reach the app listener.
            logError("IronSource onGetOfferwallCreditsFailed code = " + error.getErrorCode() +
                    " message = " + error.getErrorMessage());
        }

        @Override
        public void onOfferwallClosed() {
            notifyClose();
        }
    }

    public final IronSourceListener listener = new IronSourceListener();

    @Override
    public void init(ZOfferwallOption option) {
        super.init(option);

        String appKey = option.ironSourceAppKey;
        if (TextUtils.isEmpty(appKey)) {
            reportError(OfferwallError.INIT_ERROR, "ironSource app key can't be empty");
            return;
        }

        // ironSource is started with an Activity, so init stops with an INIT_ERROR while
        // OfferwallUtils.currentActivity is null.
        if (OfferwallUtils.currentActivity == null) {
            reportError(OfferwallError.INIT_ERROR, "ironSource must init in Activity");
            return;
        }

        String userId = option.userId;
        if (!TextUtils.isEmpty(userId)) {
            IronSource.setUserId(userId);
        }

        IronSource.AD_UNIT[] adUnits = option.ironSourceAdUnit;
        // When no ad units are given, either a null array or one of length 0, only OFFERWALL is
        // requested.
        if (adUnits == null || adUnits.length <= 0) {
            adUnits = new IronSource.AD_UNIT[1];
            adUnits[0] = IronSource.AD_UNIT.OFFERWALL;
        }
        // The offerwall listener is registered before init, so events raised during startup
        // already reach it.
        IronSource.setOfferwallListener(listener);
        IronSource.init(OfferwallUtils.currentActivity, appKey, listener, adUnits);
    }

    @Override
    public void open(ZOfferwallOption option) {
        super.open(option);

        // Checked before showing, so the app gets an OPEN_ERROR callback when ironSource has no
        // offerwall ready.
        if (!IronSource.isOfferwallAvailable()) {
            reportError(OfferwallError.OPEN_ERROR, "ironSource offerwall unavailable");
            return;
        }

        String placementName = option.ironSourcePlacementName;
        // An empty or null placement name falls back to the no-argument showOfferwall.
        if (TextUtils.isEmpty(placementName)) {
            IronSource.showOfferwall();
        } else {
            IronSource.showOfferwall(placementName);
        }
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        IronSource.setUserId(userId);
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        return IronSource.isOfferwallAvailable();
    }
}
