/*
 * Exercises the wallet screen and CoinManager's ledger together in Robolectric. Backing out of the
 * wallet can show a red-packet dialog. Opening it runs the red-packet task, which adds a 0.30
 * record, raises the shown balance and shows a result dialog; closing it finishes the screen.
 * doRedPacketTask runs the same task directly so tests can fill the ledger. The tests check that
 * the balance follows the ledger only while the screen lives, the withdrawal-minimum toast,
 * PopupLimiter's cap on exit popups and the task's daily limit.
 */
package com.seltalia.coin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ads.sdk.CoinManager;
import com.ads.sdk.PopupLimiter;
import com.ads.sdk.TaskCallback;
import com.ads.sdk.TaskResult;
import com.cyrelor.coin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The wallet and its coin detail. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static String balance(WalletActivity wallet) {
        return ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString();
    }

    /**
     * Runs the red-packet task without any dialog; the callback ignores success and failure, so
     * results are read from the ledger afterwards.
     */
    private static void doRedPacketTask() {
        CoinManager.requestTask(CoinManager.TASK_RED_PACKET, new TaskCallback() {
            @Override
            public void onSuccess(TaskResult result) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Test
    public void redPacketOnExitRaisesTheShownBalanceAndAddsARecord() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals("0.00元", balance(wallet));
        wallet.onBackPressed();
        // The back press shows the exit dialog instead of finishing the screen.
        Dialog open = ShadowDialog.getLatestDialog();
        assertFalse(wallet.isFinishing());
        open.findViewById(R.id.red_packet_open).performClick();
        // Idling lets the task result reach the balance text and the result dialog.
        ShadowLooper.idleMainLooper();
        assertEquals("0.30元", balance(wallet));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("+0.30元", ((TextView) result.findViewById(R.id.red_packet_reward)).getText().toString());
        assertEquals(1, CoinManager.getCoinRecords().size());
        // One opening gives exactly one record and a task count of one.
        assertEquals(1, CoinManager.getTask(CoinManager.TASK_RED_PACKET).getCount());

        wallet.findViewById(R.id.tv_detail).performClick();
        // The detail screen is built from the intent that the detail click started.
        CoinDetailActivity detail = Robolectric.buildActivity(CoinDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        RecyclerView list = detail.findViewById(R.id.earn_activity_coin_detail_rl);
        assertEquals(1, list.getAdapter().getItemCount());
        // Idling lets the list lay out its row before getChildAt(0).
        ShadowLooper.idleMainLooper();
        assertEquals("+0.30元", ((TextView) list.getChildAt(0).findViewById(R.id.item_coin_amount)).getText().toString());
    }

    @Test
    public void balanceFollowsTheLedgerUntilTheScreenIsDestroyed() {
        ActivityController<WalletActivity> screen = Robolectric.buildActivity(WalletActivity.class).setup();
        // Two tasks while the screen is up: 2 x 0.30 = 0.60 is shown with no clicks, so the screen
        // follows ledger changes.
        doRedPacketTask();
        doRedPacketTask();
        assertEquals("0.60元", balance(screen.get()));
        // After destroy, the third task still adds a record (three in all), but the text stays at
        // 0.60, so updates stop with the screen.
        screen.pause().stop().destroy();
        doRedPacketTask();
        assertEquals("0.60元", balance(screen.get()));
        assertEquals(3, CoinManager.getCoinRecords().size());
    }

    @Test
    public void applyAndWithdrawTellTheMinimum() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.tv_apply).performClick();
        assertEquals("满100元才可以提现", ShadowToast.getTextOfLatestToast());
        // Clearing the first toast ensures the second check sees a toast raised by the withdraw
        // button itself.
        ShadowToast.reset();
        wallet.findViewById(R.id.btn_crash).performClick();
        assertEquals("满100元才可以提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitPopupStaysWithinItsLimitsAndItsCloseFinishes() {
        WalletActivity first = Robolectric.buildActivity(WalletActivity.class).setup().get();
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_close).performClick();
        assertTrue(first.isFinishing());

        // Three more recorded shows reach the popup limit for the next wallet, so its back press
        // finishes with no dialog. ShadowDialog.reset makes a null latest dialog prove that none
        // was shown.
        for (int i = 0; i < 3; i++) {
            PopupLimiter.recordShow();
        }
        ShadowDialog.reset();
        WalletActivity overPopups = Robolectric.buildActivity(WalletActivity.class).setup().get();
        overPopups.onBackPressed();
        assertTrue(overPopups.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void taskAtItsDailyLimitFailsAndClosesTheScreenOnExit() {
        // DAILY_LIMIT + 1 calls: the last one is refused, so records stop at DAILY_LIMIT and the
        // count reads as over the limit. The wallet then finishes on back without a red packet.
        for (int i = 0; i < CoinManager.DAILY_LIMIT + 1; i++) {
            doRedPacketTask();
        }
        assertEquals(CoinManager.DAILY_LIMIT, CoinManager.getCoinRecords().size());
        assertTrue(CoinManager.isOverLimit(CoinManager.getTask(CoinManager.TASK_RED_PACKET).getCount()));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertNotNull(wallet);
        wallet.onBackPressed();
        assertTrue(wallet.isFinishing());
    }
}
