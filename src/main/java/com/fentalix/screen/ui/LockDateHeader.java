/*
 * Builds a lock-screen header view and keeps it animated while the locker is resumed. onCreateView
 * records a tracking event and inflates the layout. It wires the activities view to open the held
 * ad entry and finish the locker, and writes a month, day, weekday and lunar-date line. It then
 * binds the time view to a TimeSubject that refreshes on a broadcast, and loads a float ad into
 * its container. onResume starts a repeating shake of the activities view on the main-thread
 * handler, and onPause cancels it.
 */
package com.fentalix.screen.ui;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.mobi.R;
import com.android.support.rpc.AdEntryHolder;
import com.android.support.rpc.StringDecoder;
import com.android.support.rpc.Tracker;
import com.bx.adsdk.AdEntry;
import com.fentalix.core.constant.Constants;
import com.zyt.mediation.AdParam;
import com.zyt.mediation.MediationAdShowListener;
import com.zyt.mediation.floatAd.FloatAdListener;
import com.zyt.mediation.floatAd.FloatAdResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import mobi.android.mediation.ZytFloatAd;

public class LockDateHeader implements LockerContainer {
    public RelativeLayout floatAdContainer;
    public View activitiesView;
    /**
     * Bound to the main looper so the posted shake runnables touch views on the UI thread. onPause
     * clears everything on this handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LockerContext lockerContext) {
        Tracker.shared.track(StringDecoder.decode(""));
        Context context = lockerContext.getContext();
        View root = LayoutInflater.from(context).inflate(R.layout.monsdk_lock_layout_locker_date2, null);
        activitiesView = find(root, R.id.monsdk_lock_activities);
        floatAdContainer = find(root, R.id.monsdk_lock_top_float_ad_container);

        activitiesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //广告点击
                AdEntryHolder.getInstance();
                AdEntry entry = AdEntryHolder.entry;
                // With no entry held, the click still finishes the locker.
                if (entry != null) {
                    entry.open(1);
                }
                lockerContext.getLockListener().finish();
            }
        });
        TextView timeView = find(root, R.id.chargersdk_txt_time);
        TextView dateView = find(root, R.id.chargersdk_txt_date);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January reads 0 and is shown as 1. Calendar.DATE is the
        // day of the month.
        int month = c.get(Calendar.MONTH) + 1;
        int dateOfMonth = c.get(Calendar.DATE);
        String weekStr = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault()).format(new Date());
        LunarCalender lunarCalender = new LunarCalender(c);
        dateView.setText(month + StringDecoder.decode("") + dateOfMonth + " " + weekStr + StringDecoder.decode("") + lunarCalender.toString());

        TimeSubject timeSubject = timeSubject(context);
        // The formatter turns every TimeInfo the subject publishes into text for timeView.
        // autoBind then keeps this subscription tied to the view's attachment.
        Binder.ViewBinder<TextView, TimeSubject.TimeInfo> viewBinder = new TimeSubject.DateFormatViewBinder<>(new SimpleDateFormat(StringDecoder.decode("")));
        Binder.autoBind(timeView, timeSubject, viewBinder);

        loadFloatAd();
        return root;
    }

    public static TimeSubject timeSubject(final Context context) {
        // The lock guards only this block. Each call still creates, starts and returns a new
        // TimeSubject, seeded with the current time and registered on the application context.
        synchronized (LockDateHeader.class) {
            TimeSubject timeSubject = new TimeSubject(new TimeSubject.TimeInfo(System.currentTimeMillis()));
            timeSubject.start(context.getApplicationContext());
            return timeSubject;
        }
    }

    /**
     * T is inferred from the assignment target, so callers get a typed view without a cast.
     */
    public <T extends View> T find(View root, int resId) {
        return root.findViewById(resId);
    }

    @Override
    public void onPause() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        // The first shake runs 2 s after resume, then every 5 s (at 2 s, 7 s, 12 s, and so on).
        // Before reposting, the runnable clears all pending callbacks. If onResume ran twice, the
        // first runnable to fire therefore cancels the duplicate and only one chain remains.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startShakeByProperty(activitiesView, 0.8f, 1.2f, 30, 1000L);
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this, 5000L);
            }
        }, 2000L);
    }

    @Override
    public void onDestroyView() {

    }

    private void loadFloatAd() {
        // The load is fire-and-forget: errors are ignored, and a loaded ad is shown straight into
        // floatAdContainer with empty show callbacks.
        AdParam adParam = AdParam.create().setSize(-2, -2).build();
        ZytFloatAd.loadFloatAd(Constants.INSTANCE.getLOCK_FLOAT_AD(), adParam, new FloatAdListener() {
            @Override
            public void onError(String adUnitId, String errorCode) {

            }

            @Override
            public void onAdLoaded(String adUnitId, FloatAdResponse floatAdResponse) {
                floatAdResponse.show(floatAdContainer, new MediationAdShowListener() {

                    @Override
                    public void onAdShow(String adId) {}

                    @Override
                    public void onClose(String adId) {}

                    @Override
                    public void onAdClicked(String adId) {
                    }
                });
            }
        });
    }

    /**
     * 使用 PropertyValuesHolder 和 ObjectAnimator ，实现抖动效果
     */
    private void startShakeByProperty(View targetView, float small, float large, float degree, long duration) {
        // Scale keyframes: with 0.8, 1.2 and 1000 ms, the view shrinks to 0.8 by 250 ms, grows to
        // 1.2 by 500 ms, holds until 750 ms and returns to 1 at the end. X and Y use identical
        // keyframes, so the shape keeps its proportions.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0F, 1F), Keyframe.ofFloat(0.25F, small),
                Keyframe.ofFloat(0.5F, large), Keyframe.ofFloat(0.75F, large),
                Keyframe.ofFloat(1F, 1F));

        PropertyValuesHolder holderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0F, 1F), Keyframe.ofFloat(0.25F, small),
                Keyframe.ofFloat(0.5F, large), Keyframe.ofFloat(0.75F, large),
                Keyframe.ofFloat(1F, 1F));

        // Rotation flips between -degree and +degree every tenth of the duration, which is nine
        // swings of 100 ms each at 1000 ms, and ends at 0 so the view settles level.
        PropertyValuesHolder holderRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -degree),
                Keyframe.ofFloat(.2f, degree),
                Keyframe.ofFloat(.3f, -degree),
                Keyframe.ofFloat(.4f, degree),
                Keyframe.ofFloat(.5f, -degree),
                Keyframe.ofFloat(.6f, degree),
                Keyframe.ofFloat(.7f, -degree),
                Keyframe.ofFloat(.8f, degree),
                Keyframe.ofFloat(.9f, -degree),
                Keyframe.ofFloat(1f, 0f));
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(targetView,
                holderX, holderY, holderRotation);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
}
