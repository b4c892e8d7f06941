/*
 * Shows the junk-clean result screen. onCreate finds the toolbar and views, reads the passed size
 * parts and coin count, then fills the finish view with either the cleaned size or a generic
 * cleaned message. Once the finish view is laid out, its animation starts. When the animation
 * ends, a reward ad is requested, and NewResultActivity opens when the ad finishes or fails to
 * load, closing this screen. Shortly after the request, the clean time is written to preferences,
 * and back press returns to MainActivity.
 */
package com.cyrelor.word.modules.storage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.sdk.AdConfig;
import com.ads.sdk.AdReporter;
import com.ads.sdk.AppConfig;
import com.ads.sdk.DialogHelper;
import com.ads.sdk.FileSizer;
import com.ads.sdk.FontManager;
import com.ads.sdk.JunkPaths;
import com.ads.sdk.SizeFormatter;
import com.ads.sdk.SpUtil;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.base.AbstractBaseActivity;
import com.cyrelor.word.modules.phoneBoost.FunctionFinishView;
import com.cyrelor.word.modules.result.NewResultActivity;
import com.xqz.gao.qing.fdj.R;
import com.zyt.mediation.RewardAdLoadListener;
import com.zyt.mediation.RewardAdResponse;
import com.zyt.mediation.RewardAdShowListener;

import mobi.android.RewardAd;

public class JunkTransActivity extends AbstractBaseActivity {
    public Toolbar toolbar;
    public FunctionFinishView finishView;
    public RelativeLayout transitionLayout;
    public ImageView smallAnimView;

    public TextView cleanedText;
    public TextView cleanedNumText;
    public TextView unitText;

    /**
     * Cleaned size split into a number at index 0 and a unit at index 1; null when the intent has
     * no "resultSize" array, and its being non-null and non-empty picks the branch in
     * bindResultViews, showRewardAd and onBackPressed.
     */
    public String[] resultSizes;
    /**
     * Starts at 0 and is only ever added to in bindResultViews, so a second call there would add
     * the junk path sizes on top of the first total.
     */
    public long junkSize;

