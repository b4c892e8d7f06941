/*
 * Shows a splash ad in a FrameLayout when the app comes back to the foreground, then closes
 * itself. initViews closes at once if AdConfig reports no ad ready. Otherwise it starts a
 * 10-second timeout and requests an ad through one of two loaders, picked by the channel's
 * hot-start policy. The screen can end through the ad's dismiss callback, the timeout runnable, or
 * a resume while SplashActivity's flags say a splash is showing. Each of these runs
 * enableAdDisplay and then finish, and the adDisplayable flag lets only the first one act.
 */
package com.cyrelor.word.modules.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ads.sdk.AdConfig;
import com.ads.sdk.AdLogger;
import com.ads.sdk.AdReporter;
import com.ads.sdk.ChannelHelper;
import com.ads.sdk.SplashAdLoader;
import com.ads.sdk.SplashAdLoader2;
import com.ads.sdk.SplashPolicy;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.SplashActivity;
import com.cyrelor.word.mvpbase.BaseActivity;
import com.xqz.gao.qing.fdj.R;

import mobi.android.SplashAd;
import mobi.android.base.ComponentHolder;
import mobi.android.base.SplashListener;

public class AdActivity extends BaseActivity {

    /**
     * Main-looper handler that holds only the timeout, so cancelTimeout can drop everything it has
     * pending with one call.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by cancelTimeout; the timeout runnable reads it only to choose its report label.
     */
    public boolean timeoutCancelled = false;
    /**
     * Becomes true on the first dismiss callback, so a repeated dismiss is reported with the other
     * label.
     */
    public boolean adDismissed = false;

    @BindView(R.id.fl_ad_group)
    public FrameLayout frameLayout;

    /**
     * Set by enableAdDisplay and never cleared here; each exit path checks it first, so the screen
     * finishes once even if the timeout and a dismiss both arrive.
     */
    public boolean adDisplayable;
    /**
     * When true, enableAdDisplay also starts MainActivity, and startMainActivity ignores
     * MainActivity.mainReady.
     */
    public boolean skipAd = false;


    /**
     * Fallback exit posted by startTimeout: if no dismiss has already closed the screen, it closes
     * it 10000 ms after initViews.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", timeoutCancelled ? "倒计时结束异常跳转" : "倒计时结束正常跳转"));
            if (!adDisplayable) {
                enableAdDisplay();
                finish();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }



    @Override
    public void initViews() {
        // With no ad ready the screen closes before it registers anything or posts the timeout, so
        // nothing is left pending.
        if (!AdConfig.isAdReady()) {
            enableAdDisplay();
            finish();
            return;
        }

        ComponentHolder.setNoDisplayActivity(this);
        AdReporter.recordEvent("page_show", Pair.create("start_page_show", "热启动"));

        // The timeout is posted before the request, so a loader that never calls back still lets
        // the screen close.
        startTimeout();

        AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", "热启动开屏广告请求"));

        String channel = ChannelHelper.getChannel(this);
        // A channel with no hot policy gets null here and falls back to loadSplashAd with a unit
        // id; a channel with a policy goes to showSplashAd.
        SplashPolicy policy = SplashAdLoader2.hotPolicyMap.get(channel);
        if (policy == null) {
            loadSplashAd();
        } else {
            showSplashAd(policy);
        }

        SplashActivity.markSplashShown(this);
    }



    /**
     * 10秒超时
     */
    public final void startTimeout() {
        handler.postDelayed(timeoutRunnable, 10000);
    }

    public final void cancelTimeout() {
        timeoutCancelled = true;
        // Removes every pending callback on this handler, which here is only timeoutRunnable.
        handler.removeCallbacksAndMessages(null);
    }

