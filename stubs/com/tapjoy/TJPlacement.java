// Stand-in for the Tapjoy SDK's placement: content is ready once requested, and showing it reports
// the content shown.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {
    public final TJPlacementListener listener;
    private boolean contentReady;

    public TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always succeeds in this stub; the Tapjoy SDK can report onRequestFailure instead.
            listener.onRequestSuccess(this);
            contentReady = true;
            listener.onContentReady(this);
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onContentShow(this));
    }
}
