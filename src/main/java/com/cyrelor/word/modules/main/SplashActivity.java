/*
 * Runs the cold-start splash screen. It picks a launch theme, reads a string list from the ip.json
 * asset to feed a version-config download, and lets the user in only when a stored agreement flag
 * and the storage permissions are both present. When they are, or once the consent view and
 * permission dialog finish, loadAdOrGoMain either shows a splash ad or goes straight to
 * MainActivity. Three ad paths (per-channel first-launch policy, per-channel repeat policy, or the
 * default SplashAd loader) share the same listener logic. A 10-second countdown, started with the
 * ad request, forces goMain if no ad shows, and goMain is the single exit.
 */
package com.cyrelor.word.modules.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ads.sdk.ActivityChecker;
import com.ads.sdk.AdLogger;
import com.ads.sdk.AdReporter;
import com.ads.sdk.ApiSetting;
import com.ads.sdk.AppConfig;
import com.ads.sdk.AssetReader;
import com.ads.sdk.ChannelHelper;
import com.ads.sdk.DeviceInfo;
import com.ads.sdk.JsonParser;
import com.ads.sdk.NetworkChecker;
import com.ads.sdk.PermissionChecker;
import com.ads.sdk.RequestInterceptor;
import com.ads.sdk.SdkInitializer;
import com.ads.sdk.SessionManager;
import com.ads.sdk.SplashAdLoader;
import com.ads.sdk.SplashAdLoader2;
import com.ads.sdk.SplashCallbacks;
import com.ads.sdk.SplashPolicy;
import com.ads.sdk.StartupTrace;
import com.ads.sdk.SpUtil;
import com.ads.sdk.TaskRunner;
import com.cyrelor.word.MyApp;
import com.cyrelor.word.modules.main.activity.AdActivity;
import com.cyrelor.word.modules.main.activity.PrivacyActivity;
import com.xqz.gao.qing.fdj.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import mobi.android.SplashAd;
import mobi.android.base.ComponentHolder;
import mobi.android.base.SplashListener;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用开屏显示界面
 */
public class SplashActivity extends AppCompatActivity implements SplashCallbacks {

    //加载样式列表
    public static final int[] THEME_STYLES = {
            R.style.AppSplash,
            R.style.AppSplash,
            R.style.AppSplash
    };

    /**
     * Consent layout holding the two checkboxes, the document links and the agree and cancel
     * buttons; it stays hidden unless requestPermissionFlow shows it.
     */
    public View permissionView;

    /**
     * Container handed to every ad loader; the ad-shown callbacks skip reporting and leave the
     * countdown running when it is null.
     */
    public FrameLayout adContainer;
    public SplashAd splashAd;

    /**
     * Set by goMain after it starts MainActivity, and read by the countdown, the ad callbacks and
     * onResume, which can fire at different times.
     */
    public volatile boolean mainStarted = false;
    /**
     * Set by a dismissal that arrives after main has started; goMain resets it to false only when
     * it actually starts main.
     */
    public volatile boolean goMainPending;
    /**
     * Becomes true once a denied storage permission can no longer be asked for in the system
     * dialog, which sends the user to app settings instead.
     */
    public boolean permanentlyDenied;
    /**
     * Static, so it outlives this instance; onResume reads it before setting it, and onPause
     * clears it.
     */
    public static boolean resumed = false;

    public CountDownTimer countDownTimer;
    /**
     * Channels for which the custom consent view is shown first instead of going directly to the
     * system permission dialog; matched against ChannelHelper.getChannel.
     */
    public static final String[] PERMISSION_BRANDS = {"xiaomi", "oppo", "yyb", "vivo", "huawei",
            "samsung", "sogou", "shop360", "baidu"};

    /**
     * Only read in onResume; nothing in this class sets it.
     */
    public static boolean shouldGoMain = false;
    /** Screens over which no home-key interstitial or hot-start splash is shown. */
    public static final String[] excludedActivities = {SplashActivity.class.getName(),
            AdActivity.class.getName()};
    /** Set by the first GDT splash dismissal; later ones reach the listener. */
    public static boolean dismissPending;
    /** A GDT splash ad was exposed. */
    public static boolean exposed;
    /** A hot-start splash has been shown since the process started. */
    public static boolean isHotStart;
    /** The hot-start splash screen is in front (between its onResume and onPause). */
    public static boolean splashShowing;

