/*
 * Reads two flags from the launching intent, builds three fixed page fragments, hands them to a
 * FragmentPagerAdapter, and then raises the static mainReady flag. The back interstitial is a
 * static method, so it can be shown without an instance.
 */
package com.cyrelor.word.modules.main;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ads.sdk.InterstitialHelper;
import com.cyrelor.word.modules.main.fragment.FunctionFragment;
import com.cyrelor.word.modules.main.fragment.NewMainFragment;
import com.cyrelor.word.modules.main.fragment.VideoFragment;
import com.xqz.gao.qing.fdj.R;

/**
 * The main screen: a pager of the home page, the function page and the video tab. The pages load
 * lazily when the pager marks them visible.
 */
public class MainActivity extends AppCompatActivity {
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String BACK_INTERSTITIAL_ID = "back_interstitial";
    /** Set once the main screen is up; the ad screens check it before they hand on here. */
    public static volatile boolean mainReady;
    /** Opened by the user from the splash ("userEnter"). */
    public boolean userEnter;
    /** Opened from the hot-start splash, which asks for no hot ad here ("NOSHWOAD"). */
    public boolean noHotAd;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A missing extra reads as false.
        userEnter = getIntent().getBooleanExtra("userEnter", false);
        // Only the presence of the extra counts and its value is ignored, so even an extra set to
        // false sets noHotAd.
        noHotAd = getIntent().hasExtra("NOSHWOAD");
        final Fragment[] pages = {new NewMainFragment(), new FunctionFragment(), new VideoFragment()};
        viewPager = findViewById(R.id.view_pager);
        // A limit of pages.length - 1, which is 2 here, keeps all three pages alive, so swiping
        // never destroys one.
        viewPager.setOffscreenPageLimit(pages.length - 1);
        // FragmentPagerAdapter calls getItem only for a position that has no fragment attached
        // under its tag. After the activity is recreated, it reuses the restored fragments instead
        // of these new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Set last, once the pager is built. Nothing here clears it, so it stays true for the rest
        // of the process.
        mainReady = true;
    }

    /** The interstitial shown when the user leaves the app with the home key. */
    public static void showBackInterstitialAd() {
        InterstitialHelper.show(BACK_INTERSTITIAL_ID);
    }
}
