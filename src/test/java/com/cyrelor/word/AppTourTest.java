/*
 * An end-to-end Robolectric tour that drives the app as a user would and saves a numbered PNG of
 * each screen. setUp starts a LocalApiServer over src/test/api and stores its base address under
 * ApiSetting.KEY; tearDown stops it. The test runs: splash consent, privacy, permission grant,
 * main pages, speed-up clean and result, junk scan, weather, history, calendar, wallet, coin
 * detail, feedback, and a push that opens QQ clean. next skips intents without a component, open
 * asserts the expected class and builds it, and shoot idles the looper and draws the decor view to
 * a file.
 */
package com.cyrelor.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ads.sdk.ApiSetting;
import com.ads.sdk.SpUtil;
import com.ads.stub.LocalApiServer;
import com.cyrelor.word.modules.CleanAnimActivity;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.SplashActivity;
import com.cyrelor.word.modules.main.activity.FeedBackActivity;
import com.cyrelor.word.modules.main.activity.PrivacyActivity;
import com.cyrelor.word.modules.main.wechatclean.qq.QQCleanActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.result.NewResultActivity;
import com.cyrelor.word.modules.storage.ScanJunkActivity;
import com.fentalix.main.calender.CalenderActivity;
import com.fentalix.main.historytoday.HistoryTodayActivity;
import com.fentalix.main.weather.WeatherActivity;
import com.seltalia.coin.wallet.CoinDetailActivity;
import com.seltalia.coin.wallet.WalletActivity;
import com.xqz.gao.qing.fdj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.service.JPushMessageReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app's start as a person sees it: launched from its launcher entry, with the API stand-in
 * serving src/test/api, it walks the screens and writes a PNG of each into target/screens
 * (or the folder given as -Dscreens=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTourTest {
    /**
     * The folder is read when the test instance is built and created in setUp.
     */
    private final File screens = new File(System.getProperty("screens", "target/screens"));
    private LocalApiServer server;
    private Application app;
    /**
     * A counter that prefixes file names so they sort in tour order; for example, the first shot
     * is saved as 01-splash-consent.png.
     */
    private int shot;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = new LocalApiServer(new File("src/test/api"));
        // Stored before any screen is launched, so screens started afterwards use the local
        // server's address.
        SpUtil.putString(ApiSetting.KEY, server.base());
        screens.mkdirs();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next screen started, past the system's permission request. */
    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Returns null once no intent with a component is left, and open then fails when it reads
        // the component.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, post-create, resume and visible, so it
        // is laid out and ready to draw.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void shoot(Activity activity, String name) throws IOException {
        // Idling first lets posted layout and data updates land before drawing.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The quality value is ignored for PNG, which is lossless.
        try (OutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launcherToMainScreen() throws IOException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SplashActivity> splashScreen =
                Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity splash = splashScreen.get();
        View panel = splash.findViewById(R.id.activity_splash_permission_view);
        shoot(splash, "splash-consent");

        // This link on the consent panel opens the privacy screen; the shot is taken of the
        // activity it starts.
        panel.findViewById(R.id.tv_port1).performClick();
        shoot(open(next(splash), PrivacyActivity.class), "privacy");

        panel.findViewById(R.id.tv_action).performClick();
        // Gives the splash 1.5 s of posted work before the permission result is delivered.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        shadowOf(app).grantPermissions(MainActivity.storagePermissions);
        // The grant is made on the shadow and the result delivered by hand, since no system dialog
        // runs here.
        splash.onRequestPermissionsResult(9562, MainActivity.storagePermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Polls in 100 ms steps, up to ten seconds of looper time, for the splash to finish.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(splash.isFinishing());
        splashScreen.pause().stop().destroy(); // as the system does with a finished screen

        MainActivity main = open(next(splash), MainActivity.class);
        // A static flag that MainActivity sets; it is checked before any main page is shot.
        assertTrue(MainActivity.mainReady);
        shoot(main, "main-home");
        // Passing false skips the scroll animation so the page is current at once; page 0 is
        // restored before its views are clicked.
        main.viewPager.setCurrentItem(1, false);
        shoot(main, "main-function");
        main.viewPager.setCurrentItem(2, false);
        shoot(main, "main-video");
        main.viewPager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.main_speed_img).performClick();
        android.app.Activity boost = open(next(main), NewBoostActivity.class);
        CleanAnimActivity clean = open(next(boost), CleanAnimActivity.class);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        shoot(clean, "clean-speed-up");
        // Waits up to 300 steps of 100 ms for the clean screen to start an intent with a
        // component; peek leaves it queued for next.
        for (int i = 0; i < 300 && (shadowOf(clean).peekNextStartedActivity() == null || shadowOf(clean).peekNextStartedActivity().getComponent() == null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shoot(open(next(clean), NewResultActivity.class), "clean-result");

        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_start_junk).performClick();
        ScanJunkActivity scan = open(next(main), ScanJunkActivity.class);
        // scanSize stays -1 until the background scan succeeds, so this waits for the real total
        // before the shot.
        for (int i = 0; i < 300 && scan.scanSize < 0; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        shoot(scan, "junk-scan");

        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.main_weather).performClick();
        WeatherActivity weather = open(next(main), WeatherActivity.class);
        // Waits for the weather content to become visible before the shot.
        for (int i = 0; i < 300 && weather.findViewById(com.android.mobi.R.id.root_content).getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        shoot(weather, "weather");
        // History and calendar are opened by intent rather than through the main screen.
        shoot(open(new Intent(app, HistoryTodayActivity.class), HistoryTodayActivity.class), "history-today");
        shoot(open(new Intent(app, CalenderActivity.class), CalenderActivity.class), "calendar");

        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.con_withdraw).performClick();
        WalletActivity wallet = open(next(main), WalletActivity.class);
        // Back on the wallet raises a dialog; its open button is tapped, then the newest dialog is
        // dismissed before the shot.
        wallet.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cyrelor.coin.R.id.red_packet_open).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        shoot(wallet, "wallet");
        wallet.findViewById(com.cyrelor.coin.R.id.tv_detail).performClick();
        shoot(open(next(wallet), CoinDetailActivity.class), "coin-detail");

        shoot(open(new Intent(app, FeedBackActivity.class), FeedBackActivity.class), "feedback");
        // A push-opened broadcast for this package, with qq_clear as its custom extra.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, "{\"custom\":\"qq_clear\"}"));
        ShadowLooper.idleMainLooper();
        // The screen is started from the application, so its intent is taken from the
        // application's shadow, not from an activity.
        shoot(open(shadowOf(app).getNextStartedActivity(), QQCleanActivity.class), "push-qq-clean");
    }
}
