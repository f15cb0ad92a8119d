package com.pritatec.zofferwall.platform;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

/**
 * Runnable that calls the app listener's onOfferwallClose for one platform. It does nothing when
 * no listener is registered.
 */
public class CloseNotifier implements Runnable {
    public final CallbackDispatcher manager;
    public final OfferwallPlatform platform;

    public CloseNotifier(@NonNull CallbackDispatcher manager, @NonNull OfferwallPlatform platform) {
        this.manager = manager;
        this.platform = platform;
    }

    @Override
    public void run() {
        if (CallbackDispatcher.getListener(manager, platform) != null) {
            CallbackDispatcher.getListener(manager, platform).onOfferwallClose(platform);
        }
    }
}
