/*
 * Default OfferwallAdapter that the platform adapters extend. Each operation only logs, the
 * availability checks answer false, and the Activity hooks do nothing until a subclass overrides
 * them. Subclasses call the notify methods and reportError from their SDK listeners. Each of these
 * posts a notifier to the main thread through CallbackDispatcher, tagged with the platform
 * resolved from the subclass's class name.
 */
package com.pritatec.zofferwall.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class BaseAdapter implements OfferwallAdapter {

    /**
     * Becomes true only in notifyInit and is never cleared. AdapterRegistry reads it through
     * isInitialized to turn away uninitialized adapters.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void init(ZOfferwallOption option) {
        logInfo("initOfferwall option = " + option);
    }

    @Override
    public void open(ZOfferwallOption option) {
        logInfo("openOfferwall option = " + option);
    }

    @Override
    public void openInteractive(ZOfferwallOption option) {
        logInfo("openInteractive option = " + option);
    }

    @Override
    public void setUserId(String userId) {
        logInfo("setUserId userId = " + userId);
    }

    @Override
    public boolean isInitialized() {
        return initialized.get();
    }

    @Override
    public boolean isOfferwallAvailable(ZOfferwallOption option) {
        return false;
    }

    @Override
    public boolean isInteractiveAvailable(ZOfferwallOption option) {
        return false;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * The flag is set before the callback is posted, so a listener reacting to onOfferwallInit
     * already finds the adapter initialized.
     */
    public void notifyInit() {
        initialized.set(true);

        logInfo("onOfferwallInit");
        MainThreadRunner.runOnMainThread(new InitNotifier(CallbackDispatcher.getInstance(), getPlatform()));
    }

    public void notifyOpen() {
        logInfo("onOfferwallOpen");
        MainThreadRunner.runOnMainThread(new OpenNotifier(CallbackDispatcher.getInstance(), getPlatform()));
    }

    public void notifyRewarded() {
        logInfo("onUserReceivedRewarded");
        MainThreadRunner.runOnMainThread(new RewardNotifier(CallbackDispatcher.getInstance(), getPlatform()));
    }

    public void notifyClose() {
        logInfo("onOfferwallClose");
        MainThreadRunner.runOnMainThread(new CloseNotifier(CallbackDispatcher.getInstance(), getPlatform()));
    }

    public OfferwallPlatform getPlatform() {
        OfferwallPlatform platform;
        // getClass returns the runtime subclass, so IronSourceAdapter and AdjoeAdapter each look
        // up their own entry in PlatformSupport.classPlatforms.
        String name = getClass().getName();
        if (TextUtils.isEmpty(name)) {
            platform = OfferwallPlatform.UNKNOWN;
        } else {
            platform = PlatformSupport.classPlatforms.get(name);
        }
        return platform;
    }

    public void reportError(OfferwallError error, String message) {
        // The message is written onto the given error object before that object is logged and
        // dispatched.
        error.setMessage(message);
        logError("onOfferwallError error = " + error);
        MainThreadRunner.runOnMainThread(new ErrorNotifier(CallbackDispatcher.getInstance(), getPlatform(), error));
    }

    public void logError(String msg) {
        OfferwallLog.error(getPlatform() + " " + msg);
    }

    public void logInfo(String msg) {
        OfferwallLog.debug(getPlatform() + " " + msg);
    }
}
