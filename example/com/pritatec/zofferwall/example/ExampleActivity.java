/*
 * Shows the call order the SDK needs: logging is switched on, initSdk registers this activity as
 * context and listener for every platform, and only then does initOfferwall start all five
 * platforms with one option. Each init callback posts openOfferwall for that platform with the
 * same option, so a wall opens right after its own init, while the other callbacks are only
 * printed.
 */
package com.pritatec.zofferwall.example;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pritatec.zofferwall.OnZOfferwallListener;
import com.pritatec.zofferwall.ZOfferwall;
import com.pritatec.zofferwall.ZOfferwallOption;
import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

/**
 * A host app's activity: it starts the SDK, initialises the five offerwalls, opens each one once it
 * is initialised, and prints every callback it hears.
 */
public class ExampleActivity extends Activity implements OnZOfferwallListener {

    /**
     * Bound to the main looper, so each posted open runs on the UI thread after the message now
     * being handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared by the init and every later open, so the placement names and ids used to show a wall
     * are the ones given at init.
     */
    private final ZOfferwallOption option = new ZOfferwallOption.Builder()
            .setAdjoeSdkHash("sample-adjoe-hash")
            .setTapjoySdkKey("sample-tapjoy-key")
            .setTapjoyPlacementName("Offerwall")
            .setOkSpinKey("sample-okspin-key")
            .setOkSpinOfferwallPlacementId("9001")
            .setOkSpinInteractivePlacementId("9002")
            .setIronSourceAppKey("sample-ironsource-key")
            .setTapresearchApiToken("sample-tapresearch-token")
            .setUserId("user-42")
            .build();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initSdk, so messages written during start-up can appear; OfferwallLogTest
        // shows the app must also be debuggable.
        ZOfferwall.setEnableLogger(true);
        ZOfferwall.initSdk(this, this);
        // UNKNOWN is left out because initOfferwall would report it as an INIT_ERROR.
        ZOfferwall.initOfferwall(new OfferwallPlatform[]{OfferwallPlatform.ADJOE, OfferwallPlatform.TAPJOY,
                OfferwallPlatform.OKSPIN, OfferwallPlatform.IRONSOURCE, OfferwallPlatform.TAPRESEARCH}, option);
    }

    @Override
    public void onSdkInitialized() {
        System.out.println("onSdkInitialized");
    }

    @Override
    public void onOfferwallInit(OfferwallPlatform platform) {
        System.out.println("onOfferwallInit " + platform);
        // Tapjoy's content and ironSource's wall get ready just after init is reported, so the open
        // runs once the SDK's current callback is done.
        handler.post(() -> ZOfferwall.openOfferwall(platform, option));
    }

    @Override
    public void onOfferwallOpen(OfferwallPlatform platform) {
        System.out.println("onOfferwallOpen " + platform);
    }

    @Override
    public void onOfferwallAvailable(OfferwallPlatform platform) {
        System.out.println("onOfferwallAvailable " + platform);
    }

    @Override
    public void onInteractiveAvailable(OfferwallPlatform platform) {
        System.out.println("onInteractiveAvailable " + platform);
    }

    @Override
    public void onUserReceivedRewarded(OfferwallPlatform platform) {
        System.out.println("onUserReceivedRewarded " + platform);
    }

    @Override
    public void onOfferwallClose(OfferwallPlatform platform) {
        System.out.println("onOfferwallClose " + platform);
    }

    @Override
    public void onOfferwallError(OfferwallPlatform platform, OfferwallError error) {
        System.out.println("onOfferwallError " + platform + " " + error);
    }
}
