/*
 * Holds the current activity and application context as shared static state, set by
 * ActivityTracker on each resume, plus small helpers for argument validation, a debuggable-app
 * test and base64 decoding.
 */
package com.pritatec.zofferwall.platform;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

public class OfferwallUtils {
    public static Activity currentActivity;
    public static Context appContext;

    public static void requireNonEmpty(@Nullable Object obj) {
        if (obj instanceof String) {
            // Strings are trimmed first, so "  " throws like "" does; any other non-null object
            // passes.
            if (TextUtils.isEmpty(((String) obj).trim())) {
                throw new NullPointerException("String can not be null or empty");
            }
        } else if (obj == null) {
            throw new NullPointerException("Object can not be null");
        }
    }

    public static boolean isDebuggable() {
        try {
            // A null appContext, before any activity has resumed, throws here and is caught, so
            // the result is false.
            final ApplicationInfo appInfo = appContext.getApplicationInfo();
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String decodeBase64(String base64) {
        return new String(Base64.decode(base64, Base64.NO_WRAP));
    }
}
