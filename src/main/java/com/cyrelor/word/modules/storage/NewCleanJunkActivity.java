/*
 * Plays a cleaning animation for a scanned size passed as "scanSize", then forwards to
 * JunkTransActivity. Before the layout is set up, a background task sums the junk path sizes into
 * cleanedSize. initViews adds the scanned size to the stored "clean_size" total, starts the Lottie
 * animation and starts LeritasService. At animation end the size parts, megabyte text, raw size
 * and a percentage of scanned to summed size go into the intent, and this screen closes.
 */
package com.cyrelor.word.modules.storage;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.ads.sdk.FileSizer;
import com.ads.sdk.JunkPaths;
import com.ads.sdk.SpUtil;
import com.ads.sdk.ServiceCallback;
import com.ads.sdk.SizeFormatter;
import com.ads.sdk.TaskExecutor;
import com.cyrelor.word.junkclean.LeritasService;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.mvpbase.BaseActivity;
import com.xqz.gao.qing.fdj.R;

public class NewCleanJunkActivity extends BaseActivity {

    @BindView(R.id.view_anim)
    public LottieAnimationView lottieAnimationView;

    /**
     * Written on a TaskExecutor thread and read in the animation callback, hence volatile; only
     * that one task writes it, so the non-atomic += has no competing writer.
     */
    public volatile long cleanedSize = 0;
    public long scannedSize;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when the intent has no "scanSize" extra.
        scannedSize = getIntent().getLongExtra("scanSize", 0);
        calculateCleanedSize();
        super.onCreate(savedInstanceState);
    }

    public final void calculateCleanedSize() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (String path : JunkPaths.getPaths())
                    cleanedSize += FileSizer.sizeOf(path);
            }
        });
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarTransparent(NewCleanJunkActivity.this, false);
        // Running total across cleans: each visit adds this scan's size to the stored value.
        long cleanSize = SpUtil.getLong("clean_size", 0L);
        SpUtil.putLong("clean_size", cleanSize + scannedSize);
        // Listeners are cleared before adding one so the end callback, and the start of
        // JunkTransActivity, happens once per animation.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.playAnimation();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intent intent = new Intent(NewCleanJunkActivity.this, JunkTransActivity.class);
                intent.putExtra("source", "Main");

                intent.putExtra("resultSize", SizeFormatter.formatSizeParts(scannedSize));
                intent.putExtra("resultSizeMB", SizeFormatter.formatSizeMb(scannedSize));
                intent.putExtra("resultSizeAppScore", scannedSize);

                // Percent of scanned to summed size, rounded up: scannedSize 50 and cleanedSize
                // 200 give 5000 / 200 = 25.0, and Math.ceil returns a double, so the text is
                // "25.0%".
                float result = scannedSize * 1.0f * 100;
                float total = cleanedSize * 1.0f;
                String resultPercent = Math.ceil(result / total) + "%";
                intent.putExtra("resultPercent", resultPercent);

                startActivity(intent);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // The callback ignores the result string; the screen moves on when the animation ends, not
        // when the service reports.
        LeritasService.start(new ServiceCallback() {
            @Override
            public void onResult(String result) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_cleanjunk;
    }

    @Override
    public void onBackPressed() {
        // Same rule as returnToMain in JunkTransActivity: MainActivity is started only when it has
        // not set mainReady.
        if (!MainActivity.mainReady)
            startActivity(new Intent(NewCleanJunkActivity.this, MainActivity.class));
        finish();
    }
}
