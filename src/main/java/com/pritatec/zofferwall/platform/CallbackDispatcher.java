/*
 * A lazily created, process-wide singleton built with double-checked locking; the volatile field
 * lets other threads see the instance only once it is fully built.
 */
package com.pritatec.zofferwall.platform;

import com.pritatec.zofferwall.OnZOfferwallListener;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the app listener of each platform. ZOfferwall.initSdk fills it, and the notifiers read it.
 */
public class CallbackDispatcher {
    public final ConcurrentHashMap<OfferwallPlatform, OnZOfferwallListener> listeners = new ConcurrentHashMap<>();

    public static volatile CallbackDispatcher instance;

    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * A platform with no entry gives null, and a null platform throws NullPointerException because
     * ConcurrentHashMap rejects null keys.
     */
    public static OnZOfferwallListener getListener(CallbackDispatcher dispatcher, OfferwallPlatform platform) {
        return dispatcher.listeners.get(platform);
    }
}
