/*
 * Runs a task on the main thread: inline and before returning when already there, otherwise posted
 * to a Handler on the main looper to run later.
 */
package com.pritatec.zofferwall.platform;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class MainThreadRunner {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(@NonNull Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
