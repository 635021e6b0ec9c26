package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.cocos2dx.javascript.AppActivityTest.gameCallbacks;
import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = start();
        // Drains the callbacks from launch, the first interstitial and rewarded loads, so each
        // test starts from an empty list.
        gameCallbacks();
    }

    @Test
    public void interstitialShowsTheLoadedAdThenLoadsTheNext() {
        // The ad loaded at launch is shown at once: open and close arrive before any idle.
        AdSDK.showInterstitialAd();
        assertEquals(asList("onAdOpened()", "onAdClosed()"), gameCallbacks());
        // The next load is posted to the main looper and reports only when it runs here.
        idle();
        assertEquals(asList("onAdLoaded()"), gameCallbacks());
    }

    @Test
    public void interstitialAskedForWhileNoneIsLoadedIsShownOnceLoaded() {
        AdSDK.showInterstitialAd();
        // The first show used up the launch ad, so this call finds none loaded and fires nothing
        // before idle.
        AdSDK.showInterstitialAd();
        assertEquals(asList("onAdOpened()", "onAdClosed()"), gameCallbacks());
        idle();
        // the ad loaded after the first close is shown, then the two loads asked for since report in
        assertEquals(asList("onAdOpened()", "onAdClosed()", "onAdLoaded()", "onAdLoaded()", "onAdLoaded()"), gameCallbacks());
    }

    @Test
    public void rewardedVideoPlaysTheLoadedAdThenLoadsTheNext() {
        AdSDK.showVedio();
        assertEquals(asList("onRewardedVideoAdOpened()", "onRewardedVideoStarted()", "onRewardedVideoCompleted()",
                "onRewarded()", "onRewardedVideoAdClosed()"), gameCallbacks());
        idle();
        assertEquals(asList("onRewardedVideoAdLoaded()"), gameCallbacks());
    }

    @Test
    public void rewardedVideoAskedForWhileNoneIsLoadedPlaysOnceLoaded() {
        AdSDK.showVedio();
        // Drops the first playthrough so that only the second call's effect is counted.
        gameCallbacks();
        AdSDK.showVedio();
        // Nothing is loaded yet, so this request gives no callback until the looper runs.
        assertEquals(asList(), gameCallbacks());
        idle();
        assertEquals(asList("onRewardedVideoAdOpened()", "onRewardedVideoStarted()", "onRewardedVideoCompleted()",
                "onRewarded()", "onRewardedVideoAdClosed()", "onRewardedVideoAdLoaded()", "onRewardedVideoAdLoaded()",
                "onRewardedVideoAdLoaded()"), gameCallbacks());
    }

    @Test
    public void bannerIsCreatedHiddenAndShown() {
        AdSDK.getInstance(activity).mAdView = null; // the singleton outlives an earlier test's activity
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no banner created yet, show and hide leave the content view empty.
        AdSDK.showBanner();
        AdSDK.hideBanner();
        idle();
        assertEquals(0, content.getChildCount());

        AdSDK.createBanner();
        idle();
        AdView banner = AdSDK.getInstance(activity).mAdView;
        assertSame(banner, content.getChildAt(0));
        assertEquals(320, banner.getAdSize().getWidth());
        assertEquals(50, banner.getAdSize().getHeight());
        assertEquals(0xFF000000, ((ColorDrawable) banner.getBackground()).getColor()); // loaded

        AdSDK.hideBanner();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        AdSDK.showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        AdSDK.hideBanner();
        // Creating again reuses the existing banner: there is no second child, and it comes back
        // visible although it was hidden just before.
        AdSDK.createBanner();
        idle();
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
