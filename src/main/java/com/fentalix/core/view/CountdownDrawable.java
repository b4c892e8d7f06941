/*
 * Drawable that holds a number to show and a sweep angle. Both are set through @Keep setters that
 * store the value and call invalidateSelf, so the drawable's callback is asked to redraw.
 */
package com.fentalix.core.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import android.support.annotation.Keep;

public class CountdownDrawable extends Drawable {

    public int showNumber;
    public float angle;

    @Override
    public void draw(Canvas canvas) {
        Rect rect = getBounds();
        // Radius is half the shorter side of the bounds: bounds of 200x120 give 60.
        int r = rect.height() > rect.width() ? rect.width() / 2 : rect.height() / 2;
        int x = rect.width();
        int y = rect.height();
        Paint.Style style = Paint.Style.FILL;
        throw null;
    }

    @Keep
    public void setProgress(float progress) {
        // Progress maps linearly to a negative angle: 0.25 gives -90 degrees and 1.0 gives a full
        // -360.
        angle = -360.0f * progress;
        invalidateSelf();
    }

    @Keep
    public void setShowNumber(int number) {
        showNumber = number;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        throw null;
    }
}
