/*
 * Checks home-key handling by broadcasting close-system-dialogs with a reason and comparing
 * ZytInterstitialAd.requests to the value taken in setUp. Only the homekey reason counts,
 * MyApp.homeHandled blocks repeats until the test clears it, and with SplashActivity in front
 * nothing is requested.
 */
package com.cyrelor.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import mobi.android.mediation.ZytInterstitialAd;

/** The home key asks for the back interstitial once. */
@RunWith(RobolectricTestRunner.class)
public class HomeKeyTest {
    private int before;

    @Before
    public void setUp() {
        // The counter is static and may carry over from earlier tests, so the asserts compare
        // against this baseline.
        before = ZytInterstitialAd.requests;
    }

    private static void home(String reason) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // Idling delivers the broadcast before the count is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeKeyRequestsTheInterstitialOnceUntilReset() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Cleared because the flag is static and may have been left set by another test.
        MyApp.homeHandled = false;
        // A recentapps reason must not raise a request.
        home("recentapps");
        assertEquals(before, ZytInterstitialAd.requests);
        home("homekey");
        assertEquals(before + 1, ZytInterstitialAd.requests);
        assertTrue(MyApp.homeHandled);
        home("homekey");
        assertEquals(before + 1, ZytInterstitialAd.requests);
        MyApp.homeHandled = false;
        home("homekey");
        assertEquals(before + 2, ZytInterstitialAd.requests);
    }

    @Test
    public void homeKeyOverAnExcludedScreenRequestsNothing() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Cleared so that only the splash screen being in front can explain the missing request.
        MyApp.homeHandled = false;
        home("homekey");
        assertEquals(before, ZytInterstitialAd.requests);
    }
}