    /**
     * Records that a hot-start splash was shown; the activity argument is not used.
     */
    public static void markSplashShown(Activity activity) {
        isHotStart = true;
    }

    /**
     * Order matters here. The theme must be set before super.onCreate so the window uses it, and
     * the countdown must exist before loadAdOrGoMain can start it. A splash launched on top of an
     * existing task finishes at once, so the running app is left as it is.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MyApp.homeHandled = false;
        setRandomStyle();
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        StartupTrace.instance.mark(this, "splash onCreate start");
        loadIpConfig();
        //初始化view
        initView();
        // Only created here; loadSplashAd starts it, so the 10 seconds count from the ad request,
        // not from onCreate.
        createCountdown();
        // Both the stored agreement and the storage permissions are needed. Missing either one
        // routes through the consent and permission flow, which calls loadAdOrGoMain when it ends.
        boolean agreed = SpUtil.getBoolean("user_agreement_agree_state", false);
        boolean hasPermissions = PermissionChecker.hasPermissions(this, MainActivity.storagePermissions);
        //如果两个条件都满足
        if (hasPermissions && agreed) {
            loadAdOrGoMain();
        } else {
            AdReporter.recordEvent("pact_authority", Pair.create("pact_window", "用户协议弹窗曝光"));
            //展示隐私政策弹窗
            setAgreePrivacy();
        }
        StartupTrace.instance.mark(this, "splash onCreate end");
        SdkInitializer.initialize(MyApp.appContext);
        // Written on every splash creation, not only the first.
        SpUtil.putBoolean("user_first_enter_app", true);
    }

    /**
     * 加载广告或进入主页面
     */
    public final void loadAdOrGoMain() {
        // With no connection, no ad is requested and the countdown never starts, so the user goes
        // straight to main.
        if (NetworkChecker.isConnected(MyApp.appContext)) {
            loadSplashAd();
        } else {
            goMain();
        }
    }

