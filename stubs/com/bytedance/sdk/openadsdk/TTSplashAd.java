/*
 * Stand-in for the TT ad SDK's splash ad (the SDK is not served): a plain view; show is told when
 * it is attached, and skip() stands for the user's tap on skip.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    /** The ad loaded last, for a test to act on. */
    public static TTSplashAd last;
    private final View view;
    /**
     * Only onAdShow and onAdSkip are ever called here; the TT SDK also reports clicks and the
     * countdown's end.
     */
    private AdInteractionListener listener;

    TTSplashAd(View view) {
        this.view = view;
        last = this;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void skip() {
        listener.onAdSkip();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
