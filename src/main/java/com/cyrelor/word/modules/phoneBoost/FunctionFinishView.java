/*
 * A vertical column that ends a cleaning flow, built in code as an image, a 20sp centred result
 * line and a centred description, in that order. Callers fill these with the three setters, set a
 * listener, then call startAnim. startAnim scales the image from 0 to 1 over the given time and
 * reports onAnimEnd(true) when the animator ends. release clears the listener and cancels the
 * running animator.
 */
package com.cyrelor.word.modules.phoneBoost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The end of a cleaning flow: an image, a result line and a description; startAnim grows the
 * image in and then tells the listener.
 */
public class FunctionFinishView extends LinearLayout {
    public interface AnimEndListener {
        void onAnimEnd(boolean isEnd);
    }

    private final ImageView image;
    private final TextView text;
    private final TextView description;
    private AnimEndListener listener;
    private ValueAnimator animator;

    public FunctionFinishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        text = new TextView(context);
        // Only the result line gets a larger size; the description keeps the default text size.
        text.setTextSize(20);
        description = new TextView(context);
        text.setGravity(Gravity.CENTER);
        description.setGravity(Gravity.CENTER);
        addView(image);
        addView(text);
        addView(description);
    }

    public void setShowImg(int resId) {
        image.setImageResource(resId);
    }

    public void setShowtext(String value) {
        text.setText(value);
    }

    public void setShowtextDes(String value) {
        description.setText(value);
    }

    public void setAnimEndListener(AnimEndListener listener) {
        this.listener = listener;
    }

    /** Grows the image in over the given milliseconds. */
    public void startAnim(int duration) {
        // Each call builds a new animator and replaces the field, so release cancels only the one
        // from the latest call.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        // Both axes take the same fraction, so the image keeps its proportions while growing from
        // nothing to full size.
        animator.addUpdateListener(a -> {
            image.setScaleX((float) a.getAnimatedValue());
            image.setScaleY((float) a.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is read when the animation ends, so one set or cleared after
                // startAnim still decides what is told.
                if (listener != null) {
                    listener.onAnimEnd(true);
                }
            }
        });
        animator.start();
    }

    public void release() {
        // Cleared before cancel because cancelling an animator also fires onAnimationEnd, which
        // would otherwise report true for an animation cut short.
        listener = null;
        if (animator != null) {
            animator.cancel();
        }
    }
}
