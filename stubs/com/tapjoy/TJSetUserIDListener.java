// Stand-in for the Tapjoy SDK's listener type.
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(String message);
}
