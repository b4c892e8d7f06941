/*
 * Loads a launch splash ad with a fallback between two ad libraries and forwards the outcome to a
 * SplashListener. requestSplashDelayed posts to the main thread, and requestSplashWithConfig
 * copies the policy's ids into the static SplashAdIds fields that the loaders read.
 * loadTouTiaoSplash then asks TTAdSdk for an ad with a 5000 ms timeout. An error, an empty result,
 * a timeout, a skip or the end of the shown ad's countdown all lead to loadGdtSplash, which
 * fetches a SplashAD into the same container. Every step logs with the launch type name and
 * reports failures through AdReporter, and dismissal also depends on the shared SplashActivity
 * flags.
 */
package com.ads.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cyrelor.word.MyApp;
import com.cyrelor.word.modules.main.SplashActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import mobi.android.base.SplashListener;

public class SplashAdLoader {

    /**
     * Created at class load on the main looper, so delayed requests and the ad views they add run
     * on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void loadGdtSplash(final int launchType, Activity activity, ViewGroup splashContainer, final SplashListener listener) {
        logSplashDebug("%s开屏广告广点通准备请求", launchType);
        new SplashAD(
            activity,
            SplashAdIds.gdtPosId,
            new SplashADListener() {

            @Override
            public void onADClicked() {
                logSplashDebug("%s开屏广告广点通被点击", launchType);
                listener.onAdClicked();
            }

            @Override
            public void onADDismissed() {
                logSplashDebug("%s开屏广告广点通开屏页面关闭", launchType);
                // Only a dismissal that finds dismissPending already true reaches the listener;
                // when the flag is false this call just sets it. So with the flag false at first,
                // the first dismissal is absorbed and the next one calls onAdDismiss.
                if (SplashActivity.dismissPending) {
                    listener.onAdDismiss();
                } else {
                    SplashActivity.dismissPending = true;
                }
            }

            @Override
            public void onADExposure() {
                // Records in SplashActivity that this splash was actually shown.
                SplashActivity.exposed = true;
                logSplashDebug("%s开屏广告广点通曝光成功", launchType);
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                logSplashDebug("%s开屏广告广点通加载成功", launchType);
            }

            @Override
            public void onADPresent() {
                logSplashDebug("%s开屏广告广点通准备曝光", launchType);
                listener.onAdLoadedAndShow();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onNoAD(AdError adError) {
                logGdtDebug("%s开屏广告广点通请求错误:" + adError.getErrorMsg() + ",msg = " + adError.getErrorCode(), launchType);
                AdReporter.recordEvent(
                    "ad_request",
                    Pair.create("app_inside_ad_request_fail", launchTypeName(launchType) + "开屏广告请求广点通错误"),
                    Pair.create("app_inside_ad_request_flow_error", "广点通错误码:" + adError.getErrorCode()));
                // onError is followed by onAdDismiss, so the listener sees both the failure and
                // the end of the splash.
                listener.onError("广点通请求错误:" + adError.getErrorMsg(), String.valueOf(adError.getErrorCode()));
                listener.onAdDismiss();
            }
        }).fetchAndShowIn(splashContainer);
    }

    /**
     * Fills the single %s in msg with the launch type name. Any formatting exception is swallowed,
     * so error text containing a stray % drops the log line instead of throwing from an ad
     * callback.
     */
    public static void logGdtDebug(String msg, int launchType) {
        try {
            String formatted = String.format(msg, launchTypeName(launchType));
            AdLogger.log("请求自定义双开屏广告 --------------------------> " + formatted);
        } catch (Exception e) {
        }
    }

    public static void requestSplashWithConfig(int launchType, Activity activity, SplashPolicy policy, ViewGroup splashContainer, SplashListener listener) {
        String channel = ChannelHelper.getChannel(MyApp.appContext);
        // These static ids must be set before loading, since both loaders read SplashAdIds rather
        // than the policy.
        SplashAdIds.ttCodeId = policy.getTtCodeId();
        SplashAdIds.gdtPosId = policy.getGdtPosId();
        logSplashDebug("%s发起请求, 当前本地头条id : " + SplashAdIds.ttCodeId + ",广点通id : " + SplashAdIds.gdtPosId + ",当前渠道 : " + channel, launchType);
        // When the activity is already closed the request is only logged and reported; the
        // listener receives no callback on this path.
        if (ActivityChecker.isClosed(activity)) {
            logGdtDebug("%s开屏广告失败activity已关闭", launchType);
            AdReporter.recordEvent(
                "ad_request",
                Pair.create("app_inside_ad_request_fail", launchTypeName(launchType) + "开屏广告失败activity已关闭"));
        } else {
            loadTouTiaoSplash(launchType, activity, splashContainer, listener);
        }
    }

    /**
     * Same formatting as logGdtDebug, but hands AdLogger an Object array.
     */
    public static void logSplashDebug(String msg, int launchType) {
        try {
            String formatted = String.format(msg, launchTypeName(launchType));
            AdLogger.log(new Object[]{"请求自定义双开屏广告 --------------------------> " + formatted});
        } catch (Exception e) {
        }
    }

