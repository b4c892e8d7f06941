/*
 * Text view that pulses in size while attached and centres a left compound drawable together with
 * its text. Every constructor builds a repeating ValueAnimator whose updates write the same value
 * to scaleX and scaleY. onAttachedToWindow starts it and onDetachedFromWindow ends it, so the
 * pulse follows the view's attachment.
 */
package com.fentalix.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatTextView;

public class ScaleTextView extends AppCompatTextView {
    public ValueAnimator animator;

    public ScaleTextView(Context context) {
        super(context);
        initAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void initAnimator() {
        // Scale goes from 1 to 1.1 and back to 1 over 1000 ms, then repeats indefinitely, so each
        // cycle starts and ends at the resting size.
        animator = ValueAnimator.ofFloat(1, 1.1f, 1);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            setScaleX((Float) animation.getAnimatedValue());
            setScaleY((Float) animation.getAnimatedValue());
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRunning check stops a re-attach from restarting an animation that is already
        // running.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawable = drawables[0];//绘制在左边
            if (drawable != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Shifts the whole super.onDraw output right by half the unused width, so
                // drawable, padding and text sit as one centred block. With width 300, text 120,
                // drawable 40 and padding 10, the body is 170 and the shift is 65.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
