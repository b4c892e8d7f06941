/*
 * Runs one of three cleaning flows, chosen by the "type" extra: it shows a looping Lottie
 * animation while app icons cycle past, then saves and posts the result and opens the result page.
 * initViews fills the per-flow texts and result strings from intent extras and helper values.
 * onResume starts the icon timer and the delayed animation, and the animation listener calls
 * reportResult and then openResultPage. cleanType drives the switches, so a value other than 0, 1
 * or 7 gets no texts, an empty title and no saved result. Back and the keep dialog decide whether
 * the user leaves early through returnToMain.
 */
package com.cyrelor.word.modules;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ads.sdk.ActivityChecker;
import com.ads.sdk.AdConfig;
import com.ads.sdk.AdReporter;
import com.ads.sdk.AppInfo;
import com.ads.sdk.CleanManager;
import com.ads.sdk.CleanResultUtils;
import com.ads.sdk.DisplayUtils;
import com.ads.sdk.InterstitialHelper;
import com.ads.sdk.KeepDialog;
import com.ads.sdk.SpUtil;
import com.ads.sdk.ResultEvent;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.fragment.NewMainFragment;
import com.cyrelor.word.modules.phoneBoost.FunctionFinishView;
import com.cyrelor.word.modules.powerOptimize.views.RoundImageView;
import com.cyrelor.word.modules.result.NewResultActivity;
import com.cyrelor.word.mvpbase.BaseActivity;
import com.xqz.gao.qing.fdj.R;
import com.zyt.mediation.RewardAdLoadListener;
import com.zyt.mediation.RewardAdResponse;
import com.zyt.mediation.RewardAdShowListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mobi.android.RewardAd;

import org.greenrobot.eventbus.EventBus;

