/*
 * Builds the two red-packet dialogs on the given activity. showOpen shows a dialog whose open and
 * close buttons each dismiss it before calling the listener, so the listener can show the next
 * dialog at once. showResult shows the reward in yuan and, once the dialog is on screen, hands the
 * listener the ad container and the close area; every way the result dialog goes away reaches
 * onDismiss.
 */
package com.ads.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrelor.coin.R;

/**
 * The wallet's red packet: the open dialog (open or close), then the result dialog with the
 * reward, a container for an ad and a close area.
 */
public class RedPacketDialog {
    public interface OpenListener {
        void onClose();

        void onOpen();
    }

    public interface ResultListener {
        void onAdContainerReady(RelativeLayout content, RelativeLayout close);

        void onDismiss();
    }

    public static Dialog showOpen(Activity activity, OpenListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_red_packet_open);
        // Not cancelable, so back presses and outside taps can't skip the choice; only the two
        // buttons close it.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.red_packet_open).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOpen();
        });
        dialog.findViewById(R.id.red_packet_close).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose();
        });
        dialog.show();
        return dialog;
    }

    public static Dialog showResult(Activity activity, double reward, ResultListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_red_packet_result);
        ((TextView) dialog.findViewById(R.id.red_packet_reward)).setText("+" + MoneyUtils.format(reward) + "元");
        RelativeLayout close = dialog.findViewById(R.id.red_packet_result_close);
        // The close area is also given to the listener, which may set its own click handler and so
        // replace this one.
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> listener.onDismiss());
        dialog.show();
        // Called after show, so the dialog's views are attached when the listener fills the ad
        // container.
        listener.onAdContainerReady(dialog.findViewById(R.id.red_packet_ad), close);
        return dialog;
    }
}
