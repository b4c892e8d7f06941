/*
 * Shows the user's wallet balance and runs the ad flows around it. onCreate sets a transparent
 * status bar, reads the native ad id from the intent extras, binds the balance view, subscribes to
 * money changes, wires the buttons and requests an interstitial ad. Leaving through the toolbar or
 * the back key goes through showExitAdOrFinish, which may show an opening red packet dialog.
 * Opening it requests the red packet task, shows the result dialog and fills that dialog's
 * container with a native ad sized from the screen width. The money observer registered under the
 * tag "WalletActivity" is removed by that same event and tag in onDestroy.
 */
package com.seltalia.coin.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.ads.sdk.CoinManager
import com.ads.sdk.DisplayUtils
import com.ads.sdk.EventObserver
import com.ads.sdk.AdLogger
import com.ads.sdk.AdReporter
import com.ads.sdk.MoneyUtils
import com.ads.sdk.PopupLimiter
import com.ads.sdk.RedPacketDialog
import com.ads.sdk.TaskCallback
import com.ads.sdk.TaskResult
import com.ads.sdk.UserProfile
import com.cyrelor.coin.R
import com.zyt.mediation.AdParam
import com.zyt.mediation.MediationAdShowListener
import com.zyt.mediation.NativerAdListener
import com.zyt.mediation.NativerAdResponse
import com.zyt.mediation.inter.MediationInterstitialAdLoadListener
import com.zyt.mediation.inter.MediationInterstitialAdResponse

import mobi.android.NativeAd
import mobi.android.mediation.ZytInterstitialAd

class WalletActivity : AppCompatActivity() {
    /**
     * Set in onCreate before observeBalance runs; updateBalance writes to it, so it must be bound
     * before any balance update.
     */
    private lateinit var tvBalance: TextView
    /**
     * Native ad position taken from the launching intent's "adId" extra; it stays null when the
     * extra is missing, and loadNativeAd then returns without loading.
     */
    private var nativeAdId: String? = null
    /**
     * loadInterstitialAd skips loading when this is null.
     */
    private var interstitialAdId: String? = "YOUR_INTERSTITIAL_AD_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        setStatusBarStyle(this, false)
        nativeAdId = intent.extras?.getString("adId", null)
        AdLogger.log("onCreate adIdInter = $interstitialAdId")

