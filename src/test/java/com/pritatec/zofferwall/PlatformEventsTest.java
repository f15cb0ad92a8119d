/*
 * Raises close, reward and failure events of every platform through the listeners each SDK kept,
 * and checks how they reach the app. Closes and rewards map one to one. Each failure becomes an
 * onOfferwallError whose kind depends on the SDK event. Its message wraps the SDK's code and
 * message as ThirdPart: {code = ... message = ...}.
 */
package com.pritatec.zofferwall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.pritatec.zofferwall.constant.OfferwallPlatform;
import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;
import com.tapjoy.TJError;
import com.tapjoy.Tapjoy;
import com.tapr.sdk.TRReward;
import com.tapr.sdk.TapResearch;

import io.adjoe.sdk.Adjoe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformEventsTest {

    @Test
    public void closesRewardsAndFailuresOfEachSdkReachTheApp() {
        RecordingListener listener = new RecordingListener();
        ZOfferwall.initSdk(Robolectric.buildActivity(Activity.class).setup().get(), listener);
        ZOfferwall.initOfferwall(RecordingListener.ALL, RecordingListener.fullOption().build());
        RecordingListener.idle();
        ZOfferwall.openOfferwall(OfferwallPlatform.TAPRESEARCH, RecordingListener.fullOption().build());
        // Events from init and from opening TapResearch are gathered first; by then only Adjoe has
        // reported a reward.
        RecordingListener.idle();
        List<String> rewardsAtInit = listener.events.stream().filter(e -> e.startsWith("reward ")).toList();
        listener.events.clear();

        Adjoe.offerwallListener.onOfferwallClosed("offerwall");
        Tapjoy.placement.listener.onContentDismiss(Tapjoy.placement);
        OkSpin.listener.onOfferWallClose("9001");
        IronSource.offerwallListener.onOfferwallClosed();
        TapResearch.surveyListener.onSurveyWallDismissed();
        // 5 of 20 credits; the app hears only that a reward came, not the amount.
        IronSource.offerwallListener.onOfferwallAdCredited(5, 20, false);
        TapResearch.rewardListener.onDidReceiveReward(new TRReward("t1", "default", "coins", 5, 1));
        IronSource.offerwallListener.onOfferwallShowFailed(new IronSourceError(509, "no offers"));
        // An exception carries no code, so the code slot stays empty and two spaces come before
        // message.
        Adjoe.initialisationListener.onInitialisationError(new Exception("bad hash"));
        OkSpin.listener.onOfferWallOpenFailed("9001", new Error(3, "not loaded"));
        // A Tapjoy request failure is reported as INIT_ERROR, not OPEN_ERROR.
        Tapjoy.placement.listener.onRequestFailure(Tapjoy.placement, new TJError(204, "no content"));

        assertEquals(List.of("reward ADJOE"), rewardsAtInit);
        // Every event was raised on the main thread with no idle in between, so the list follows
        // the order in which the events were raised.
        assertEquals(List.of("close ADJOE", "close TAPJOY", "close OKSPIN", "close IRONSOURCE", "close TAPRESEARCH",
                "reward IRONSOURCE", "reward TAPRESEARCH",
                "error IRONSOURCE SHOW_ERROR ThirdPart: {code = 509 message = no offers}",
                "error ADJOE INIT_ERROR ThirdPart: {code =  message = bad hash}",
                "error OKSPIN OPEN_ERROR ThirdPart: {code = 3 message = not loaded}",
                "error TAPJOY INIT_ERROR ThirdPart: {code = 204 message = no content}"), listener.events);
    }
}
