/*
 * Runs SplashActivity under Robolectric through consent, the storage permission request and each
 * ad path that ends by starting MainActivity with userEnter true and finishing. setUp starts a
 * LocalApiServer over a temporary folder and stores its base under ApiSetting.KEY, so the splash's
 * version-config request reads files the tests write there. agreedAndGranted skips the consent
 * panel and permission step, setChannel rewrites the CHANNEL metadata that picks the ad path, and
 * idle advances main-looper time for the splash's delays and countdown. Without setChannel the
 * splash takes the policy path through TTSplashAd and SplashAD; "other" uses SplashAd.
 */
package com.cyrelor.word.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ads.sdk.ApiSetting;
import com.ads.sdk.AppConfig;
import com.ads.sdk.SpUtil;
import com.ads.stub.AdStandIn;
import com.ads.stub.LocalApiServer;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cyrelor.word.modules.main.activity.PrivacyActivity;
import com.qq.e.ads.splash.SplashAD;
import com.xqz.gao.qing.fdj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import mobi.android.SplashAd;

/** The consent panel, the permission step and every way the splash reaches MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * TemporaryFolder gives each test its own empty folder and deletes it afterwards, so files
     * written by one test never reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocalApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new LocalApiServer(folder.getRoot());
        // Every request the splash makes through ApiSetting goes to this test's local server.
        SpUtil.putString(ApiSetting.KEY, server.base());
        AdStandIn.fill = false;
        // dismissPending is static and is set by the GDT dismiss test, so it is cleared before
        // each test.
        SplashActivity.dismissPending = false;
    }

    @After
    public void tearDown() {
        AdStandIn.fill = false;
        // Each test starts its own server, so the one started in setUp is stopped here.
        server.stop();
    }

    private void agreedAndGranted() {
        SpUtil.putBoolean("user_agreement_agree_state", true);
        // Granting storagePermissions up front means the splash has no permission request to make.
        shadowOf(app).grantPermissions(MainActivity.storagePermissions);
    }

    private void setChannel(String channel) {
        // The splash reads this metadata when it starts, so setChannel must be called before
        // launch.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", channel);
    }

    private SplashActivity launch() {
        // setup() runs create through resume, so the splash has already picked its path when
        // launch returns.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void assertWentMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Every path into MainActivity passes userEnter true, and the splash finishes itself.
        assertTrue(next.getBooleanExtra("userEnter", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentPanelAgreeStoresConsentAndAsksStorage() {
        SplashActivity splash = launch();
        View panel = splash.findViewById(R.id.activity_splash_permission_view);
        assertEquals(View.VISIBLE, panel.getVisibility());

        panel.findViewById(R.id.tv_action).performClick();
        // The click alone stores nothing; the agreement is written only once looper time passes,
        // here 1500 ms.
        assertFalse(SpUtil.getBoolean("user_agreement_agree_state", false));
        idle(1500);
        assertTrue(SpUtil.getBoolean("user_agreement_agree_state", false));
        assertTrue(panel.findViewById(R.id.img_prot1).isSelected());
        // After the delay, the storage permission request goes out with request code 9562.
        assertEquals(9562, shadowOf(splash).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(MainActivity.storagePermissions);
        // Reduced mode is set before the permission answer so the splash goes straight to main
        // without loading ads.
        SpUtil.putString(AppConfig.KEY_VERSION_CONTROL, "{\"is_in_shop_shenhe\":1}");
        // The permission answer is delivered by hand, with both permissions granted.
        splash.onRequestPermissionsResult(9562, MainActivity.storagePermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, panel.getVisibility());
        assertWentMain(splash);
    }

    @Test
    public void consentPanelCancelFinishesAndLinksOpenPolicyPages() {
        SplashActivity splash = launch();
        View panel = splash.findViewById(R.id.activity_splash_permission_view);
        // The user-protocol link opens PrivacyActivity with the protocol title and a url extra.
        panel.findViewById(R.id.tv_port2).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(splash.getString(R.string.str_user_protocol), page.getStringExtra("title"));
        assertEquals("https://docs.example/doc/user-protocol", page.getStringExtra("url"));

        panel.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Cancel finishes the splash without ever storing the agreement.
        assertFalse(SpUtil.getBoolean("user_agreement_agree_state", false));
    }

    @Test
    public void channelOutsideTheBrandListAsksPermissionsWithoutPanel() {
        // With a channel outside the list, the consent panel stays hidden and permissions are
        // asked at once.
        setChannel("tt05");
        SplashActivity splash = launch();
        assertEquals(View.GONE, splash.findViewById(R.id.activity_splash_permission_view).getVisibility());
        assertEquals(9562, shadowOf(splash).getLastRequestedPermission().requestCode);
    }

    @Test
    public void offlineGoesStraightToMain() {
        agreedAndGranted();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // A null active network is how the splash sees that the device is offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertWentMain(launch());
    }

    @Test
    public void adsOffInReviewGoesStraightToMain() {
        agreedAndGranted();
        SpUtil.putString(AppConfig.KEY_VERSION_CONTROL, "{\"is_in_shop_shenhe\":1}");
        assertWentMain(launch());
    }

    @Test
    public void newUserOnPolicyChannelGoesThroughFirstPolicyAndSkipEndsIt() {
        agreedAndGranted();
        AdStandIn.fill = true;
        SplashActivity splash = launch();
        // The key defaults to true when unset, so reading false shows the first launch marked the
        // user as no longer new.
        assertFalse((boolean) SpUtil.get(app, "IS_NEW_USER", true));
        TTSplashAd.last = null;
        // The policy waits 3000 ms before requesting the TT splash.
        idle(3000);
        assertNotNull("the first-start policy loads a TT splash after 3 s", TTSplashAd.last);
        assertEquals(1, ((android.view.ViewGroup) splash.findViewById(R.id.fl_ad_group)).getChildCount());
        // No countdown runs while the shown ad holds the screen.
        assertNull(splash.countDownTimer);
        TTSplashAd.last.skip();
        assertWentMain(splash);
    }

    @Test
    public void returningUserOnPolicyChannelFallsBackToGdtAndNoFillEndsIt() {
        agreedAndGranted();
        // Marking the user as returning sends the policy down its other branch.
        SpUtil.put(app, "IS_NEW_USER", false);
        SplashAD.last = null;
        SplashActivity splash = launch();
        idle(3000);
        // With fill off, TT has no fill, so the splash falls back to GDT; when GDT has no fill
        // too, the splash goes to main.
        assertNotNull("TT no-fill falls back to GDT", SplashAD.last);
        assertWentMain(splash);
    }

    @Test
    public void returningUserGdtDismissReachesMainOnTheSecondDismissal() {
        agreedAndGranted();
        SpUtil.put(app, "IS_NEW_USER", false);
        SplashActivity splash = launch();
        // Fill is turned on after launch but before the 3 s delay ends, so the ad requests that
        // follow get a fill.
        AdStandIn.fill = true;
        idle(3000);
        TTSplashAd.last.skip();
        // Skipping the TT ad moves on to GDT, and 10 ms of looper time lets the GDT request
        // happen.
        idle(10);
        SplashAD.last.dismiss();
        // The first GDT dismissal only sets dismissPending and starts nothing; the second one goes
        // to main.
        assertTrue(SplashActivity.dismissPending);
        assertNull(shadowOf(splash).getNextStartedActivity());
        SplashAD.last.dismiss();
        assertWentMain(splash);
    }

    @Test
    public void otherChannelUsesSplashAdAndItsDismissGoesMain() {
        agreedAndGranted();
        setChannel("other");
        AdStandIn.fill = true;
        SplashActivity splash = launch();
        idle(10);
        // Once SplashAd fills, no countdown runs, so only the ad's dismissal moves on.
        assertNull(splash.countDownTimer);
        SplashAd.dismiss();
        assertWentMain(splash);
    }

    @Test
    public void otherChannelNoFillWaitsForTheTenSecondCountdown() {
        agreedAndGranted();
        setChannel("other");
        SplashActivity splash = launch();
        // With no fill, the 10 s countdown decides: nothing has started at 9000 ms, and
        // MainActivity starts after 1100 ms more.
        idle(9000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1100);
        assertWentMain(splash);
    }

    @Test
    public void versionConfigIsFetchedFromTheApiSettingAndStored() throws Exception {
        // The local server returns this file's body as the version config, and the splash stores
        // it unchanged.
        Files.write(new File(folder.getRoot(), "version_xiaomi_101.json").toPath(),
                "{\"is_in_shop_shenhe\":0,\"v\":7}".getBytes(StandardCharsets.UTF_8));
        launch();
        String stored = waitForVersionControl();
        assertEquals("{\"is_in_shop_shenhe\":0,\"v\":7}", stored);
        // is_in_shop_shenhe 0 leaves the app enabled.
        assertTrue(AppConfig.isEnabled());
    }

    @Test
    public void brandNamedInIpJsonIsKeptInReviewMode() throws Exception {
        // With this device brand the app stays disabled even though the fetched config has
        // is_in_shop_shenhe 0.
        ShadowBuild.setBrand("HUAWEI");
        Files.write(new File(folder.getRoot(), "version_xiaomi_101.json").toPath(),
                "{\"is_in_shop_shenhe\":0}".getBytes(StandardCharsets.UTF_8));
        launch();
        waitForVersionControl();
        assertFalse(AppConfig.isEnabled());
    }

    private static String waitForVersionControl() throws InterruptedException {
        // The fetch runs off the main thread, so each round idles the main looper, checks the
        // stored key and sleeps 20 ms; 250 rounds give it about 5 s of wall time.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String stored = SpUtil.getString(AppConfig.KEY_VERSION_CONTROL, null);
            if (stored != null) {
                return stored;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("key_version_control never stored");
    }
}