        tvBalance = findViewById(R.id.tv_balance)
        // observeBalance writes to tvBalance, so the findViewById above has to come first.
        observeBalance()
        initClickListeners()
        loadInterstitialAd()
    }

    /**
     * Runs when the user opens the red packet: requests the red packet task and, on success, shows
     * the reward dialog, reports the popup and counts it in PopupLimiter. On error nothing happens
     * here.
     */
    fun loadRedPacketAd() {
        CoinManager.requestTask(CoinManager.TASK_RED_PACKET, object : TaskCallback {
            override fun onSuccess(result: TaskResult) {
                RedPacketDialog.showResult(this@WalletActivity, result.getReward(), object : RedPacketDialog.ResultListener {
                    override fun onAdContainerReady(content: RelativeLayout?, close: RelativeLayout?) {
                        // The ad width is the screen width in dp minus 66; a 360 dp screen gives
                        // 294. The ad goes into close, and content is made visible once the ad
                        // loads.
                        loadNativeAd(nativeAdId, content, close, DisplayUtils.getScreenWidthDp(this@WalletActivity) - 66)
                    }

                    override fun onDismiss() {
                        // No implementation needed
                    }
                })
                AdReporter.report("window_show","withdrawafuse_window","提现页现金红包后弹窗")
                // Recording the show here feeds PopupLimiter.canShow(3) in showExitAdOrFinish,
                // which decides whether the exit popup appears again.
                PopupLimiter.recordShow()
            }

            override fun onError(code: Int, msg: String) {
            }
        })

    }

    fun observeBalance() {
        // The profile is read before the observer is registered and shown after it, so the first
        // display uses this snapshot while later money events trigger fresh reads.
        val initialProfile = CoinManager.getUserProfile()

        // 观察后续变化
        CoinManager.registerObserver(object : EventObserver(CoinManager.EVENT_MONEY_CHANGE, "WalletActivity") {
            override fun onEvent() {
                updateBalance(CoinManager.getUserProfile())
            }
        })

        // 首次显示余额
        updateBalance(initialProfile)
    }

    fun updateBalance(userProfile: UserProfile) {
        tvBalance.text = "${MoneyUtils.format(userProfile.getMoney())}元"
    }

    fun initClickListeners() {
        // Toolbar navigation and the back key share one exit path, so the popup rules apply to
        // both.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            showExitAdOrFinish()
        }

        findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            startActivity(Intent(this, CoinDetailActivity::class.java))
        }

        // Both withdraw buttons only show a long toast with the minimum amount message; no
        // withdrawal request is made here.
        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            Toast.makeText(this@WalletActivity, "满100元才可以提现", Toast.LENGTH_LONG).show()
        }

        findViewById<TextView>(R.id.btn_crash).setOnClickListener {
            Toast.makeText(this@WalletActivity, "满100元才可以提现", Toast.LENGTH_LONG).show()
        }
    }

    fun showExitAdOrFinish() {
        // Without the red packet task there is no exit popup and the screen closes at once.
        val task = CoinManager.getTask(CoinManager.TASK_RED_PACKET)?: run {
            finish()
            return
        }

        // The popup needs the task count to be within CoinManager's limit and PopupLimiter to
        // allow it with 3 as the argument; otherwise the activity just finishes.
        val isOverTheLimit = CoinManager.isOverLimit(task.getCount())
        if (!isOverTheLimit && PopupLimiter.canShow(3)) {
            RedPacketDialog.showOpen(this@WalletActivity,
                object : RedPacketDialog.OpenListener {
                    // Closing the dialog ends the screen, while opening it leads to the reward and
                    // ad instead of finishing.
                    override fun onClose() {
                        finish()
                    }

                    override fun onOpen() {
                        loadRedPacketAd()
                    }
                })
            AdReporter.report("window_show","withdrawafuse_window","提现页现金红包前弹窗")
        } else {
            finish()
        }
    }

    companion object {}

    /**
     * super is not called, so the screen only closes through showExitAdOrFinish.
     */
    override fun onBackPressed() {
        showExitAdOrFinish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops later money events from reaching this
        // activity's observer.
        CoinManager.unregisterObserver(CoinManager.EVENT_MONEY_CHANGE, "WalletActivity")
        super.onDestroy()
    }

    fun loadNativeAd(
            posid: String?, layoutAdTag: RelativeLayout?,
            layoutAd: RelativeLayout?,
            adWidth: Int
    ) {

        // With no position id no native ad is requested.
        posid?: return
        val param = AdParam.create()
            .setSize(adWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            .build()


        NativeAd.loadAd(posid, param, object : NativerAdListener {
            override fun onAdLoaded(adUnitId: String, result: NativerAdResponse) {

                // With no container the loaded ad is dropped.
                layoutAd?: return

                // Old views are removed so a second load does not stack ads in the same container.
                if (layoutAd.childCount > 0) {
                    // 清除掉layoutAd下的所有子view
                    layoutAd.removeAllViews()
                }

                result.show(layoutAd)

                // The tag view is shown only after an ad is placed and only if it was GONE; an
                // INVISIBLE view stays as it is.
                if (layoutAdTag != null && layoutAdTag.visibility == View.GONE) {
                    layoutAdTag.visibility = View.VISIBLE
                }
            }
            override fun onAdClicked(posid: String) {

            }

            override fun onAdClosed(posid: String) {

            }

            override fun onError(posId: String, message: String) {

            }
        })
    }

    /**
     * On Lollipop and newer the content lays out behind a transparent status bar, with dark icons
     * only when isLightStatusBar is true (this screen passes false). Older versions get the
     * translucent status flag added to the window's flags.
     */
    fun setStatusBarStyle(activity: Activity, isLightStatusBar: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            val decorView = window.decorView
            val option = if (isLightStatusBar) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            decorView.systemUiVisibility = option
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            val window = activity.window
            val localLayoutParams = window.attributes
            // OR keeps the flags already set on the window.
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags
            window.attributes = localLayoutParams
        }
    }

    fun loadInterstitialAd() {

        interstitialAdId ?: return

        ZytInterstitialAd.loadAd(interstitialAdId.toString(),
            object : MediationInterstitialAdLoadListener {
                // The interstitial is shown as soon as it loads, right after the screen opens; a
                // null response shows nothing.
                override fun onAdLoaded(adUnitId: String?, response: MediationInterstitialAdResponse?) {
                    response?.show(object : MediationAdShowListener {
                        override fun onAdShow(adUnitId: String?) {
                        }

                        override fun onAdClicked(adUnitId: String?) {
                        }

                        override fun onClose(adUnitId: String?) {
                        }
                    })
                }

                override fun onError(adUnitId: String?, error: String?) {
                }
            })
    }
}
