// Stand-in for the Adjoe SDK's offerwall screen: it reports the wall opened when created and closed
// when destroyed.
package io.adjoe.sdk;

import android.app.Activity;
import android.os.Bundle;

public class AdjoeOfferwallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows no content in this stub, unlike the Adjoe offerwall.
        super.onCreate(savedInstanceState);
        if (Adjoe.offerwallListener != null) {
            Adjoe.offerwallListener.onOfferwallOpened("offerwall");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Adjoe.offerwallListener != null) {
            Adjoe.offerwallListener.onOfferwallClosed("offerwall");
        }
    }
}
