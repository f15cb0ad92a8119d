/*
 * Process-wide cache from OfferwallPlatform to adapter instance. Each adapter is created on first
 * request, by reflection, from the class name that PlatformSupport lists. getAvailableAdapter is
 * the gate every ZOfferwall call goes through: it checks the context, then adapter support, then
 * initialization. On the first failure it posts an ErrorNotifier to the main thread and returns
 * null. The singleton can only be obtained when ZOfferwall or ActivityTracker is on the calling
 * thread's stack.
 */
package com.pritatec.zofferwall.platform;

import android.text.TextUtils;

import com.pritatec.zofferwall.ZOfferwall;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class AdapterRegistry {

    public final ConcurrentHashMap<OfferwallPlatform, OfferwallAdapter> adapters = new ConcurrentHashMap<>();

    public static volatile AdapterRegistry instance;

    // only callable from ZOfferwall or ActivityTracker
    public static AdapterRegistry getInstance() {
        // The whole stack is scanned, so indirect calls also pass, for example a ZOfferwall method
        // that reaches this through a helper. Any other call chain ends in IllegalAccessError.
        boolean assignFromInner = false;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement traceElement : stackTrace) {
            try {
                String className = traceElement.getClassName();
                if (className.equals(ZOfferwall.class.getName()) || className.equals(ActivityTracker.class.getName())) {
                    assignFromInner = true;
                    break;
                }
            } catch (Throwable e) {
                String errorMessage = "assignFromInner error";
                errorMessage += ": " + e.getMessage();
                if(e.getCause() != null){
                    errorMessage += ": " + e.getCause().getMessage();
                }
                OfferwallLog.log(OfferwallLog.LogLevel.E, errorMessage);
            }
        }
        if (assignFromInner) {
            // Double-checked creation. The field is volatile, so a thread that sees it non-null
            // also sees a fully constructed registry.
            if (instance == null) {
                synchronized (AdapterRegistry.class) {
                    if (instance == null) {
                        instance = new AdapterRegistry();
                    }
                }
            }
            return instance;
        } else {
            throw new IllegalAccessError("cannot be called from outside");
        }
    }

    public final OfferwallAdapter getAdapter(OfferwallPlatform platform) {
        if (platform == null) return null;

        OfferwallAdapter adapter = adapters.get(platform);
        if (adapter != null) return adapter;

        // Unsupported platforms, and platforms with no class name, return null without touching
        // the cache, so they are looked up again on every call.
        if (!PlatformSupport.isPlatformSupported(platform)) return null;

        String className = PlatformSupport.platformClassNames.get(platform);
        if (TextUtils.isEmpty(className)) return null;
        try {
            Class<?> clazz = Class.forName(className);
            // The adapter class needs a no-argument constructor, and setAccessible lets a
            // non-public one be used. Any reflective failure is printed and yields null, which
            // getAvailableAdapter reports as unsupported.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            adapter = (OfferwallAdapter) constructor.newInstance();
            adapters.put(platform, adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adapter;
    }

    public final OfferwallAdapter getAvailableAdapter(OfferwallPlatform platform, OfferwallError error) {
        // Checked first because the adapters start SDKs and activities with this context, which
        // initSdk sets.
        if (OfferwallUtils.appContext == null) {
            error.setMessage("context is unavailable");
            MainThreadRunner.runOnMainThread(new ErrorNotifier(CallbackDispatcher.getInstance(), platform, error));
            return null;
        }

        OfferwallAdapter adapter = getAdapter(platform);
        if (adapter == null) {
            reportError(platform, error, "can't support " + platform.name());
            return null;
        }

        // INIT_ERROR is exempt here so that initOfferwall can reach an adapter that is not
        // initialized yet.
        if (!adapter.isInitialized() && error != OfferwallError.INIT_ERROR) {
            reportError(platform, error, "please initialize " + platform.name() + " first");
            return null;
        }
        return adapter;
    }

    public final void reportError(OfferwallPlatform platform, OfferwallError error, String message) {
        error.setMessage(message);
        MainThreadRunner.runOnMainThread(new ErrorNotifier(CallbackDispatcher.getInstance(), platform, error));
    }
}
