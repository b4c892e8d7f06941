/*
 * Covers AdActivity, the splash shown when the app comes back to the foreground. setUp resets the
 * static flags it shares with SplashActivity and AdConfig, and clears TTSplashAd.last and
 * SplashAD.last so each test sees only the ads it requested. Setting adReady to true lets a hot
 * start try an ad at once. Without setChannel the screen takes the TT-then-GDT policy; "other"
 * uses SplashAd, with a 10 s countdown that closes the screen on no fill.
 */
package com.cyrelor.word.modules.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.ads.sdk.AdConfig;
import com.ads.stub.AdStandIn;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.SplashActivity;
import com.qq.e.ads.splash.SplashAD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import mobi.android.SplashAd;

/** The hot-start splash. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Before
    public void setUp() {
        AdStandIn.fill = false;
        AdConfig.adReady = true;
        SplashActivity.dismissPending = false;
        SplashActivity.isHotStart = false;
        SplashActivity.splashShowing = false;
        TTSplashAd.last = null;
        SplashAD.last = null;
    }

    @After
    public void tearDown() {
        AdStandIn.fill = false;
        // adReady is static; clearing it keeps later tests from starting with an ad already marked
        // ready.
        AdConfig.adReady = false;
    }

    private static void setChannel(String channel) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", channel);
    }

    @Test
    public void backToForegroundOpensHotSplashWhichClosesAfterTimeoutOnNoFill() {
        setChannel("other");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Stopping and then restarting MainActivity is the return to the foreground that starts
        // AdActivity.
        main.pause().stop();
        main.restart().start().resume();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());

        AdActivity ad = Robolectric.buildActivity(AdActivity.class, next).setup().get();
        // Creating AdActivity marks the start as hot.
        assertTrue(SplashActivity.isHotStart);
        // With no fill the countdown is 10 s: the screen is still open at 9 s and finishing after
        // 1 s more.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertFalse(ad.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ad.isFinishing());
        assertTrue(ad.adDisplayable);
    }

    @Test
    public void policyChannelNoFillFromBothNetworksClosesAtOnce() {
        // Built with no channel set, so it takes the policy path; when both networks have no fill,
        // it closes after one looper idle.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull("TT no-fill falls back to GDT", SplashAD.last);
        assertTrue(ad.adDismissed);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void excludedScreenComingBackOpensNoHotSplash() {
        // AdActivity itself is a screen that starts no hot splash when it comes back.
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        ad.pause().stop();
        ad.restart().start().resume();
        assertNull(shadowOf(ad.get()).getNextStartedActivity());
    }

    @Test
    public void firstHotStartWithNoAdReadyClosesAtOnceAndReadiesTheNext() {
        // When no ad is ready, the first hot start closes at once and marks an ad ready for the
        // next one.
        AdConfig.adReady = false;
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertTrue(ad.isFinishing());
        assertTrue(AdConfig.isAdReady());
    }

    @Test
    public void policyChannelGoesThroughHotPolicyAndDismissCloses() {
        AdStandIn.fill = true;
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull("hot policy requests the TT splash", TTSplashAd.last);
        // The timeout is cancelled once the TT splash is requested.
        assertTrue(ad.timeoutCancelled);
        TTSplashAd.last.skip();
        ShadowLooper.idleMainLooper();
        // As on the cold splash, the GDT ad closes the screen only on its second dismissal.
        SplashAD.last.dismiss();
        SplashAD.last.dismiss();
        assertTrue(ad.adDismissed);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void otherChannelUsesSplashAdAndItsDismissCloses() {
        setChannel("other");
        AdStandIn.fill = true;
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(TTSplashAd.last);
        assertEquals(1, ad.frameLayout.getChildCount());
        // 20 s is well past the countdown, yet the screen stays open because the ad was shown.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertFalse("a shown ad is not closed by the timeout", ad.isFinishing());
        SplashAd.dismiss();
        assertTrue(ad.isFinishing());
        // Dismissing the ad also removes its view from frameLayout.
        assertEquals(0, ad.frameLayout.getChildCount());
    }

    @Test
    public void backIsSwallowed() {
        setChannel("other");
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // Back is consumed by returning true, and the screen does not finish.
        assertTrue(ad.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(ad.isFinishing());
    }
}
