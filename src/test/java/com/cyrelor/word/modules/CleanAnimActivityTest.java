/*
 * Drives the clean animation screen through its speed-up, cooling and battery flows under
 * Robolectric. Each test starts from the flow's entry activity, follows the intent that entry
 * starts, and waits until the animation finishes and hands on to NewResultActivity. setUp
 * registers the test on the default EventBus so ResultEvent posts land in events, installs four
 * packages so the flows have apps to count, and sets MainActivity.mainReady. tearDown undoes the
 * registration and the static ad-fill flag. waitFor is the shared polling loop that advances the
 * main looper while the animation and its background work complete.
 */
package com.cyrelor.word.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.ads.sdk.ResultEvent;
import com.ads.sdk.SpUtil;
import com.ads.stub.AdStandIn;
import com.cyrelor.word.modules.cpuCooling.CoolActivity;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.powerOptimize.activities.BatteryActivity;
import com.cyrelor.word.modules.result.NewResultActivity;
import com.zyt.mediation.RewardAdResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The clean animation's three flows, from their entry screens to the result page. */
@RunWith(RobolectricTestRunner.class)
public class CleanAnimActivityTest {
    /**
     * Filled by onResult in posting order; JUnit makes a new instance per test, so index 0 is the
     * first ResultEvent the current flow posted.
     */
    public final List<ResultEvent> events = new ArrayList<>();

    @Subscribe
    public void onResult(ResultEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // Four packages: the speed-up test expects appList to hold 4 entries and the battery flow
        // to forward app_num 4, so changing this count changes those expectations.
        for (int i = 0; i < 4; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = "com.example.app" + i;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        // Tests that need MainActivity not ready clear this themselves, as the back-dialog test
        // does before it checks that cancel starts MainActivity.
        MainActivity.mainReady = true;
    }

    @After
    public void tearDown() {
        // The default EventBus is process-wide, so a test instance left registered would keep
        // collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
        // AdStandIn.fill is static; left true by the reward-ad test, it would make every later
        // flow get an ad.
        AdStandIn.fill = false;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 100 ms of looper time plus 5 ms of real sleep, so about 30 s of
        // simulated time and 1.5 s of wall time; the sleep gives work on other threads a chance to
        // run between idles.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // Checked once more after the loop, so a condition met on the last round passes and one
        // never met fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Opens the entry screen and the clean animation it hands on to. */
    private CleanAnimActivity start(Class<? extends android.app.Activity> entry, int type) {
        // setup() runs create through resume, so by now the entry screen has already started the
        // clean animation.
        android.app.Activity from = Robolectric.buildActivity(entry).setup().get();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CleanAnimActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra picks the flow; these tests use 7 for speed-up, 1 for cooling and 0 for
        // battery, and -1 would mean the extra is missing.
        assertEquals(type, next.getIntExtra("type", -1));
        // Built from the very intent the entry started, so the clean screen sees the same extras.
        return Robolectric.buildActivity(CleanAnimActivity.class, next).setup().get();
    }

    private Intent runToResult(CleanAnimActivity clean) throws InterruptedException {
        // Both must hold: the animation flag and a pending started activity; peek leaves the
        // intent in place for getNextStartedActivity on the next line.
        waitFor(() -> clean.animFinished && shadowOf(clean).peekNextStartedActivity() != null);
        Intent result = shadowOf(clean).getNextStartedActivity();
        assertEquals(NewResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(clean.isFinishing());
        return result;
    }

    @Test
    public void speedUpFlowComputesFromRunningAppsAndReachesResult() throws Exception {
        CleanAnimActivity clean = start(NewBoostActivity.class, 7);
        assertEquals("手机加速", clean.toolbar.getTitle().toString());
        assertEquals(4, clean.appList.size());
        Intent result = runToResult(clean);
        // With the four installed apps the figure is 12%, and it shows up in three places: the
        // intent's result_tip, the stored speed_result_tip and the posted event value.
        assertEquals("12%", result.getStringExtra("result_tip"));
        assertEquals("手机加速", result.getStringExtra("title"));
        assertEquals("已加速12%", SpUtil.getString("speed_result_tip", null));
        // Only positivity is checked because the stored value is a clock reading.
        assertTrue(SpUtil.getLong("phone_boost_time", 0) > 0);
        assertEquals(80002, events.get(0).code);
        assertEquals("已加速12%", events.get(0).value);
    }

    @Test
    public void coolingFlowStoresItsTimeAndPostsTheDegree() throws Exception {
        Intent result = runToResult(start(CoolActivity.class, 1));
        assertEquals("-2℃", result.getStringExtra("result_tip"));
        assertTrue(SpUtil.getLong("cpu_time", 0) > 0);
        // The cooling flow never writes the speed-up tip, so the null default comes back.
        assertEquals(null, SpUtil.getString("speed_result_tip", null));
        assertEquals(80007, events.get(0).code);
        // The event carries the bare degree "2", while the result tip carries "-2℃".
        assertEquals("2", events.get(0).value);
    }

    @Test
    public void batteryFlowTakesAppCountAndTimeFromItsEntry() throws Exception {
        CleanAnimActivity clean = start(BatteryActivity.class, 0);
        // The battery entry forwards the count of installed packages as app_num.
        assertEquals(4, clean.getIntent().getIntExtra("app_num", 0));
        Intent result = runToResult(clean);
        assertEquals("已延长使用时间：20分钟", result.getStringExtra("result_tip"));
        assertEquals("已优化4个耗电应用，延长20分钟使用时长", SpUtil.getString("battery_result_tip", null));
        assertEquals(80006, events.get(0).code);

        // Building the result page from the flow's own intent checks that the title extra reaches
        // the page.
        NewResultActivity page = Robolectric.buildActivity(NewResultActivity.class, result).setup().get();
        assertEquals("超强省电", page.getTitle().toString());
    }

    @Test
    public void speedUpRewardAdFinishAlsoReachesResult() throws Exception {
        // With fill on, the speed-up flow shows a reward ad, and the result page must wait for
        // that ad to finish.
        AdStandIn.fill = true;
        CleanAnimActivity clean = start(NewBoostActivity.class, 7);
        waitFor(() -> RewardAdResponse.shown != null && clean.animFinished);
        // The animation is done and the ad is showing, yet the screen stays open until the ad
        // ends.
        assertFalse(clean.isFinishing());
        // Finishing the ad starts the result at once, so no waitFor is needed before reading the
        // next activity.
        RewardAdResponse.shown.finish();
        assertEquals(NewResultActivity.class.getName(), shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clean.isFinishing());
    }

    @Test
    public void backShowsKeepDialogWhoseContinueStaysAndCancelReturnsToMain() {
        // Cleared here so that the cancel path below shows MainActivity being started when it is
        // not ready.
        MainActivity.mainReady = false;
        CleanAnimActivity clean = start(CoolActivity.class, 1);
        clean.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button keeps the animation going: the dialog closes and the screen does not
        // finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(clean.isFinishing());

        // A second back press shows a fresh dialog; its negative button leaves the flow, starts
        // MainActivity and finishes the screen.
        clean.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clean.isFinishing());
    }
}
