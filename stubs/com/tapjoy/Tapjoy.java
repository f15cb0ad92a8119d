// Stand-in for the Tapjoy SDK (an ad service, not rebuilt): it answers on the main looper as the
// service would, and keeps what it is handed so that a test can raise the service's events.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class Tapjoy {
    public static TJConnectListener connectListener;
    public static TJPlacement placement;
    public static String userId;
    public static Activity activity;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        connectListener = listener;
        userId = (String) flags.get("TJC_OPTION_USER_ID");
        // Always reports success in this stub, unlike the Tapjoy SDK, which can call
        // onConnectFailure instead.
        new Handler(Looper.getMainLooper()).post(listener::onConnectSuccess);
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        placement = new TJPlacement(listener);
        return placement;
    }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        Tapjoy.userId = userId;
        new Handler(Looper.getMainLooper()).post(listener::onSetUserIDSuccess);
    }

    public static void onActivityStart(Activity activity) {
        Tapjoy.activity = activity;
    }

    public static void onActivityStop(Activity activity) {
        // The activity argument is ignored here.
        Tapjoy.activity = null;
    }
}
