/*
 * Contract each platform adapter fulfils for AdapterRegistry and ZOfferwall: initialization,
 * opening, user id, availability queries, and hooks for Activity resume and pause.
 */
package com.pritatec.zofferwall.platform;

import android.app.Activity;

import com.pritatec.zofferwall.ZOfferwallOption;

public interface OfferwallAdapter {

    void init(ZOfferwallOption option);

    void open(ZOfferwallOption option);

    void openInteractive(ZOfferwallOption option);

    void setUserId(String userId);

    boolean isInitialized();

    boolean isOfferwallAvailable(ZOfferwallOption option);

    boolean isInteractiveAvailable(ZOfferwallOption option);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