    /**
     * Parses ip.json off the main thread and hands the resulting string array to
     * checkVersionConfig. A parse failure makes doInBackground return null instead of throwing.
     */
    @SuppressLint("CheckResult")
    public final void loadIpConfig() {
        TaskRunner.execute(new TaskRunner.TaskCallback<String[]>() {
            @Override
            public String[] doInBackground() throws Throwable {
                String json = AssetReader.readAsset("ip.json");
                try {
                    return JsonParser.parseStringArray(json);
                } catch (Exception e) {
                    Log.e("zhangsan===", e.getMessage());
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onSuccess(String[] result) {
                //获取版本控制信息
                checkVersionConfig(result);
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }



    /**
     * 跳转到主页面
     */
    public final void goMain() {
        // MainActivity is started once; a later countdown end or ad dismissal finds it started.
        if (mainStarted) {
            return;
        }
        // 确保会话状态正确清除
        if (SessionManager.isSessionActive()) {
            SessionManager.clearSession();
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userEnter", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        AdLogger.log("==splash== -------》SplashActivity startActivity goMain");
        if (splashAd != null) {
            splashAd = null;
        }
        mainStarted = true;
        goMainPending = false;
        finish();
    }

    /**
     * 初始化View
     */
    public final void initView() {
        // Both views come from activity_splash, so setContentView must run before this.
        adContainer = findViewById(R.id.fl_ad_group);
        permissionView = findViewById(R.id.activity_splash_permission_view);

    }

    /**
     * 注册主题
     */
    public final void setRandomStyle() {
        // With AppConfig disabled, the fixed AppSplash theme is used and the stored counter is
        // left alone.
        if (AppConfig.isEnabled()) {
            // A counter stored across launches picks the theme by modulo. A stored 4 gives 4 % 3 =
            // 1, uses THEME_STYLES[1] and stores 5 for the next launch. All three entries name
            // AppSplash, so every index yields the same theme.
            int lastStyleIndex = (int) SpUtil.get(this, "s_p_l_a_e_c_a_g_e_d_f_e", 0);
            setTheme(THEME_STYLES[lastStyleIndex % THEME_STYLES.length]);
            SpUtil.put(this, "s_p_l_a_e_c_a_g_e_d_f_e", lastStyleIndex + 1);
        } else {
            setTheme(R.style.AppSplash);
        }
    }

    /**
     * 闪屏广告
     */
    public final void loadSplashAd() {
        // Stops if this activity is already closing or gone, so no ad is attached to a dead
        // window.
        if (ActivityChecker.isClosed(this)) {
            return;
        }
        if (!AppConfig.isEnabled()) {
            AdLogger.logTagged("开屏广告", "当前被屏蔽了1");
            goMain();
            return;
        }
        AdLogger.logTagged("开屏广告", "请求广告");
        // The countdown is the fallback exit: if no ad-shown callback cancels it within 10
        // seconds, its onFinish calls goMain.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        AdReporter.recordEvent("open_ad_request");
        AdLogger.log("initApp_adConfig");
        AdReporter.recordEvent("ad_request", Pair.create("app_inside_ad_request", "冷启动开屏广告请求"));
        String adId = "";
        // Defaults to true and is set false right after being read, so only the very first request
        // ever takes the first-launch ad id and policy map.
        boolean isNewUser = (boolean) SpUtil.get(this, "IS_NEW_USER", true);
        if (isNewUser) {
            adId = AppConfig.AdIds.firstAdId;
            SpUtil.put(this, "IS_NEW_USER", false);
        } else {
            adId = AppConfig.AdIds.repeatAdId;
        }
        String channelAndTid = ChannelHelper.getChannel(this);
        // A policy found for this channel selects one of the two delayed loaders. Otherwise the
        // default SplashAd loader is used, with the same callbacks.
        SplashPolicy policy;
        if (isNewUser) {
            policy = SplashAdLoader2.firstPolicyMap.get(channelAndTid);
        } else {
            policy = SplashAdLoader2.behindPolicyMap.get(channelAndTid);
        }
        if (policy != null) {
            AdLogger.log("应用开屏 冷启动 -------》开始请求自定义flow广告" + adId + ",channelAndTid = " + channelAndTid);
            if (isNewUser) {
                requestFirstPolicySplash(policy);
            } else {
                requestBehindPolicySplash(policy);
            }
        } else {
            AdLogger.log("应用开屏 冷启动 -------》开始请求广告" + adId + ",channelAndTid = " + channelAndTid);
            // Passed to the ad SDK before loading, with this activity as the argument.
            ComponentHolder.setNoDisplayActivity(this);
            SplashAd.loadAdMutSyn(adContainer, adId, new SplashListener() {
                @Override
                public void onAdLoadedAndShow() {
                    AdLogger.log("应用开屏 冷启动 -------》开始请求onAdLoadedAndShow");
                    // Once an ad is on screen, the countdown is cancelled and nulled, so the ad's
                    // own dismissal decides when to leave; onDestroy then skips the timer.
                    if (adContainer != null) {
                        AdReporter.recordEvent("ad_show", Pair.create("app_inside_ad_show", "冷启动开屏广告展示"));
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    } else {
                        return;
                    }
                }

                @Override
                public void onAdClicked() {
                    Log.e("老李", "广告点击");
                }

                @Override
                public void onAdDismiss() {
                    // The first dismissal, with main not yet started, calls goMain. If main has
                    // already started, goMainPending is set before the call, so a repeated
                    // dismissal does nothing more.
                    AdLogger.log("==splash== -------》onAdDismiss==" + mainStarted);
                    // 广告关闭回调
                    if (!mainStarted) {
                        AdLogger.log("==splash== -------》SplashActivity onAdDismiss");
                        goMain();
                    } else if (!goMainPending) {
                        goMainPending = true;
                        goMain();
                    }
                }

                @Override
                public void onError(String s, String s1) {
                    AdLogger.log("应用开屏 冷启动 -------》开始请求错误 s = " + s + ",s1 = " + s1);
                    // An error acts only when main has started and a dismissal set goMainPending;
                    // otherwise the countdown stays in charge of leaving the splash.
                    if (mainStarted && goMainPending) {
                        goMain();
                    }
                }
            });
        }
    }

    public final void createCountdown() {
        // Runs 10000 ms in total with 1000 ms ticks; the ticks are ignored and only onFinish
        // matters.
        countDownTimer = new CountDownTimer(10000, 1000) {
            /**
             * 倒计时完成
             */
            @Override
            public void onFinish() {
                AdLogger.logTagged("111", "倒计时完成");
                AdReporter.recordEvent("open_ad_request_3S_failure");
                // goMain's mainStarted check makes this a no-op if an ad dismissal already left
                // the splash.
                goMain();
            }

            /**
             * 倒计时期间
             */
            @Override
            public void onTick(long l) {

            }
        };

    }

    /**
     * 隐私政策
     */
    public final void setAgreePrivacy() {
        // Starts hidden; requestPermissionFlow decides whether the custom view or the system
        // dialog is shown.
        permissionView.setVisibility(View.GONE);
        ImageView img1 = permissionView.findViewById(R.id.img_prot1);
        ImageView img2 = permissionView.findViewById(R.id.img_prot2);
        TextView tv1 = permissionView.findViewById(R.id.tv_port1);
        TextView tv2 = permissionView.findViewById(R.id.tv_port2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, PrivacyActivity.class)
                        .putExtra("title", getString(R.string.str_privacy))
                        .putExtra("url", "https://docs.example/doc/privacy-policy"));
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, PrivacyActivity.class)
                        .putExtra("title", getString(R.string.str_user_protocol))
                        .putExtra("url", "https://docs.example/doc/user-protocol"));
            }
        });
        // Tapping a checkbox only toggles its selected state and icon. The agree button never
        // reads either box; it ticks both itself.
        img1.setOnClickListener(v -> {
            if (img1.isSelected()) {
                img1.setSelected(false);
                img1.setImageResource(R.drawable.privacy_prot_uncheck);
            } else {
                img1.setSelected(true);
                img1.setImageResource(R.drawable.privacy_prot_check);
            }
        });
        img2.setOnClickListener(v -> {
            if (img2.isSelected()) {
                img2.setSelected(false);
                img2.setImageResource(R.drawable.privacy_prot_uncheck);
            } else {
                img2.setSelected(true);
                img2.setImageResource(R.drawable.privacy_prot_check);
            }
        });
        // Agree ticks both boxes, then after 1500 ms stores the agreement and asks for storage
        // permissions with request code 9562, which onRequestPermissionsResult handles. The delay
        // lets the ticked boxes be seen before the system dialog covers them.
        permissionView.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartupTrace.instance.mark(SplashActivity.this, "权限 --------------> 请求权限 --------------------------->");
                img2.setSelected(true);
                img1.setSelected(true);
                img1.setImageResource(R.drawable.privacy_prot_check);
                img2.setImageResource(R.drawable.privacy_prot_check);
                img1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SpUtil.putBoolean("user_agreement_agree_state", true);
                        AdReporter.recordEvent("pact_authority", Pair.create("pact_window_allow", "用户协议授予权限"));
                        ActivityCompat.requestPermissions(SplashActivity.this, MainActivity.storagePermissions, 9562);
                    }
                }, 1500);

            }
        });
        // Refusing closes the splash without storing anything, so the next launch shows the
        // consent again.
        permissionView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdReporter.recordEvent("pact_authority", Pair.create("pact_window_refuse", "用户协议取消"));
                finish();
            }
        });
        StartupTrace.instance.mark(this, "权限 --------------> 展示loading --------------------------->");
        requestPermissionFlow();
    }

    /**
     * Request code 1000 is the one passed to PermissionChecker.openAppSettings after a permanent
     * denial. On return, the flow continues only if the permissions are now granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (PermissionChecker.hasPermissions(this,MainActivity.storagePermissions)) {
                permissionView.setVisibility(View.GONE);
                loadAdOrGoMain();
            }
        }
    }

    /**
     * 动态请求权限
     */
    public final void requestPermissionFlow() {
        // A user who already agreed but lacks permissions skips the consent view and gets the
        // system dialog directly.
        boolean userAgreement = SpUtil.getBoolean("user_agreement_agree_state", false);
        if (userAgreement) {
            ActivityCompat.requestPermissions(SplashActivity.this, MainActivity.storagePermissions, 9562);
            return;
        }
        boolean needCustomView = Arrays.asList(PERMISSION_BRANDS).contains(ChannelHelper.getChannel(this));
        if (needCustomView) {
            StartupTrace.instance.mark(this,"权限 --------------> 展示权限 --------------------------->");
            permissionView.setVisibility(View.VISIBLE);
            // Logs the time since MyApp.startTime, kept non-negative with Math.abs.
            AdLogger.log(new Object[]{"启动耗时 ： "+Math.abs(MyApp.startTime - System.currentTimeMillis())});
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this, MainActivity.storagePermissions, 9562);
        }
    }

    /**
     * Walks the results in order and stops at the first denial, reporting the storage outcome on
     * the way. For example, a denial of the second of three permissions leaves the third
     * unchecked. Whatever the result, the consent view is hidden and loadAdOrGoMain runs, so a
     * refusal does not keep the user on the splash.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9562) {
            // 遇到第一个被拒绝的权限即停止检查
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    switch (permissions[i]) {
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            AdReporter.recordEvent("pact_authority", Pair.create("storage_window_allow", "存储权限弹窗允许"));
                            break;
                    }
                } else {
                    switch (permissions[i]) {
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            AdReporter.recordEvent("pact_authority", Pair.create("storage_window_refuse", "存储权限弹窗拒绝"));
                            break;
                    }
                    // A denied permission with no rationale to show will not be offered in the
                    // dialog again, so the settings screen is opened instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        permanentlyDenied = true;
                    }
                    break;
                }
            }
            if (permanentlyDenied) {
                // Opening settings does not pause this flow: loadAdOrGoMain below still runs, and
                // onActivityResult may call it again when the user returns.
                PermissionChecker.openAppSettings(this, 1000);
            }
            permissionView.setVisibility(View.GONE);
            loadAdOrGoMain();
        }
    }
    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        AdLogger.log("==splash== -------》SplashActivity onDestroy");
        StartupTrace.instance.mark(this, "splash onDestroy");

        // Cancels a still-running countdown so its onFinish cannot call goMain on a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();

    }

    /**
     * 不可见时
     */
    @Override
    public void onPause() {
        super.onPause();
        AdLogger.log(new Object[]{"请求自定义插屏广告 --------------------------> onPause"});
        // Cleared so the next onResume check sees resumed as false.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdLogger.log(new Object[]{"请求自定义插屏广告 --------------------------> onResume"});

        // The check reads resumed before this method sets it, so it sees the value left by earlier
        // lifecycle calls.
        if (shouldGoMain && resumed && !mainStarted) {
            goMain();
        }
        // 标记为已经调用 onResume
        resumed = true;
    }

    /**
     * Used only for the first-ever launch when the channel has a first-launch policy. It loads
     * through SplashAdLoader2, with the same show, dismiss and error handling as the default path
     * in loadSplashAd.
     */
    public final void requestFirstPolicySplash(SplashPolicy splashPolicy) {
        SplashAdLoader2.requestSplashDelayed(1, SplashActivity.this, 3000, splashPolicy, adContainer, new SplashListener() {
            @Override
            public void onAdLoadedAndShow() {
                AdLogger.log("应用开屏 冷启动 -------》开始请求onAdLoadedAndShow");
                if (adContainer != null) {
                    AdReporter.recordEvent("ad_show", Pair.create("app_inside_ad_show", "冷启动开屏广告展示"));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onAdClicked() {
                AdLogger.log("应用开屏 冷启动  -------》广告点击");
            }

            @Override
            public void onAdDismiss() { // 广告关闭回调
                AdLogger.log("应用开屏 冷启动  -------》onAdDismiss==" + mainStarted);
                if (!mainStarted) {
                    AdLogger.log("==splash== -------》SplashActivity onAdDismiss");
                    goMain();
                } else if (!goMainPending) {
                    goMainPending = true;
                    goMain();
                }
            }

            @Override
            public void onError(String s, String s1) {
                AdLogger.log("应用开屏 冷启动 -------》开始请求错误 s = " + s + ",s1 = " + s1);
                if (mainStarted && goMainPending) {
                    goMain();
                }
            }
        });
    }


    /**
     * 获取版本控制信息
     */
    public final void checkVersionConfig(String[] reviewBrands) {
        // Offline, the config is not fetched, and any value stored earlier stays.
        if (!NetworkChecker.isConnected(MyApp.appContext)) {
            return;
        }
        // 请求版本控制控制，判断开关
        String versionConfigUrl = "https://basefile.example/version_%s_%d.json";
        String channel = ChannelHelper.getChannel(this);
        // The format fills %s with the channel and %d with the fixed 101; ApiSetting.url then
        // produces the final address.
        int versionCode = 101;
        String fullUrl = ApiSetting.url(String.format(versionConfigUrl, channel, versionCode));
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        // FORCE_NETWORK bypasses any HTTP cache, so the switch values are always fetched fresh.
        CacheControl cacheControl = CacheControl.FORCE_NETWORK;
        Request request = new Request.Builder()
                .url(fullUrl)
                .cacheControl(cacheControl) // 强制网络请求
                .build();

        // enqueue runs the callbacks on OkHttp's background thread, not the UI thread; a failed
        // request leaves the stored config untouched.
        okHttpClient.newBuilder().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AdLogger.log(new Object[]{"getVersionConfig response = " + response});
                try {
                    // Every failure in here is caught and only logged, including a null or
                    // unreadable body or a null brand list from ip.json.
                    String versionJson = response.body().string();
                    AdLogger.log(new Object[]{"getVersionConfig json = " + versionJson});
                    String brand = DeviceInfo.getBrand(true);
                    // A device brand found in the ip.json list gets a fixed JSON with
                    // is_in_shop_shenhe set to 1 instead of the downloaded config, and
                    // onVersionSaved is not called for it.
                    if (Arrays.asList(reviewBrands).contains(brand)) {
                        SpUtil.putString("key_version_control", "{\n" +
                                "\"is_in_shop_shenhe\":1\n" +
                                "\n" +
                                "}\n");
                    } else {
                        SpUtil.putString("key_version_control", versionJson);
                        onVersionSaved(SplashActivity.this);
                    }
                } catch (Exception e) {
                    AdLogger.log(new Object[]{"getVersionConfig error = " + e.getMessage()});
                }
            }
        });
    }

    public static void onVersionSaved(Context context) {

    }

    /**
     * Used for repeat launches when the channel has a repeat policy. It loads through
     * SplashAdLoader with the same listener behaviour as requestFirstPolicySplash.
     */
    public final void requestBehindPolicySplash(SplashPolicy splashPolicy) {
        SplashAdLoader.requestSplashDelayed(1, SplashActivity.this, 3000, splashPolicy, adContainer, new SplashListener() {
            @Override
            public void onAdLoadedAndShow() {
                AdLogger.log("应用开屏 冷启动 -------》开始请求onAdLoadedAndShow");
                if (adContainer != null) {
                    AdReporter.recordEvent("ad_show", Pair.create("app_inside_ad_show", "冷启动开屏广告展示"));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onAdClicked() {
                AdLogger.log("应用开屏 冷启动  -------》广告点击");
            }

            @Override
            public void onAdDismiss() { // 广告关闭回调
                AdLogger.log("应用开屏 冷启动  -------》onAdDismiss==" + mainStarted);
                if (!mainStarted) {
                    AdLogger.log("==splash== -------》SplashActivity onAdDismiss");
                    goMain();
                } else if (!goMainPending) {
                    goMainPending = true;
                    goMain();
                }
            }

            @Override
            public void onError(String s, String s1) {
                AdLogger.log("应用开屏 冷启动 -------》开始请求错误 s = " + s + ",s1 = " + s1);
                if (mainStarted && goMainPending) {
                    goMain();
                }
            }
        });
    }

}
