/*
 * Static entry point that connects a host app to the per-platform offerwall adapters. initSdk must
 * run first: it stores the application context, and the current Activity when given one, in
 * OfferwallUtils, registers ActivityTracker for lifecycle events, and maps every OfferwallPlatform
 * to the one listener. Every other call looks up its adapter through AdapterRegistry. On failure
 * the registry posts an error to that listener on the main thread and returns null, so the caller
 * just skips the adapter call. initOfferwall must come before open, user-id and availability calls
 * for a platform, since the registry turns away adapters that are not yet initialized for those.
 */
package com.pritatec.zofferwall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.pritatec.zofferwall.platform.ActivityTracker;
import com.pritatec.zofferwall.platform.AdapterRegistry;
import com.pritatec.zofferwall.platform.CallbackDispatcher;
import com.pritatec.zofferwall.platform.OfferwallAdapter;
import com.pritatec.zofferwall.platform.OfferwallLog;
import com.pritatec.zofferwall.platform.OfferwallUtils;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class ZOfferwall {

    /**
     * Set once by initSdk and never reset, so a second initSdk call only logs an error and
     * returns.
     */
    private static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    private static boolean isEnableLogger;

    public static void initSdk(Context context, OnZOfferwallListener listener) {
        OfferwallUtils.requireNonEmpty(context);
        OfferwallUtils.requireNonEmpty(listener);

        if (isInitialized()) {
            OfferwallLog.error("already initialized");
            return;
        }
        isInitialized.set(true);

        if (context != null) {
            if (context instanceof Activity) {
                OfferwallUtils.currentActivity = (Activity) context;
            }
            OfferwallUtils.appContext = context.getApplicationContext();
        }

        // The application context is cast to Application so that ActivityTracker's singleton
        // receives lifecycle callbacks from every Activity of the app.
        Application application = (Application) context.getApplicationContext();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        }

        // every platform reports to the same listener
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        // Registering the listener under all enum values, not only the platforms later
        // initialized, lets errors for any platform reach it.
        for (OfferwallPlatform platform : OfferwallPlatform.values()) {
            dispatcher.listeners.put(platform, listener);
        }
        listener.onSdkInitialized();
    }

    public static void initOfferwall(OfferwallPlatform[] platforms, ZOfferwallOption option) {
        OfferwallUtils.requireNonEmpty(platforms);

        AdapterRegistry registry = AdapterRegistry.getInstance();
        for (OfferwallPlatform platform : platforms) {
            // INIT_ERROR is the one error kind for which the registry hands back an adapter that
            // is not yet initialized. Adapters already initialized are skipped, so repeating
            // initOfferwall does not run their init again.
            OfferwallAdapter adapter = registry.getAvailableAdapter(platform, OfferwallError.INIT_ERROR);
            if (adapter != null) {
                if (!adapter.isInitialized()) {
                    adapter.init(option);
                }
            }
        }
    }

    public static void openOfferwall(OfferwallPlatform platform, ZOfferwallOption option) {
        OfferwallUtils.requireNonEmpty(platform);

        OfferwallAdapter adapter = AdapterRegistry.getInstance().getAvailableAdapter(platform, OfferwallError.OPEN_ERROR);
        if (adapter != null) {
            adapter.open(option);
        }
    }

    public static void openInteractive(OfferwallPlatform platform, ZOfferwallOption option) {
        OfferwallUtils.requireNonEmpty(platform);

        OfferwallAdapter adapter = AdapterRegistry.getInstance().getAvailableAdapter(platform, OfferwallError.OPEN_ERROR);
        if (adapter != null) {
            adapter.openInteractive(option);
        }
    }

    public static void setUserId(OfferwallPlatform platform, String userId) {
        OfferwallUtils.requireNonEmpty(platform);
        OfferwallUtils.requireNonEmpty(userId);

        OfferwallAdapter adapter = AdapterRegistry.getInstance().getAvailableAdapter(platform, OfferwallError.COMMON_ERROR);
        if (adapter != null) {
            adapter.setUserId(userId);
        }
    }

    public static boolean isOfferwallAvailable(OfferwallPlatform platform, ZOfferwallOption option) {
        OfferwallUtils.requireNonEmpty(platform);

        // Returns false when the adapter reports nothing to show. It also returns false when the
        // platform is unsupported or not initialized, and in that case an error callback is posted
        // as well.
        OfferwallAdapter adapter = AdapterRegistry.getInstance().getAvailableAdapter(platform, OfferwallError.COMMON_ERROR);
        return adapter != null && adapter.isOfferwallAvailable(option);
    }

    public static boolean isInteractiveAvailable(OfferwallPlatform platform, ZOfferwallOption option) {
        OfferwallUtils.requireNonEmpty(platform);

        OfferwallAdapter adapter = AdapterRegistry.getInstance().getAvailableAdapter(platform, OfferwallError.COMMON_ERROR);
        return adapter != null && adapter.isInteractiveAvailable(option);
    }

    public static boolean isInitialized() {
        return isInitialized.get();
    }

    public static void setEnableLogger(boolean enableLogger) {
        isEnableLogger = enableLogger;
    }

    public static boolean isEnableLogger() {
        return isEnableLogger;
    }
}
