package com.ads.sdk;

import android.app.Dialog;

import com.cyrelor.word.MyApp;

/**
 * Holds the waiting dialog of the junk result's reward ad.
 */
public class DialogHelper {
    public static class Holder {
        private static Dialog dialog;

        public static Dialog getDialog() {
            if (dialog == null) {
                dialog = new Dialog(MyApp.appContext);
            }
            return dialog;
        }
    }
}
