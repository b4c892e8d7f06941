/*
 * Loads a full-screen splash ad for a cold or hot app start, trying the Toutiao SDK first and the
 * GDT SDK as fallback. requestSplashDelayed posts requestSplash to the main thread. requestSplash
 * copies the policy's two ad ids into static fields, stops if the activity is closed, and
 * otherwise calls loadTtSplash. A Toutiao error, a null ad or a timeout hands the same container
 * and listener to loadGdtSplash, which reads the stored GDT id. Events from either SDK are
 * forwarded to one SplashListener, and GDT callbacks also update static flags on SplashActivity.
 * The three static maps hold a first, a behind and a hot policy for each channel name.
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
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cyrelor.word.MyApp;
import com.cyrelor.word.modules.main.SplashActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import mobi.android.base.SplashListener;

public class SplashAdLoader2 {
    /**
     * Written by requestSplash and read later by loadTtSplash and loadGdtSplash, so calling those
     * loaders directly uses whatever policy was applied last, and overlapping requests overwrite
     * each other's ids.
     */
    public static String ttCodeId = "";
    public static String gdtPosId = "";
    /**
     * A channel name missing from the static block yields null from get.
     */
    public static HashMap<String, SplashPolicy> firstPolicyMap = new HashMap<>();
    public static HashMap<String, SplashPolicy> behindPolicyMap = new HashMap<>();
    public static HashMap<String, SplashPolicy> hotPolicyMap = new HashMap<>();
    /**
     * Bound to the main looper, so delayed requests run on the UI thread, where the ad views are
     * added.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // Splash policy per channel name
    static {
        // The same thirteen channel keys go into all three maps; the tt and huawei channels have
        // their own policies, and the remaining store channels share the SHOP_* ones.
        firstPolicyMap.put("tt05", SplashPolicy.TT05_FIRST);
        firstPolicyMap.put("tt04", SplashPolicy.TT04_FIRST);
        firstPolicyMap.put("tt03", SplashPolicy.TT03_FIRST);
        firstPolicyMap.put("tt01", SplashPolicy.TT01_FIRST);
        firstPolicyMap.put("huawei", SplashPolicy.HUAWEU_FIRST);
        firstPolicyMap.put("oppo", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("xiaomi", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("vivo", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("yyb", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("samsung", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("sogou", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("shop360", SplashPolicy.SHOP_FIRST);
        firstPolicyMap.put("baidu", SplashPolicy.SHOP_FIRST);

        behindPolicyMap.put("tt05", SplashPolicy.TT05_BEHIND);
        behindPolicyMap.put("tt04", SplashPolicy.TT04_BEHIND);
        behindPolicyMap.put("tt03", SplashPolicy.TT03_BEHIND);
        behindPolicyMap.put("tt01", SplashPolicy.TT01_BEHIND);
        behindPolicyMap.put("huawei", SplashPolicy.HUAEI_BEHIND);
        behindPolicyMap.put("oppo", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("xiaomi", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("vivo", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("yyb", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("samsung", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("sogou", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("shop360", SplashPolicy.SHOP_BEHIND);
        behindPolicyMap.put("baidu", SplashPolicy.SHOP_BEHIND);

        hotPolicyMap.put("tt05", SplashPolicy.TT05_HOT);
        hotPolicyMap.put("tt04", SplashPolicy.TT04_HOT);
        hotPolicyMap.put("tt03", SplashPolicy.TT03_HOT);
        hotPolicyMap.put("tt01", SplashPolicy.TT01_HOT);
        hotPolicyMap.put("huawei", SplashPolicy.HUAWEI_HOT);
        hotPolicyMap.put("oppo", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("xiaomi", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("vivo", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("yyb", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("samsung", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("sogou", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("shop360", SplashPolicy.SHOP_HOT);
        hotPolicyMap.put("baidu", SplashPolicy.SHOP_HOT);
    }

    public static void requestSplashDelayed(int type, final Activity activity, final long delayMillis, SplashPolicy policy, final ViewGroup adParentLayout, final SplashListener listener) {
        logSplashMessageArray("%s准备发起请求,延迟 " + delayMillis + " 毫秒后开始发起", type);
        // The activity and views are captured now but only used when the post runs; the activity
        // may have closed by then, which requestSplash checks.
        mainHandler.postDelayed(() -> requestSplash(type, activity, policy, adParentLayout, listener), delayMillis);
    }

    public static void requestSplash(final int type, final Activity activity, SplashPolicy policy, final ViewGroup adParentLayout, final SplashListener listener) {
        String currentChannel = ChannelHelper.getChannel(MyApp.appContext);
        // The ids are copied before the closed-activity check, so even an aborted request replaces
        // the previously stored ids.
        ttCodeId = policy.getTtCodeId();
        gdtPosId = policy.getGdtPosId();
        logSplashMessageArray("%s发起请求, 当前本地头条id : " + ttCodeId + ",广点通id : " + gdtPosId + ",当前渠道 : " + currentChannel, type);
        // A closed activity ends the request here without any listener callback, so the caller
        // receives neither onError nor onAdDismiss.
        if (ActivityChecker.isClosed(activity)) {
            logSplashMessage("%s开屏广告失败activity已关闭", type);
            AdReporter.recordEvent("ad_request",
                    Pair.create("app_inside_ad_request_fail", startTypeLabel(type) + "开屏广告失败activity已关闭"));
            return;
        }
        loadTtSplash(type, activity, adParentLayout, listener);
    }

    // Requests the Toutiao splash; any failure falls back to the GDT splash.
    public static void loadTtSplash(final int type, final Activity activity, final ViewGroup container, final SplashListener listener) {
        // Requests a 1080x1920 image; the final 5000 argument is the load timeout in milliseconds,
        // after which onTimeout runs.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder()
                .setCodeId(ttCodeId)
                .setImageAcceptedSize(1080, 1920).build(), new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int errorCode, String errorMsg) {
                logSplashMessage("%s开屏广告失败 头条错误码 ：" + errorCode + ",msg = " + errorMsg, type);
                AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request_flow_type", startTypeLabel(type) + "开屏广告请求头条错误"), Pair.create("app_inside_ad_request_flow_error", "头条错误码:" + errorCode));
                // Fallback reuses the same container and listener and relies on gdtPosId having
                // been set by requestSplash.
                loadGdtSplash(type, activity, container, listener);
            }

            @MainThread
            @Override
            public void onSplashAdLoad(final TTSplashAd ttSplashAd) {
                if (ttSplashAd == null) {
                    logSplashMessage("%s开屏广告失败头条内部错误", type);
                    AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request_flow_type", startTypeLabel(type) + "开屏广告请求头条错误"), Pair.create("app_inside_ad_request_flow_error", "头条内部错误"));
                    loadGdtSplash(type, activity, container, listener);
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                // If the page is gone, the listener receives onError and then onAdDismiss so the
                // caller can continue, and GDT is not tried for this case.
                if (container == null || ActivityChecker.isClosed(activity)) {
                    logSplashMessage("%s开屏广告失败页面已关闭,容器为空", type);
                    AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request_fail", startTypeLabel(type) + "开屏广告请求头条错误"), Pair.create("app_inside_ad_request_flow_error", "页面已关闭,容器为空"));
                    listener.onError("app内部错误", "页面已关闭,容器为空");
                    listener.onAdDismiss();
                } else {
                    bindTtInteraction(type, ttSplashAd, listener);
                    // Clears anything already in the container so the splash view is its only
                    // child.
                    container.removeAllViews();
                    container.addView(splashView);
                }
            }

            @MainThread
            @Override
            public void onTimeout() {
                logSplashMessage("%s开屏广告失败头条请求超时", type);
                AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request_flow_type", startTypeLabel(type) + "开屏广告请求头条错误"), Pair.create("app_inside_ad_request_flow_error", "头条请求超时"));
                loadGdtSplash(type, activity, container, listener);
            }
        }, 5000);
    }

    /**
     * Maps Toutiao events onto the listener: a click goes to onAdClicked, a show goes to
     * onAdLoadedAndShow, and both a skip and the countdown ending go to onAdDismiss.
     */
    public static void bindTtInteraction(final int type, TTSplashAd ttSplashAd, final SplashListener listener) {
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int interactionType) {
                logSplashMessageArray("%s开屏广告头条被点击", type);
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int interactionType) {
                logSplashMessageArray("%s开屏广告头条展示成功", type);
                listener.onAdLoadedAndShow();
            }

            @Override
            public void onAdSkip() {
                logSplashMessageArray("%s开屏广告头条跳过", type);
                listener.onAdDismiss();
            }

            @Override
            public void onAdTimeOver() {
                logSplashMessageArray("%s开屏广告头条倒计时结束", type);
                listener.onAdDismiss();
            }
        });
    }

    public static void loadGdtSplash(final int type, Activity activity, final ViewGroup adParentLayout, final SplashListener listener) {
        logSplashMessageArray("%s开屏广告广点通准备请求", type);
        // fetchAndShowIn both loads the ad and displays it in adParentLayout; results come back
        // only through the callbacks below.
        new SplashAD(activity, gdtPosId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                logSplashMessageArray("%s开屏广告广点通开屏页面关闭", type);
                // The first dismissal only sets the flag; later ones reach the listener.
                if (SplashActivity.dismissPending) {
                    listener.onAdDismiss();
                } else {
                    SplashActivity.dismissPending = true;
                }
            }

            @Override
            public void onADPresent() {
                logSplashMessageArray("%s开屏广告广点通准备曝光", type);
                listener.onAdLoadedAndShow();
            }

            @Override
            public void onADClicked() {
                logSplashMessageArray("%s开屏广告广点通被点击", type);
                listener.onAdClicked();
            }

            // Countdown ticks are ignored.
            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onNoAD(AdError adError) {
                logSplashMessage("%s开屏广告广点通请求错误:" + adError.getErrorMsg() + ",msg = " + adError.getErrorCode(), type);
                AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request_fail", startTypeLabel(type) + "开屏广告请求广点通错误"), Pair.create("app_inside_ad_request_flow_error", "广点通错误码:" + adError.getErrorCode()));
                // GDT is the last source, so a missing ad ends the splash with onError carrying
                // the message and the code as a string, followed by onAdDismiss.
                listener.onError("广点通请求错误:" + adError.getErrorMsg(), String.valueOf(adError.getErrorCode()));
                listener.onAdDismiss();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                logSplashMessageArray("%s开屏广告广点通加载成功", type);
            }

            @Override
            public void onADExposure() {
                // Records the exposure in the static SplashActivity.exposed flag, which this class
                // never clears.
                SplashActivity.exposed = true;
                logSplashMessageArray("%s开屏广告广点通曝光成功", type);
            }
        }).fetchAndShowIn(adParentLayout);
    }

    /**
     * Replaces %s in msg with the start label; for example, type 1 puts the cold-start label at
     * the front. The line goes to AdLogger.log inside a one-element Object array, and any
     * formatting or logging exception is swallowed.
     */
    public static void logSplashMessageArray(String msg, int type) {
        try {
            AdLogger.log(new Object[]{"请求自定义开屏广告 --------------------------> " + String.format(msg, startTypeLabel(type))});
        } catch (Exception e) {
        }
    }

    /**
     * Same formatting as logSplashMessageArray, but passes the string itself to AdLogger.log;
     * exceptions are also swallowed.
     */
    public static void logSplashMessage(String msg, int type) {
        try {
            AdLogger.log("请求自定义开屏广告 --------------------------> " + String.format(msg, startTypeLabel(type)));
        } catch (Exception e) {
        }
    }

    // 1 is a cold start, anything else a hot start.
    public static String startTypeLabel(int type) {
        if (type == 1) {
            return "冷启动";
        } else {
            return "热启动";
        }
    }
}
