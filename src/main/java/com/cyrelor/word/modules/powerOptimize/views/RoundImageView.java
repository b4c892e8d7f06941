/*
 * An image view that clips its canvas to a rounded rectangle the size of the view before the image
 * is drawn, using the radius last given to setRadius.
 */
package com.cyrelor.word.modules.powerOptimize.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image with rounded corners of the given radius.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private float radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // Redraws so a new radius shows at once; the default radius of 0 gives square corners.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows the current width and height.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
