/*
 * Runnable that delivers onOfferwallOpen for one platform to the listener CallbackDispatcher
 * returns for it; a null lookup makes it do nothing.
 */
package com.pritatec.zofferwall.platform;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.constant.OfferwallPlatform;

public class OpenNotifier implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final OfferwallPlatform platform;

    public OpenNotifier(@NonNull CallbackDispatcher dispatcher, @NonNull OfferwallPlatform platform) {
        this.dispatcher = dispatcher;
        this.platform = platform;
    }

    @Override
    public void run() {
        if (CallbackDispatcher.getListener(dispatcher, platform) != null) {
            CallbackDispatcher.getListener(dispatcher, platform).onOfferwallOpen(platform);
        }
    }
}