    public final void loadSplashAd() {
        SplashAd.loadAdMutSyn(frameLayout, getAdUnitId(), new SplashListener() {
            @Override
            public void onAdDismiss() {
                AdLogger.log("应用开屏 热启动 -------》onAdDismiss");
                AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", adDismissed ? "onAdDismiss结束异常跳转" : "onAdDismiss结束正常跳转"));
                adDismissed = true;
                // Dismissing stops the timeout so it cannot run a second exit later.
                cancelTimeout();
                // Skips the cleanup if the timeout or onResume has already closed the screen.
                if (!adDisplayable) {
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                    enableAdDisplay();
                    finish();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoadedAndShow() {
                AdLogger.log("应用开屏 热启动 -------》开始请求onAdLoadedAndShow");
                AdReporter.recordEvent("ad_show", Pair.create("app_inside_ad_show", "热启动开屏广告展示"));
                // Once the ad is on screen the timeout is dropped, so only the dismiss callback or
                // onResume can close it from then on.
                cancelTimeout();
            }

            @Override
            public void onError(String s, String s1) {
                // Errors are only logged; the screen stays until timeoutRunnable closes it about
                // 10 seconds after initViews.
                AdLogger.log("应用开屏 热启动 -------》开始请求错误 s = " + s + ",s1 = " + s1);

            }
        });
    }

    public final void showSplashAd(SplashPolicy policy) {

        SplashAdLoader.requestSplashDelayed(2, this, 0L, policy, frameLayout, new SplashListener() {
            @Override
            public void onAdDismiss() {
                AdLogger.log("应用开屏 热启动 -------》onAdDismiss");
                AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", adDismissed ? "onAdDismiss结束异常跳转" : "onAdDismiss结束正常跳转"));
                adDismissed = true;
                cancelTimeout();
                if (!adDisplayable) {
                    if (frameLayout != null) {
                        frameLayout.removeAllViews();
                    }
                    enableAdDisplay();
                    finish();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoadedAndShow() {
                AdLogger.log("应用开屏 热启动 -------》开始请求onAdLoadedAndShow");
                AdReporter.recordEvent("ad_show", Pair.create("app_inside_ad_show", "热启动开屏广告展示"));
                cancelTimeout();

            }

            @Override
            public void onError(String s, String s1) {
                AdLogger.log("应用开屏 热启动 -------》开始请求错误 s = " + s + ",s1 = " + s1);

            }
        });


    }

    public final void enableAdDisplay() {
        // The flag is set before skipToMain, so any exit path that runs later sees the screen as
        // already handled.
        adDisplayable = true;
        if (skipAd) {
            skipToMain(true);
        }
        AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", "热启动满足条件可以展示"));

        // Sets the shared ready flag back to true on every exit, including the early exit in
        // initViews.
        AdConfig.adReady = true;
    }

    public final String getAdUnitId() {
        // With skipAd false, which is its starting value, this returns defaultUnitId.
        return skipAd ? AdConfig.UnitIds.skipUnitId : AdConfig.UnitIds.defaultUnitId;
    }

    public final void skipToMain(boolean fromCallback) {

        startMainActivity();
    }


    public final void startMainActivity() {
        // MainActivity is started only when it is not yet ready or skipAd is set; in any other
        // case nothing is launched here.
        if (!MainActivity.mainReady || skipAd) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("NOSHWOAD", "NOSHWOAD");//不展示hotad
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        // Stops the timeout so timeoutRunnable cannot call finish on an activity that is being
        // destroyed.
        cancelTimeout();
        AdLogger.log("应用开屏 热启动 -------》onDestroy");

        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the user cannot leave while the ad is showing; all other keys
        // go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AdLogger.log("应用开屏 热启动 -------》onNewIntent");

    }

    @Override
    public void onPause() {
        super.onPause();
        AdLogger.log("请求自定义插屏广告 --------------------------> onPause");
        // Cleared on pause, so a simple pause and resume of this screen finds the flag false and
        // keeps the ad.
        SplashActivity.splashShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLogger.log("请求自定义插屏广告 --------------------------> onResume");

        // Closes the ad only when, during a hot start, something else set splashShowing to true
        // before this resume, and no exit has run yet.
        if (SplashActivity.isHotStart && SplashActivity.splashShowing && !adDisplayable) {
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            enableAdDisplay();
            finish();
        }
        // Set after the check so that the flag now reports this screen as visible.
        SplashActivity.splashShowing = true;

    }


}
