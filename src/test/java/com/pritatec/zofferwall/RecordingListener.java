/*
 * A helper shared by the tests. It records events as plain strings so that whole sequences can be
 * compared with List.equals. It supplies an option builder with every setting filled in, and it
 * drains the main looper, where the SDKs post their answers.
 */
package com.pritatec.zofferwall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pritatec.zofferwall.constant.OfferwallError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;

import java.util.ArrayList;
import java.util.List;

/**
 * An app's listener that records each callback as one line, with an error's message as it was
 * when reported, and notes a callback heard off the main thread.
 */
public class RecordingListener implements OnZOfferwallListener {
    /**
     * UNKNOWN is left out, because initOfferwall refuses it.
     */
    public static final OfferwallPlatform[] ALL = {OfferwallPlatform.ADJOE, OfferwallPlatform.TAPJOY,
            OfferwallPlatform.OKSPIN, OfferwallPlatform.IRONSOURCE, OfferwallPlatform.TAPRESEARCH};

    /**
     * An ArrayList with no locking; heardOffMainThread lets a test confirm that every add came
     * from the main thread.
     */
    public final List<String> events = new ArrayList<>();
    public boolean heardOffMainThread;

    /**
     * Returns a builder rather than an option, so a test can override one setting, such as
     * setTapjoyPlacementName(""), before build.
     */
    public static ZOfferwallOption.Builder fullOption() {
        return new ZOfferwallOption.Builder()
                .setAdjoeSdkHash("hash")
                .setTapjoySdkKey("tapjoy-key")
                .setTapjoyPlacementName("Offerwall")
                .setOkSpinKey("okspin-key")
                .setOkSpinOfferwallPlacementId("9001")
                .setOkSpinInteractivePlacementId("9002")
                .setIronSourceAppKey("ironsource-key")
                .setTapresearchApiToken("token")
                .setUserId("user-7");
    }

    /**
     * Runs queued main-looper messages, including those posted while it runs, until none are due.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void record(String event) {
        // The flag is only ever or-ed, never cleared, so one off-thread callback marks the whole
        // run.
        heardOffMainThread |= Looper.myLooper() != Looper.getMainLooper();
        events.add(event);
    }

    @Override
    public void onSdkInitialized() {
        record("sdk");
    }

    @Override
    public void onOfferwallInit(OfferwallPlatform platform) {
        record("init " + platform);
    }

    @Override
    public void onOfferwallOpen(OfferwallPlatform platform) {
        record("open " + platform);
    }

    @Override
    public void onOfferwallAvailable(OfferwallPlatform platform) {
        record("available " + platform);
    }

    @Override
    public void onInteractiveAvailable(OfferwallPlatform platform) {
        record("interactive " + platform);
    }

    @Override
    public void onUserReceivedRewarded(OfferwallPlatform platform) {
        record("reward " + platform);
    }

    @Override
    public void onOfferwallClose(OfferwallPlatform platform) {
        record("close " + platform);
    }

    @Override
    public void onOfferwallError(OfferwallPlatform platform, OfferwallError error) {
        // The message is read now because the error constant is shared and the next report
        // overwrites it.
        record("error " + platform + " " + error.name() + " " + error.getMessage());
    }
}
