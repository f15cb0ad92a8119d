/*
 * Checks the logger's gate and format. Nothing is written when logging is enabled in an app that
 * is not debuggable, or disabled in one that is. With both on, each line is tagged ZEarn_Offerwall
 * and starts with the calling class, method and line. A long message is split into pieces of at
 * most 4096 characters, each with its own prefix.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.pritatec.zofferwall.platform.OfferwallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfferwallLogTest {
    private static final String TAG = "ZEarn_Offerwall";

    @Test
    public void loggerWritesOnlyWhenEnabledInADebuggableApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingListener listener = new RecordingListener();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // This first call initialises the SDK, so every later initSdk takes the
        // already-initialized path, which logs at error level.
        ZOfferwall.initSdk(activity, listener);

        // Clears only the debuggable bit; it is set back two calls later.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ZOfferwall.setEnableLogger(true);
        ZOfferwall.initSdk(activity, listener);
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ZOfferwall.setEnableLogger(false);
        ZOfferwall.initSdk(activity, listener);
        assertEquals(List.of(), ShadowLog.getLogsForTag(TAG));

        ZOfferwall.setEnableLogger(true);
        ZOfferwall.initSdk(activity, listener);
        // Worked split: 5000 characters become 4096 plus 904, which are logs 1 and 2 after the
        // error from initSdk.
        OfferwallLog.debug("x".repeat(5000));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(TAG);
        assertEquals(3, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg, logs.get(0).msg.matches(
                "com\\.pritatec\\.zofferwall\\.ZOfferwall\\.initSdk\\(\\) \\(line:\\d+\\) :: already initialized"));
        // The location is the code that called debug, not the logger itself.
        assertTrue(logs.get(1).msg.startsWith(getClass().getName() + ".loggerWritesOnlyWhenEnabledInADebuggableApp() (line:"));
        assertTrue(logs.get(1).msg.endsWith(") :: " + "x".repeat(4096)));
        assertTrue(logs.get(2).msg.endsWith(") :: " + "x".repeat(904)));
        assertEquals(Log.DEBUG, logs.get(2).type);
    }
}
