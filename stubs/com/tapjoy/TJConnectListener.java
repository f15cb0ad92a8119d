// Stand-in for the Tapjoy SDK's listener type.
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
