/*
 * Builds an overlay page that inflates a wallpaper-tips layout picked by WallPaperConfig mode and
 * places a tips view in a corner of that layout's RelativeLayout root. During construction it
 * registers a local broadcast receiver. When WallPaperHelper.sendCloseBroadcast sends
 * "close_wall_paper_page", the receiver calls pageListener.onPageClose. startOpenTips opens a
 * separate tips activity, but only in full-tips mode.
 */
package mobi.lorretec.support.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ads.sdk.AdLogger
import com.ads.sdk.DisplayUtil
import com.ads.sdk.PageListener
import com.ads.sdk.WallPaperConfig
import com.xqz.gao.qing.fdj.R
import mobi.lorretec.support.ui.s.OpenWallPaperTipsActivity

@SuppressLint("InflateParams", "ViewConstructor")
class SystemWallPaperPage(context: Activity) : FrameLayout(context) {

    private var receiver: BroadcastReceiver? = null
    var pageListener: PageListener? = null

    init {
        val wallPaperView: View = when {
            // Full-tips mode and the fallback share one layout; only one-tips mode inflates a
            // different root.
            WallPaperConfig.isFullTipsMode() -> LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_root, null)
            WallPaperConfig.isOneTipsMode() -> LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_one_tips_root, null)
            else -> LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_root, null)
        }
        // Both root layouts need a RelativeLayout with this id, or the addView below fails.
        val rootView = wallPaperView.findViewById<RelativeLayout>(R.id.clean_view_open_wall_paper_tips_root)
        val tipsView: View = LayoutInflater.from(context).inflate(R.layout.view_open_wall_paper_tips, null)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        applyLayoutParams(params)
        rootView.addView(tipsView, params)
        registerCloseReceiver()
        addView(wallPaperView)
    }

    fun applyLayoutParams(params: RelativeLayout.LayoutParams) {
        when {
            // Portrait is checked first, so portrait plus one-tips gives the 120 margin. If
            // neither case applies, no rules are added and the view sits top-left. Example: on a
            // 1080-pixel-wide screen the right margin is 216; margins are in pixels.
            WallPaperConfig.isPortraitLayout() -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.rightMargin = DisplayUtil.screenWidth() / 5
                params.bottomMargin = 120
            }

            WallPaperConfig.isOneTipsMode() -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.rightMargin = DisplayUtil.screenWidth() / 5
                params.bottomMargin = 35
            }
        }
    }

    fun registerCloseReceiver() {
        val intentFilter = IntentFilter("close_wall_paper_page")
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                AdLogger.log("registerCloseListener onReceive")
                // The listener is read on each broadcast, so it may be set after construction;
                // when it is null the broadcast is ignored.
                pageListener?.onPageClose()
            }
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver as BroadcastReceiver, intentFilter)
    }

    fun unregisterCloseReceiver() {
        // Call this when the page is discarded, since the process-wide LocalBroadcastManager
        // otherwise keeps holding the receiver and this page.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver as BroadcastReceiver)
    }


    companion object WallPaperHelper {

        fun sendCloseBroadcast(ctx: Context) {
            AdLogger.log("sendCloseBroadcast onReceive")
            // This action must match the IntentFilter in registerCloseReceiver.
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent("close_wall_paper_page"))
        }

        /**
         * 仅在全屏提示模式下才开启 Activity 进行提示
         */
        fun startOpenTips(ctx: Context) {
            if (WallPaperConfig.isFullTipsMode()) {
                val intent = Intent(ctx, OpenWallPaperTipsActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // NEW_TASK lets a non-activity context start the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }
        }
    }
}
