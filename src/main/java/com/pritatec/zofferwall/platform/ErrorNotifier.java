/*
 * Runnable that delivers onOfferwallError with the stored platform and error to the listener
 * CallbackDispatcher returns for that platform; it is skipped when the lookup gives null.
 */
package com.pritatec.zofferwall.platform;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

public class ErrorNotifier implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final OfferwallPlatform platform;
    /**
     * Captured at construction and passed unchanged to the listener when the runnable executes.
     */
    public final OfferwallError error;

    public ErrorNotifier(@NonNull CallbackDispatcher dispatcher,
                  @NonNull OfferwallPlatform platform,
                  @NonNull OfferwallError error
    ) {
        this.dispatcher = dispatcher;
        this.platform = platform;
        this.error = error;
    }

    @Override
    public void run() {
        if (CallbackDispatcher.getListener(dispatcher, platform) != null) {
            CallbackDispatcher.getListener(dispatcher, platform).onOfferwallError(platform, error);
        }
    }
}