public class CleanAnimActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.lottie_layer)
    public LottieAnimationView lottieAnimView;
    @BindView(R.id.img_app)
    public RoundImageView img_app;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.finish_view)
    public FunctionFinishView finish_view;
    @BindView(R.id.anim_tip)
    public Group anim_tip;

    // 0 = battery saving, 1 = cooling, 7 = speed up
    public int cleanType;
    /**
     * Filled from the helper in flows 0 and 7 and left null in flow 1; the handler and the speed
     * text both check for null before using it.
     */
    public List<AppInfo> appList;
    public int speedPercent;
    public int cpuTempDrop;
    /**
     * Short text passed to the result page as "result_tip"; each of the three known flows sets it.
     */
    public String resultTip;
    /**
     * Longer text that reportResult saves and posts for flows 0 and 7; flow 1 neither sets nor
     * reads it.
     */
    public String resultSummary;
    /**
     * Created in onResume for flows 0 and 7 and cancelled in onPause, so each resume runs a new
     * timer.
     */
    public Timer cleanTimer;

    /**
     * Set when the animation reports its end; until then the home menu item only shows a wait
     * toast.
     */
    public boolean animFinished = false;


    /**
     * Index of the next icon to show. It only grows, so the icons play once and then stay on the
     * last one instead of wrapping.
     */
    public int shownAppCount = 0;

    /**
     * Created while the activity is being constructed on the main thread, so it is bound to the
     * main looper and can touch views for the background timer.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (appList != null && appList.size() > 0) {
                    // With 3 apps, the ticks at 0, 100 and 200 ms show icons 0 to 2; from 300 ms
                    // on, shownAppCount is 3, each tick returns, and the last icon stays shown.
                    if (shownAppCount >= appList.size()) {
                        return;
                    }
                    img_app.setImageDrawable(appList.get(shownAppCount++).getIcon());
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_anim;
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarLight(this, false);
        // With no extra, the flow falls back to 7, the speed-up flow.
        cleanType = getIntent().getIntExtra("type", 7);
        String title = getTitleText();
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        img_app.setRadius(DisplayUtils.dp2px(30.0F));
        switch (cleanType) {
            case 0: {
                tv_tip.setText("正在降温...");
                lottieAnimView.setAnimation("anim/batteryclean/data.json");
                appList = NewMainFragment.cleanHelper.getAppList();
                finish_view.setShowImg(R.drawable.ic_result_battery);
                // Defaults to 1 when the caller passes no count; the same number goes into both
                // the finish view and the saved summary.
                int batteryCount = getIntent().getIntExtra("app_num", 1);
                finish_view.setShowtext(getString(R.string.battery_best_effect, batteryCount));
                String time = getIntent().getStringExtra("tip");
                finish_view.setShowtextDes(getString(R.string.battery_can_sava, time));

                // When the "tip" extra is absent, time is null and these concatenations insert the
                // text null.
                resultSummary = getString(R.string.battery_best_effect, batteryCount) + "，延长" + time + "使用时长";
                resultTip = "已延长使用时间：" + time;
                break;
            }
            case 1: {
                lottieAnimView.setImageAssetsFolder("anim/cooling/images");
                lottieAnimView.setAnimation("anim/cooling/data.json");
                finish_view.setShowImg(R.drawable.ic_result_cool);
                // Kept in a field because reportResult later posts it as the event value; for
                // example, 5 gives the tip "-5℃".
                cpuTempDrop = CleanResultUtils.getCoolDownDegree();
                finish_view.setShowtext(getString(R.string.cpu_clean_best_effect, cpuTempDrop));
                finish_view.setShowtextDes("60秒后效果达到最佳");

                resultTip = "-" + cpuTempDrop + "℃";
                break;
            }
            case 7: {
                lottieAnimView.setAnimation("anim/batteryclean/data.json");
                appList = NewMainFragment.cleanHelper.getAppList();
                finish_view.setShowImg(R.drawable.ic_result_speed);
                // When the list is null, the app-count text is left unset.
                if (appList != null) {
                    finish_view.setShowtext(getString(R.string.speed_best_effect, appList.size()));
                }
                // For example, 23 puts 23% in the description and the summary and gives the tip
                // "23%"; the empty-string prefix turns the int into text.
                speedPercent = CleanResultUtils.getSpeedUpPercent();
                finish_view.setShowtextDes("速度提升" + speedPercent + "%");

                resultSummary = "已加速" + speedPercent + "%";
                resultTip = "" + speedPercent + "%";
                break;
            }
        }

        // The animation keeps looping; the listener below watches each update for a fraction of 1
        // to trigger the result.
        lottieAnimView.loop(true);
        lottieAnimView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1) {
                    animFinished = true;
                    // animFinished is set before the closed check, so the home item stops blocking
                    // even while the activity is closing.
                    if (ActivityChecker.isClosed(CleanAnimActivity.this)) return;
                    // The result is saved and posted before the result page opens, so it is
                    // recorded even when openResultPage returns early.
                    reportResult();
                    openResultPage();
                }
            }
        });

        // The interstitial is requested during setup, without waiting for the animation.
        showInterstitialAd();
    }

    /**
     * Each path stops the clean manager and then, if the activity is still open, starts the result
     * page with the type, title and tip and finishes. Only flow 7 loads a reward video first, and
     * both its error callback and its finish callback lead to the result page.
     */
    public final void openResultPage() {
        // only the speed-up flow shows a reward video before the result page
        if (cleanType == 7) {
            RewardAd.loadAd(AdConfig.Ids.rewardVideoId, new RewardAdLoadListener() {
                @Override
                public void onError(String adUnitId, String message) {
                    // A failed load still reaches the result page, so the flow does not stop here.
                    CleanManager.Holder.getInstance().stop();
                    if (ActivityChecker.isClosed(CleanAnimActivity.this)) return;
                    startActivity(new Intent(CleanAnimActivity.this, NewResultActivity.class)
                            .putExtra("type", cleanType)
                            .putExtra("title", getTitleText())
                            .putExtra("result_tip", resultTip));
                    finish();
                }

                @Override
                public void onLoaded(String adUnitId, RewardAdResponse rewardAdResponse) {
                    rewardAdResponse.showAd(new RewardAdShowListener() {
                        @Override
                        public void onADShow(String adUnitId) {

                        }

                        @Override
                        public void onADFinish(String adUnitId, boolean completed) {
                            // The completed flag is ignored, so a partly watched video still leads
                            // to the result page.
                            CleanManager.Holder.getInstance().stop();
                            if (ActivityChecker.isClosed(CleanAnimActivity.this)) return;
                            startActivity(new Intent(CleanAnimActivity.this, NewResultActivity.class)
                                    .putExtra("type", cleanType)
                                    .putExtra("title", getTitleText())
                                    .putExtra("result_tip", resultTip));
                            finish();
                        }

                        @Override
                        public void onADClick(String adUnitId) {

                        }
                    });
                }
            });
        } else {
            CleanManager.Holder.getInstance().stop();
            if (ActivityChecker.isClosed(this)) return;
            startActivity(new Intent(this, NewResultActivity.class)
                    .putExtra("type", cleanType)
                    .putExtra("title", getTitleText())
                    .putExtra("result_tip", resultTip));
            finish();
        }
    }

    public final void showInterstitialAd() {
        // Does nothing while the activity is closing or when the config has ads switched off.
        if (ActivityChecker.isClosed(this)) return;
        if (AdConfig.isAdClosed()) return;
        InterstitialHelper.show(AdConfig.Ids.interstitialId);
    }

    /**
     * Stores the end time under a per-flow key, plus the summary for flows 0 and 7, then posts the
     * flow's code; flow 1 posts the degree drop as text instead of a summary.
     */
    public final void reportResult() {
        long endTime = System.currentTimeMillis();
        switch (cleanType) {
            case 0: {
                SpUtil.putString("battery_result_tip", resultSummary);
                SpUtil.putLong("battery_time", endTime);
                reportEvent(80006, resultSummary);
                break;
            }
            case 1: {
                SpUtil.putLong("cpu_time", endTime);
                reportEvent(80007, cpuTempDrop + "");
                break;
            }
            case 7: {
                SpUtil.putString("speed_result_tip", resultSummary);
                SpUtil.putLong("phone_boost_time", endTime);
                reportEvent(80002, resultSummary);
                break;
            }
        }
    }

    public final void returnToMain() {
        // Starts MainActivity first when its mainReady flag is false; this activity is finished in
        // both cases.
        if (!MainActivity.mainReady) {
            startActivity(new Intent(CleanAnimActivity.this, MainActivity.class));
        }
        finish();
    }

    /**
     * Used for the toolbar and passed to the result page; an unknown type gets an empty string.
     */
    public final String getTitleText() {
        String title = "";
        switch (cleanType) {
            case 0:
                title = "超强省电";
                break;
            case 1:
                title = "手机降温";
                break;
            case 7:
                title = "手机加速";
                break;
        }
        return title;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only opens the keep dialog; for an unknown type it does
        // nothing.
        switch (cleanType) {
            case 0:
                // The "tip" extra is wrapped in a coloured font tag, so the text handed to the
                // dialog carries HTML markup.
                showKeepWindow(R.drawable.back_battery_icon, "省电即将完成，预计延长使用时长"
                        + "<font color=#E42D15>" + getIntent().getStringExtra("tip")
                        + "</font>，是否继续本次省电？");
                AdReporter.recordEvent("electric_over_result_keep_window_show");
                break;
            case 1:
                showKeepWindow(R.drawable.back_cool_icon, "手机降温即将完成，是否继续本次降温？");
                AdReporter.recordEvent("temperature_over_result_keep_window_show");
                break;
            case 7:
                showKeepWindow(R.drawable.back_speed_icon, "手机加速即将完成，是否继续释放手机内存？");
                AdReporter.recordEvent("speed_over_result_keep_window_show");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the animation and drops the reference, so the delayed play posted in onResume
        // finds null and skips.
        if (lottieAnimView != null) {
            if (lottieAnimView.isAnimating())
                lottieAnimView.cancelAnimation();
            lottieAnimView = null;
        }
        // The handler is cleared only when a timer was created, which happens only in flows 0 and
        // 7.
        if (cleanTimer != null) {
            cleanTimer.cancel();
            uiHandler.removeMessages(1);
            uiHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Toolbar navigation clicks go straight to onBackPressed through the listener set in
            // initViews; this check applies only when the home item arrives here.
            case android.R.id.home:
                if (!animFinished) {
                    showToast("正在清理，请稍等");
                    return false;
                }
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the animation; onResume plays it again after a 500 ms delay.
        if (lottieAnimView.isAnimating())
            lottieAnimView.pauseAnimation();
        if (cleanTimer != null) {
            // A cancelled Timer cannot be scheduled again, which is why onResume builds a new one
            // each time.
            cleanTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flow 1 has no icon timer. For flow 0 this text replaces the one set in initViews.
        switch (cleanType) {
            case 0:
            case 7:
                // In flow 0 this replaces the cooling text set in initViews.
                tv_tip.setText("正在加速手机.");
                cleanTimer = new Timer();
                // cycles through the app icons every 100 ms
                cleanTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread, so it only sends a message and leaves the view
                        // change to uiHandler.
                        uiHandler.sendEmptyMessage(1);
                    }
                }, 0, 100);
                break;
        }

        // Playback starts 500 ms after each resume; the null check covers an onDestroy that clears
        // the field before the delay ends.
        lottieAnimView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lottieAnimView != null) {
                    lottieAnimView.playAnimation();
                }
            }
        }, 500);
    }


    /**
     * Both listeners log a click event for the current flow; only cancel leaves the screen,
     * through returnToMain, while continue only logs.
     */
    public final void showKeepWindow(int img, String text) {
        KeepDialog.show(this, img, text, new KeepDialog.OnContinueListener() {
            @Override
            public void onContinue() {
                if (cleanType == 0) {
                    AdReporter.recordEvent("electric_over_result_keep_window_continue_click");
                } else if (cleanType == 1) {
                    AdReporter.recordEvent("temperature_over_result_keep_window_continue_click");
                } else if (cleanType == 7) {
                    AdReporter.recordEvent("speed_over_result_keep_window_continue_click");
                }
            }
        }, new KeepDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                if (cleanType == 0) {
                    AdReporter.recordEvent("electric_over_result_keep_window_cancel_click");
                } else if (cleanType == 1) {
                    AdReporter.recordEvent("temperature_over_result_keep_window_cancel_click");
                } else if (cleanType == 7) {
                    AdReporter.recordEvent("speed_over_result_keep_window_cancel_click");
                }
                returnToMain();
            }
        });
    }

    /**
     * Only the three codes used by reportResult are posted as a ResultEvent; any other code is
     * dropped.
     */
    public final void reportEvent(int code, String value) {
        if (code == 80006) {
            EventBus.getDefault().post(new ResultEvent(80006, value));
        } else if (code == 80007) {
            EventBus.getDefault().post(new ResultEvent(80007, value));
        } else if (code == 80002) {
            EventBus.getDefault().post(new ResultEvent(80002, value));
        }
    }
}
