/*
 * Writes log lines to the Android log only when the app is debuggable and the ZOfferwall logger is
 * enabled. Messages longer than 4096 characters are cut into pieces. Each piece goes through log,
 * which finds the first stack frame outside this class, prefixes it to the text via LogMessage,
 * and calls the matching android.util.Log method by reflection under a fixed tag.
 */
package com.pritatec.zofferwall.platform;

import android.util.Log;

import androidx.annotation.NonNull;

import com.pritatec.zofferwall.ZOfferwall;

import java.util.Locale;

public class OfferwallLog {
    // Lower-cased names are looked up as android.util.Log methods
    public enum LogLevel {
        I, D, W, E
    }

    public static void debug(@NonNull String message) {
        /* the maximum log length should be 4k */
        if (message.length() > 4 * 1024) {
            debug(message.substring(0, 4 * 1024));
            // Only messages under 40960 characters keep their remainder: 10000 characters become
            // pieces of 4096, 4096 and 1808, while a 50000-character message logs only its first
            // 4096.
            if (message.length() < 4 * 1024 * 10) {
                debug(message.substring(4 * 1024));
            }
        } else {
            // An empty message is replaced by a fixed warning text so the logged line is never
            // blank.
            log(LogLevel.D, message.length() == 0 ? "DO NOT USE EMPTY MESSAGES, use DeviceLog.entered() instead" : message);
        }
    }

    public static void error(@NonNull String message) {
        /* the maximum log length should be 4k */
        if (message.length() > 4 * 1024) {
            error(message.substring(0, 4 * 1024));
            if (message.length() < 4 * 1024 * 10) {
                error(message.substring(4 * 1024));
            }
        } else {
            log(LogLevel.E, message.length() == 0 ? "DO NOT USE EMPTY MESSAGES, use DeviceLog.entered() instead" : message);
        }
    }

    public static void log(@NonNull LogLevel level, @NonNull String message) {
        final boolean canLog = OfferwallUtils.isDebuggable() && ZOfferwall.isEnableLogger();
        if (canLog) {
            final StackTraceElement[] elementArray = Thread.currentThread().getStackTrace();
            // Skips frames until one from this class is seen, then stops at the first frame after
            // it from another class, which is the caller; if none exists, i ends at the array
            // length and nothing is logged.
            boolean seenCaller = false;
            int i = 0;
            for (; i < elementArray.length; i++) {
                final StackTraceElement element = elementArray[i];
                if (element.getClassName().equals(OfferwallLog.class.getName())) {
                    seenCaller = true;
                }
                if (!element.getClassName().equals(OfferwallLog.class.getName()) && seenCaller) {
                    break;
                }
            }
            StackTraceElement element = null;
            if (i < elementArray.length) {
                element = elementArray[i];
            }
            final LogMessage logMessage = element != null ? new LogMessage(message, element) : null;
            if (logMessage != null) {
                try {
                    // Level names become method names, so D invokes Log.d(tag, text); any
                    // reflection failure is reported through Log.e instead.
                    final String methodName = level.name().toLowerCase(Locale.ROOT);
                    Log.class
                            .getMethod(methodName, String.class, String.class)
                            .invoke(null, "ZEarn_Offerwall", logMessage.describe());
                } catch (final Exception ex) {
                    Log.e("ZEarn_Offerwall", "Writing to log failed!", ex);
                }
            }
        }
    }
}
