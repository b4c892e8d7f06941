/*
 * Stand-in for the DP content SDK (the SDK is not served): its draw feed is a plain fragment
 * that says so and tells the listener its first page was refreshed.
 */
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DPSdk {
    private static final Factory FACTORY = new Factory();

    public static Factory factory() {
        return FACTORY;
    }

    public static class Factory {
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            DrawFragment fragment = new DrawFragment();
            fragment.params = params;
            return () -> fragment;
        }
    }

    public static class DrawFragment extends Fragment {
        DPWidgetDrawParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("VIDEO FEED");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
            view.setGravity(Gravity.CENTER);
            if (params != null && params.listener != null) {
                params.listener.onDPRefreshFinish();
            }
            return view;
        }
    }
}