    /**
     * Keeps 0 when the intent carries no "CLEAN_DIALOG_COIN" extra, since the field itself is
     * passed as the default.
     */
    public int cleanDialogCoin = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_trans);
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setTitle(getString(R.string.label_junk_clean));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above; its elevation and, from
        // Lollipop where View.setElevation exists, the toolbar's own are set to 0 so no shadow
        // shows under the title.
        getSupportActionBar().setElevation(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            toolbar.setElevation(0.0f);

        finishView = findViewById(R.id.finish_view);
        transitionLayout = findViewById(R.id.rl_transition);
        smallAnimView = findViewById(R.id.transitionSmallAnim);

        cleanedText = findViewById(R.id.tv_cleaned);
        cleanedNumText = findViewById(R.id.tv_cleaned_num);
        unitText = findViewById(R.id.tv_unit);

        // Must run before bindResultViews, which reads resultSizes to choose its branch.
        loadExtras();
        bindResultViews();
        AdReporter.reportPageShow("rubbish_success_clear_page_show");
    }

    public final void loadExtras() {
        cleanDialogCoin = getIntent().getIntExtra("CLEAN_DIALOG_COIN", cleanDialogCoin);

        // When the "resultSize" key is absent this leaves resultSizes null, which selects the
        // generic-message branch.
        resultSizes = getIntent().getExtras().getStringArray("resultSize");
    }

    public final void saveCleanTime() {
        // The same moment is stored under two keys; the two currentTimeMillis calls can differ by
        // a millisecond.
        SpUtil.putLong("junk_time", System.currentTimeMillis());
        SpUtil.putLong("LAST_JUNK_CLEAN_TIME", System.currentTimeMillis());
        // With AppConfig disabled, passing 0 and 0 turns off the window transition animation.
        if (!AppConfig.isEnabled())
            overridePendingTransition(0, 0);
    }

    public final void returnToMain() {
        // Starts MainActivity only when it has not set mainReady, so finishing this screen still
        // leads back to the main screen.
        if (!MainActivity.mainReady)
            startActivity(new Intent(JunkTransActivity.this, MainActivity.class));
        finish();
    }

    /**
     * A finished ad and a failed load both open NewResultActivity with the same extras, so the
     * result screen is reached either way. For example, typeData is "12.5" + "MB" = "12.5MB", or
     * the generic cleaned text when no sizes were passed.
     */
    public final void showRewardAd() {
        // Built once before loading so the finish and error callbacks both send the same text.
        final String typeData = resultSizes != null && resultSizes.length > 0
                ? resultSizes[0] + resultSizes[1] : getString(R.string.storage_cleaned);
        RewardAd.loadAd(AdConfig.Ids.rewardAdId, new RewardAdLoadListener() {
            @Override
            public void onLoaded(String placementId, RewardAdResponse adResponse) {
                adResponse.showAd(new RewardAdShowListener() {

                    @Override
                    public void onADShow(String placementId) {
                    }

                    @Override
                    public void onADClick(String placementId) {
                    }

                    @Override
                    public void onADFinish(String placementId, boolean isCompleteView) {
                        // The DialogHelper dialog is dismissed before leaving, in the error path
                        // as well.
                        DialogHelper.Holder.getDialog().dismiss();

                        Intent intent = new Intent(getApplicationContext(), NewResultActivity.class);
                        intent.putExtra("type", 4);
                        intent.putExtra("title", "垃圾清理");
                        intent.putExtra("typeData", typeData);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onError(String placementId, String errorMsg) {
                // A failed load takes the same route as a finished ad, so the user is not left on
                // this screen without a result.
                DialogHelper.Holder.getDialog().dismiss();

                Intent intent = new Intent(getApplicationContext(), NewResultActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title", "垃圾清理");
                intent.putExtra("typeData", typeData);
                startActivity(intent);
                finish();
            }
        });
    }

    public final void bindResultViews() {
        cleanedNumText.setTypeface(FontManager.getTypeface());
        transitionLayout.setVisibility(View.VISIBLE);
        // Adds FileSizer.sizeOf of each junk path to junkSize, which SizeFormatter then turns into
        // the text shown as remaining memory.
        for (String path : JunkPaths.getPaths())
            junkSize += FileSizer.sizeOf(path);
        String junkSizeString = SizeFormatter.formatSize(junkSize);
        // With sizes present the number and unit go to their own views and event A is recorded;
        // otherwise the generic cleaned text is shown, the unit cleared, and event B recorded.
        if (resultSizes != null && resultSizes.length > 0) {
            cleanedNumText.setText(resultSizes[0]);
            unitText.setText(resultSizes[1]);
            finishView.setShowImg(R.drawable.result_junk_icon);
            finishView.setShowtextDes("手机剩余可用内存" + junkSizeString + ",快来手机加速吧");
            finishView.setShowtext(getResources().getString(R.string.result_clean) + resultSizes[0] + resultSizes[1] + "垃圾");
            AdReporter.reportValue("CleanResultValue", cleanedNumText.getText() + "");
            AdReporter.recordEvent("CleanRubbish_Bridge_A");
        } else {
            finishView.setShowImg(R.drawable.result_junk_icon);
            finishView.setShowtextDes("手机剩余可用内存" + junkSizeString + ",快来手机加速吧");
            finishView.setShowtext(getString(R.string.storage_cleaned));
            cleanedText.setText(R.string.storage_cleaned);
            unitText.setText("");
            AdReporter.recordEvent("CleanRubbish_Bridge_B");
        }

        // Waits until the finish view has been laid out before starting its animation; the
        // listener removes itself on its first call because global layout fires again on every
        // later layout pass.
        finishView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                finishView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                finishView.startAnim(100);
            }
        });

        finishView.setAnimEndListener(new FunctionFinishView.AnimEndListener() {
            @Override
            public void onAnimEnd(boolean isEnd) {
                // Only a true isEnd starts the ad and the delayed save.
                if (isEnd) {
                    showRewardAd();
                    // The clean time is saved 300 ms after the ad request starts, without waiting
                    // for the ad to load or finish, also when the screen has closed by then.
                    new Handler().postDelayed(new DelayedExitTask(), 300L);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when NewResultActivity covers this screen.
        AdReporter.reportPageClose("CleanFiniFunViewClose");
    }

    @Override
    public void onBackPressed() {
        // Uses the same non-empty test as bindResultViews, so the exit report carries the same A
        // or B tag as the event recorded on entry.
        if (resultSizes != null && resultSizes.length > 0)
            AdReporter.reportExit("CleanRubbish_Bridge_A");
        else
            AdReporter.reportExit("CleanRubbish_Bridge_B");
        returnToMain();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getHandler is null once the view is detached. Otherwise every pending callback on that
        // handler is dropped; a DelayedExitTask not yet run is on another handler and stays.
        Handler handler = finishView.getHandler();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        // Releases the finish view after its handler callbacks have been cleared.
        finishView.release();
    }

    /**
     * Runs on the looper of the thread that created its Handler in onAnimEnd and only calls
     * saveCleanTime.
     */
    public class DelayedExitTask implements Runnable {
        @Override
        public void run() {
            saveCleanTime();
        }
    }
}
