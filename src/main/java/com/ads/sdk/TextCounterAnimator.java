/*
 * Animates a CounterView's number from a start value toward an end value by a fixed step,
 * reposting itself on the view after each delay. While isInRange holds, each run shows the current
 * value, stores it in boundValue and advances by step. Once the value leaves the range, the view
 * shows the end value exactly, the listeners get it, and running is cleared.
 */
package com.ads.sdk;

import com.cyrelor.word.modules.main.wechatclean.textcounter.CounterView;

public class TextCounterAnimator implements Runnable {
    public FinishListener finishListener;
    public boolean running;
    public ValueListener valueListener;
    public boolean cancelled;
    public float currentValue = 0.0F;
    public CounterView counterView;
    public float startValue;
    public float endValue;
    public long delayMillis;
    public float step;
    public float boundValue;

    public TextCounterAnimator(CounterView view, float start, float end, long delay, float step) {
        counterView = view;
        startValue = start;
        currentValue = start;
        endValue = end;
        delayMillis = delay;
        this.step = step;
        // Starting one step behind start lets the first isInRange check pass with currentValue at
        // start.
        boundValue = start - step;
    }

    /**
     * Returns the last value shown, or start minus step if nothing has run yet.
     */
    public float stop() {
        cancelled = true;
        return boundValue;
    }

    /**
     * For a positive step the range is boundValue <= current < end, and for a negative step it is
     * end < current < boundValue. A zero step is never in range, so run finishes at once. Example:
     * start 0, end 9, step 3 shows 0, 3, 6; current then equals 9, falls outside the range, and
     * the finish branch shows 9.
     */
    public final boolean isInRange() {
        if (step > 0.0F) {
            return !(currentValue < boundValue) && !(currentValue >= endValue);
        }
        if (step >= 0.0F) {
            return false;
        }
        return !(currentValue >= boundValue) && !(currentValue <= endValue);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        cancelled = false;
        running = true;
        if (isInRange()) {
            float value;
            if (step > 0.0F) {
                value = currentValue;
                if (!(value <= endValue)) {
                    value = endValue;
                }
                if (cancelled) {
                    return;
                }
                counterView.setCurrentTextValue(value);
                boundValue = currentValue;
                currentValue += step;
                counterView.removeCallbacks(this);
                counterView.postDelayed(this, delayMillis);
                return;
            }
            if (step >= 0.0F) {
                return;
            }
            value = currentValue;
            if (!(value >= endValue)) {
                value = endValue;
            }
            if (cancelled) {
                return;
            }
            counterView.setCurrentTextValue(value);
            boundValue = currentValue;
            currentValue += step;
            counterView.removeCallbacks(this);
            counterView.postDelayed(this, delayMillis);
            return;
        }
        counterView.setCurrentTextValue(endValue);
        if (finishListener != null) {
            finishListener.onFinished();
        }
        if (valueListener != null) {
            valueListener.onValueChanged(endValue);
        }
        running = false;
    }

    public void setFinishListener(FinishListener listener) {
        finishListener = listener;
    }

    public void setValueListener(ValueListener listener) {
        valueListener = listener;
    }

    public interface FinishListener {
        void onFinished();
    }

    public interface ValueListener {
        void onValueChanged(float value);
    }
}
