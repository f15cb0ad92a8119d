/*
 * Bridges the OkSpin SDK to the offerwall callbacks for two surfaces, the offerwall and an
 * interactive icon. init validates the key, sets the optional user id and the single
 * OkSpinListener, then starts the SDK. On success the listener reports init and, when an
 * interactive placement id was configured, loads its icon; icon readiness is then announced on the
 * main thread with InteractiveNotifier. open and openInteractive check readiness for their own
 * placement id and report OPEN_ERROR otherwise, and both surfaces share the same open and close
 * notifications.
 */
package com.pritatec.zofferwall.platform;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;

public class OkSpinAdapter extends BaseAdapter {
    /**
     * One listener per adapter, passed to OkSpin.setListener in init; it holds the adapter so SDK
     * callbacks can report through it.
     */
    public final OkSpinListener listener = new OkSpinListener(this);
    /**
     * Interactive placement id copied from the option during init and read by onInitSuccess to
     * decide whether to load an icon.
     */
    public String iconPlacementId;

    @Override
    public void init(ZOfferwallOption option) {
        super.init(option);
        final String key = option.okSpinKey;
        // An empty key stops init before the listener is set or the SDK is started, so no later
        // init callback arrives.
        if (TextUtils.isEmpty(key)) {
            reportError(OfferwallError.INIT_ERROR, "OkSpin key can't be empty");
            return;
        }
        final String userId = option.userId;
        // Set before initSDK; an empty id leaves the SDK user id unset.
        if (!TextUtils.isEmpty(userId)) {
            OkSpin.setUserId(userId);
        }
        OkSpin.setListener(listener);
        OkSpin.initSDK(key);
        iconPlacementId = option.okSpinInteractivePlacementId;
    }

    @Override
    public void open(ZOfferwallOption option) {
        super.open(option);
        final String placementId = option.okSpinOfferwallPlacementId;
        if (TextUtils.isEmpty(placementId)) {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin placement id can't be empty");
            return;
        }
        if (OkSpin.isOfferWallReady(placementId)) {
            OkSpin.openOfferWall(placementId);
        } else {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin offerwall unavailable");
        }
    }

    @Override
    public void openInteractive(ZOfferwallOption option) {
        // Unlike open, this does not call super.open before the checks.
        logInfo("openInteractive option = " + option);
        final String placementId = option.okSpinInteractivePlacementId;
        if (TextUtils.isEmpty(placementId)) {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin placement id can't be empty");
            return;
        }
        if (OkSpin.isInteractiveReady(placementId)) {
            OkSpin.openInteractive(placementId);
        } else {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin interactive unavailable");
        }
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        final String placementId = option.okSpinOfferwallPlacementId;
        // A query with no placement id also reports OPEN_ERROR, so checking availability can raise
        // an error callback.
        if (TextUtils.isEmpty(placementId)) {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin placement id can't be empty");
            return false;
        }
        return OkSpin.isOfferWallReady(placementId);
    }

    @Override
    public boolean isInteractiveAvailable(ZOfferwallOption option) {
        final String placementId = option.okSpinInteractivePlacementId;
        if (TextUtils.isEmpty(placementId)) {
            reportError(OfferwallError.OPEN_ERROR, "OkSpin placement id can't be empty");
            return false;
        }
        return OkSpin.isInteractiveReady(placementId);
    }

    public static class OkSpinListener implements OkSpin.SpinListener {
        public final OkSpinAdapter adapter;

        public OkSpinListener(@NonNull OkSpinAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onInitSuccess() {
            adapter.notifyInit();
            // Icon loading depends on init success, so onIconReady and the interactive
            // notification only follow a successful init.
            if (!TextUtils.isEmpty(adapter.iconPlacementId)) {
                OkSpin.loadIcon(adapter.iconPlacementId);
            }
        }

        @Override
        public void onInitFailed(Error error) {
            // Errors are flattened into text, e.g. code 3 with message x gives "ThirdPart: {code =
            // 3 message = x}".
            adapter.reportError(OfferwallError.INIT_ERROR, "ThirdPart: {code = " + error.getCode() + " message = " + error.getMsg() + "}");
        }

        @Override
        public void onOfferWallOpen(String placementId) {
            adapter.notifyOpen();
        }

        @Override
        public void onOfferWallOpenFailed(String placementId, Error error) {
            adapter.reportError(OfferwallError.OPEN_ERROR, "ThirdPart: {code = " + error.getCode() + " message = " + error.getMsg() + "}");
        }

        @Override
        public void onOfferWallClose(String placementId) {
            adapter.notifyClose();
        }

        @Override
        public void onIconReady(String placementId) {
            adapter.logInfo("onInteractiveAvailable");
            // Posted via MainThreadRunner, so the listener's onInteractiveAvailable runs on the
            // main thread whatever thread OkSpin calls back on.
            MainThreadRunner.runOnMainThread(new InteractiveNotifier(CallbackDispatcher.getInstance(), adapter.getPlatform()));
        }

        @Override
        public void onIconLoadFailed(String placementId, Error error) {
            adapter.logInfo("OkSpin onIconLoadFailed code = " + error.getCode() + " message = " + error.getMsg());
        }

        @Override
        public void onIconShowFailed(String placementId, Error error) {
            adapter.logInfo("OkSpin onIconShowFailed code = " + error.getCode() + " message = " + error.getMsg());
        }

        @Override
        public void onIconClick(String placementId) {
            adapter.logInfo("OkSpin onIconClick");
        }

        @Override
        public void onInteractiveOpen(String placementId) {
            adapter.notifyOpen();
        }

        @Override
        public void onInteractiveOpenFailed(String placementId, Error error) {
            // Unlike onOfferWallOpenFailed, an interactive open failure is only logged and raises
            // no error callback.
            adapter.logInfo("OkSpin onInteractiveOpenFailed code = " + error.getCode() + " message = " + error.getMsg());
        }

        @Override
        public void onUserCenterOpen(String placementId) {
            adapter.logInfo("OkSpin onUserCenterOpen");
        }

        @Override
        public void onUserCenterOpenFailed(String placementId, Error error) {
            adapter.logInfo("OkSpin onUserCenterOpenFailed code = " + error.getCode() + " message = " + error.getMsg());
        }

        @Override
        public void onUserCenterClose(String placementId) {
            adapter.logInfo("OkSpin onUserCenterClose");
        }

        @Override
        public void onInteractiveClose(String placementId) {
            adapter.notifyClose();
        }

        @Override
        public void onUserInteraction(String placementId, String userId) {
            adapter.logInfo("OkSpin onUserInteraction placement = " + placementId + " user = " + userId);
        }
    }
}
