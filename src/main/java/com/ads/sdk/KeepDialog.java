package com.ads.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;

/**
 * Asks whether to keep on with a cleaning flow: continue stays on the screen, cancel leaves it.
 */
public class KeepDialog {
    public interface OnContinueListener {
        void onContinue();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static AlertDialog show(Activity activity, int img, String htmlText,
                                   OnContinueListener onContinue, OnCancelListener onCancel) {
        return new AlertDialog.Builder(activity)
                .setIcon(img)
                .setMessage(Html.fromHtml(htmlText))
                .setCancelable(false)
                .setPositiveButton("继续", (dialog, which) -> onContinue.onContinue())
                .setNegativeButton("退出", (dialog, which) -> onCancel.onCancel())
                .show();
    }
}
