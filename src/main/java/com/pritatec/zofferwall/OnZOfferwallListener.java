package com.pritatec.zofferwall;

import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

/**
 * One listener gets the events of every platform, and the platform argument tells them apart.
 * onSdkInitialized is called directly inside initSdk, on the caller's thread. The other callbacks
 * are posted through MainThreadRunner.runOnMainThread.
 */
public interface OnZOfferwallListener {

    /**
     * Callback after successful initialization of sdk.
     */
    void onSdkInitialized();

    /**
     * invoked when the Offerwall is initialized successfully.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onOfferwallInit(OfferwallPlatform platform);

    /**
     * Called after the offerwall has been Open.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onOfferwallOpen(OfferwallPlatform platform);

    /**
     * Called after the offerwall availability chenged.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onOfferwallAvailable(OfferwallPlatform platform);

    /**
     * Called after the interactive offerwall availability changed.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onInteractiveAvailable(OfferwallPlatform platform);

    /**
     * Called after the user reward.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onUserReceivedRewarded(OfferwallPlatform platform);

    /**
     * Called after the offerwall has been closed.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     */
    void onOfferwallClose(OfferwallPlatform platform);

    /**
     * Called after an error during the init / open offerwall.
     *
     * @param platform {@link com.pritatec.zofferwall.constant.OfferwallPlatform}
     * @param error {@link OfferwallError}
     */
    void onOfferwallError(OfferwallPlatform platform, OfferwallError error);
}