    public static void requestSplashDelayed(final int launchType, final Activity activity, long delay,
                                             final SplashPolicy policy, final ViewGroup splashContainer,
                                             final SplashListener listener) {
        logSplashDebug("%s准备发起请求,延迟 " + delay + " 毫秒后开始发起", launchType);
        // The lambda captures every argument, so the request runs later on the main thread exactly
        // as it was given; delay is in milliseconds.
        mainHandler.postDelayed(() -> requestSplashWithConfig(launchType, activity, policy, splashContainer, listener), delay);
    }

    public static void loadTouTiaoSplash(final int launchType, final Activity activity, final ViewGroup splashContainer, final SplashListener listener) {
        // Requests an image sized 1080 by 1920 for the code id taken from SplashAdIds.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(SplashAdIds.ttCodeId).setImageAcceptedSize(1080, 1920).build();
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(activity);
        TTAdNative.SplashAdListener splashAdListener = new TTAdNative.SplashAdListener() {

            @Override
            @MainThread
            public void onError(int errorCode, String errorMsg) {
                logGdtDebug("%s开屏广告失败 头条错误码 ：" + errorCode + ",msg = " + errorMsg, launchType);
                AdReporter.recordEvent(
                    "ad_request",
                    Pair.create("app_inside_ad_request_flow_type", launchTypeName(launchType) + "开屏广告请求头条错误"),
                    Pair.create("app_inside_ad_request_flow_error", "头条错误码:" + errorCode));
                // Any TT failure falls back to the SplashAD library with the same container and
                // listener.
                loadGdtSplash(launchType, activity, splashContainer, listener);
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd splashAd) {
                if (splashAd == null) {
                    logGdtDebug("%s开屏广告失败头条内部错误", launchType);
                    AdReporter.recordEvent(
                        "ad_request",
                        Pair.create("app_inside_ad_request_flow_type", launchTypeName(launchType) + "开屏广告请求头条错误"),
                        Pair.create("app_inside_ad_request_flow_error", "头条内部错误"));
                    loadGdtSplash(launchType, activity, splashContainer, listener);
                    return;
                }

                View adView = splashAd.getSplashView();
                // The interaction listener is bound before the view is added, so show and click
                // callbacks are in place when the ad appears. A null container or closed activity
                // instead ends the splash with an error.
                if (splashContainer != null && !ActivityChecker.isClosed(activity)) {
                    bindSplashInteraction(activity, splashContainer, launchType, splashAd, listener);
                    splashContainer.removeAllViews();
                    splashContainer.addView(adView);
                } else {
                    String errMsg = "页面已关闭,容器为空";
                    logGdtDebug("%s开屏广告失败" + errMsg, launchType);
                    AdReporter.recordEvent(
                        "ad_request",
                        Pair.create("app_inside_ad_request_fail", launchTypeName(launchType) + "开屏广告请求头条错误"),
                        Pair.create("app_inside_ad_request_flow_error", errMsg));
                    listener.onError("app内部错误", errMsg);
                    listener.onAdDismiss();
                }
            }

            @Override
            @MainThread
            public void onTimeout() {
                logGdtDebug("%s开屏广告失败头条请求超时", launchType);
                AdReporter.recordEvent(
                    "ad_request",
                    Pair.create("app_inside_ad_request_flow_type", launchTypeName(launchType) + "开屏广告请求头条错误"),
                    Pair.create("app_inside_ad_request_flow_error", "头条请求超时"));
                loadGdtSplash(launchType, activity, splashContainer, listener);
            }
        };
        // The last argument is the load timeout in milliseconds; its expiry arrives as onTimeout.
        adNative.loadSplashAd(adSlot, splashAdListener, 5000);
    }

    public static void bindSplashInteraction(final Activity activity, final ViewGroup splashContainer, final int launchType, TTSplashAd splashAd, final SplashListener listener) {
        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int adType) {
                logSplashDebug("%s开屏广告头条被点击", launchType);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int adType) {
                logSplashDebug("%s开屏广告头条展示成功", launchType);
                listener.onAdLoadedAndShow();
            }

            // Skipping or finishing the TT countdown loads a SplashAD next, so a shown TT ad is
            // followed by a second splash ad in the same container.
            @Override
            public void onAdSkip() {
                logSplashDebug("%s开屏广告头条跳过", launchType);
                loadGdtSplash(launchType, activity, splashContainer, listener);
            }

            @Override
            public void onAdTimeOver() {
                logSplashDebug("%s开屏广告头条倒计时结束", launchType);
                loadGdtSplash(launchType, activity, splashContainer, listener);
            }
        });
    }

    /**
     * Launch type 1 is named cold start; every other value, including 0 or negatives, is named hot
     * start.
     */
    public static String launchTypeName(int launchType) {
        return launchType == 1 ? "冷启动" : "热启动";
    }
}
