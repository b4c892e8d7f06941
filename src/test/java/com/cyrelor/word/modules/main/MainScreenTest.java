package com.cyrelor.word.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.ads.sdk.AppConfig;
import com.ads.sdk.MessageEvent;
import com.ads.sdk.SpUtil;
import com.ads.stub.AdStandIn;
import com.bytedance.sdk.dp.DPSdk;
import com.cyrelor.word.modules.cpuCooling.CoolActivity;
import com.cyrelor.word.modules.main.activity.ActiveGamePageActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.powerOptimize.activities.BatteryActivity;
import com.cyrelor.word.modules.storage.ScanJunkActivity;
import com.cyrelor.word.modules.main.activity.PermissionManageActivity;
import com.cyrelor.word.modules.main.fragment.FunctionFragment;
import com.cyrelor.word.modules.main.fragment.NewMainFragment;
import com.cyrelor.word.modules.main.fragment.VideoFragment;
import com.cyrelor.word.modules.main.netspeedtest.NetSpeedTestActivity;
import com.cyrelor.word.modules.main.view.FlippableView;
import com.fentalix.main.calender.CalenderActivity;
import com.fentalix.main.historytoday.HistoryTodayActivity;
import com.fentalix.main.weather.WeatherActivity;
import com.seltalia.coin.wallet.WalletActivity;
import com.xqz.gao.qing.fdj.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen, its home page, function page and video tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        // The flag is static, so a test that turns fill on would otherwise leak ads into later
        // tests.
        AdStandIn.fill = false;
    }

    private static MainActivity open() {
        // The userEnter extra is read back by the activity into main.userEnter.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("userEnter", true)).setup().get();
        // Runs work that create and resume posted, such as page setup, before any assertion looks
        // at it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static FunctionFragment showFunctionPage(MainActivity main) {
        // Selecting the page gives the fragment its visible hint, and the idle that follows lets
        // its first-show loading run.
        main.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // Index 1 holds only because the fragments are added in page order.
        return (FunctionFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void mainScreenPagesHomeFunctionAndVideo() {
        // Cleared first so the check after open proves that MainActivity sets the flag itself.
        MainActivity.mainReady = false;
        MainActivity main = open();
        assertTrue(MainActivity.mainReady);
        assertTrue(main.userEnter);
        assertFalse(main.noHotAd);
        assertEquals(3, main.viewPager.getAdapter().getCount());
        assertEquals(0, main.viewPager.getCurrentItem());
        NewMainFragment home = (NewMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The home page is page 0 and is the one marked visible on open.
        assertTrue(home.getUserVisibleHint());
        assertEquals(R.id.con_withdraw, home.con_withdraw.getId());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof FunctionFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().get(2) instanceof VideoFragment);
    }

    /**
     * Idles before clicking so work from the previous click has run; getNextStartedActivity
     * removes the intent it returns, so each call sees only what this click started, and a null
     * screen means the view must start nothing.
     */
    private static void assertOpens(MainActivity main, View view, Class<?> screen) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (screen == null) {
            assertNull(next);
        } else {
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void homeButtonsAndFunctionEntriesOpenTheirScreens() {
        MainActivity main = open();
        assertOpens(main, main.findViewById(R.id.main_speed_img), NewBoostActivity.class);
        assertOpens(main, main.findViewById(R.id.btn_start_junk), ScanJunkActivity.class);
        assertOpens(main, main.findViewById(R.id.main_weather), WeatherActivity.class);
        assertOpens(main, main.findViewById(R.id.con_withdraw), WalletActivity.class);
        // The zoom button starts no activity from the home page, and neither does the function
        // page's virus entry below.
        assertOpens(main, main.findViewById(R.id.btn_start_zooming), null);
        FunctionFragment page = showFunctionPage(main);
        assertOpens(main, page.function_rubbish, ScanJunkActivity.class);
        assertOpens(main, page.function_speed, NewBoostActivity.class);
        assertOpens(main, page.function_cool, CoolActivity.class);
        assertOpens(main, page.function_battery, BatteryActivity.class);
        assertOpens(main, page.function_calendar, CalenderActivity.class);
        assertOpens(main, page.tv_weather, WeatherActivity.class);
        assertOpens(main, page.tv_history_today, HistoryTodayActivity.class);
        assertOpens(main, page.function_virus, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void functionPageFullModeShowsEveryEntryAndLoadsItsAdOnFirstShow() {
        AdStandIn.fill = true;
        MainActivity main = open();
        FunctionFragment page = (FunctionFragment) main.getSupportFragmentManager().getFragments().get(1);
        // Nothing is loaded until the page is first shown, even though the fragment already
        // exists.
        assertFalse(page.hasLoadedData);
        page = showFunctionPage(main);
        ShadowLooper.idleMainLooper();
        assertTrue(page.hasLoadedData);
        assertEquals("垃圾清理", page.function_rubbish.getText().toString());
        assertEquals(View.VISIBLE, page.function_calendar.getVisibility());
        assertEquals(View.VISIBLE, page.tv_net_speed.getVisibility());
        // The single child is the ad view added when the page was first shown with fill on.
        assertEquals(1, page.adViewGroup1.getChildCount());
        assertEquals(View.VISIBLE, page.activeTopRoot.getVisibility());

        page.activeTopIv.performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveGamePageActivity.class.getName(), game.getComponent().getClassName());
        // The game page gets its title through the "title" extra.
        assertEquals("农场", game.getStringExtra("title"));
        page.tv_permission.performClick();
        assertEquals(PermissionManageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        page.tv_net_speed.performClick();
        assertEquals(NetSpeedTestActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(); // lets ButterKnife's click debouncer (static) enable clicks again
    }

    @Test
    public void functionPageReducedModeHidesCleaningEntriesAndTheAd() {
        // Stored before open so the function page reads reduced mode when it is built.
        SpUtil.putString(AppConfig.KEY_VERSION_CONTROL, "{\"is_in_shop_shenhe\":1}");
        AdStandIn.fill = true;
        FunctionFragment page = showFunctionPage(open());
        ShadowLooper.idleMainLooper();
        // Every cleaning-type entry is hidden with GONE in reduced mode, while zoom and splash
        // stay visible.
        for (FlippableView entry : new FlippableView[]{page.function_rubbish, page.function_wechat, page.function_deep,
                page.function_speed, page.function_cool, page.function_virus, page.function_battery,
                page.function_test, page.function_calendar}) {
            assertEquals(View.GONE, entry.getVisibility());
        }
        assertEquals(View.VISIBLE, page.function_zoom.getVisibility());
        assertEquals(View.VISIBLE, page.function_splash.getVisibility());
        assertEquals(View.INVISIBLE, page.tv_net_speed.getVisibility());
        assertEquals(View.GONE, page.tv_history_today.getVisibility());
        assertEquals(View.VISIBLE, page.tv_weather.getVisibility());
        assertEquals(View.GONE, page.activeTopRoot.getVisibility());
        // Even with fill on, reduced mode adds no ad view.
        assertEquals(0, page.adViewGroup1.getChildCount());
    }

    @Test
    public void topMaterialArrivingAfterTheScreenIsGoneIsDropped() {
        AdStandIn.fill = true;
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("userEnter", true)).setup();
        ShadowLooper.idleMainLooper();
        FunctionFragment page = (FunctionFragment) screen.get().getSupportFragmentManager().getFragments().get(1);
        // The load is started by hand and the activity is destroyed before the looper runs, so its
        // answer arrives after the screen is gone; the test passes as long as handling that answer
        // throws nothing.
        page.loadModuleAd(); // a slow load, answered only after the screen is gone
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void busCodesHideAndReloadTheFunctionPageAd() {
        FunctionFragment page = showFunctionPage(open());
        ShadowLooper.idleMainLooper();
        // Fill is off by default here, so the first show adds no ad view.
        assertEquals(0, page.adViewGroup1.getChildCount());
        // Posting 80025 hides the ad container right away, with no looper idle needed.
        EventBus.getDefault().post(new MessageEvent(80025));
        assertEquals(View.GONE, page.adViewGroup1.getVisibility());
        AdStandIn.fill = true;
        // Posting 80028 loads the ad again; with fill now on, one ad view is added after the idle.
        EventBus.getDefault().post(new MessageEvent(80028));
        ShadowLooper.idleMainLooper();
        assertEquals(1, page.adViewGroup1.getChildCount());
        // The second reload still leaves one child, so the old ad view is removed before the new
        // one goes in.
        EventBus.getDefault().post(new MessageEvent(80028));
        ShadowLooper.idleMainLooper();
        assertEquals("a reload replaces the ad", 1, page.adViewGroup1.getChildCount());
        // The fragment registered itself on the process-wide bus, so it is unregistered here to
        // keep it from handling events in later tests.
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void videoTabAddsTheDrawFeedWhenShown() {
        MainActivity main = open();
        VideoFragment video = (VideoFragment) main.getSupportFragmentManager().getFragments().get(2);
        // The feed is not added until the tab is shown.
        assertEquals(0, video.fragmentContainer.getChildCount());
        main.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        ViewGroup container = video.fragmentContainer;
        assertEquals(1, container.getChildCount());
        assertTrue(video.drawFragment instanceof DPSdk.DrawFragment);
        assertTrue(video.drawFragment.isAdded());
        // Leaving the tab and coming back must not add a second feed fragment.
        main.viewPager.setCurrentItem(0);
        main.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());

        FragmentManager pages = main.getSupportFragmentManager();
        // Detaching and attaching with commitNow rebuilds the fragment's view at once, and the
        // feed it already holds must stay added.
        pages.beginTransaction().detach(video).commitNow();
        pages.beginTransaction().attach(video).commitNow();
        assertTrue("a recreated view keeps the feed it holds", video.drawFragment.isAdded());
        // Passes as long as setting the visible hint on a fragment that has no view throws
        // nothing.
        new VideoFragment().setUserVisibleHint(true); // shown before its view exists
    }
}
