/*
 * Application startup for the app. attachBaseContext installs multidex and gives the ad reporter
 * an app name, and onCreate stores the application context, runs early SDK setup, registers a
 * home-key receiver and then calls initApp. initApp prepares files and a database in every
 * process, returns early in secondary processes, and in the main process starts a chain of SDKs
 * with StartupTrace marks around each step. Static fields hold state shared across the app.
 * HomeKeyReceiver shows an interstitial ad on a home-key press while homeHandled is false.
 */
package com.cyrelor.word;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.ads.sdk.FileInitializer;
import com.ads.sdk.TaskExecutor;
import com.ads.sdk.AdLogger;
import com.ads.sdk.NetEarnSdk;
import com.ads.sdk.ActivityTracker;
import com.ads.sdk.BaseContextInit;
import com.ads.sdk.ZytSdk;
import com.ads.sdk.ProcessUtils;
import com.ads.sdk.DeviceIdProvider;
import com.ads.sdk.CoreSdk;
import com.ads.sdk.AppConfig;
import com.ads.sdk.AnalyticsSdk;
import com.ads.sdk.DbInstaller;
import com.ads.sdk.ThirdPartySdk;
import com.ads.sdk.ServiceManager;
import com.ads.sdk.SpUtil;
import com.ads.sdk.EarlyInit;
import com.ads.sdk.SprintSdk;
import com.ads.sdk.UserTracker;
import com.ads.sdk.BaseApp;
import com.ads.sdk.StartupTrace;
import com.ads.sdk.AdReporter;
import com.cyrelor.word.junkclean.LeritasService;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.SplashActivity;
import com.xqz.gao.qing.fdj.R;

import java.util.Arrays;

import mobid.anasutil.anay.lited.BaseDataProvider;

public class MyApp extends BaseApp {
    /**
     * Written only through setAppConfig. getAppConfig reads CoreSdk instead of this field.
     */
    public static volatile AppConfig appConfig;
    public static Context appContext;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String appName;
    public static boolean firstLaunch = true;
    /**
     * startTime and deviceId are set when the class is initialised, before the Application
     * instance is constructed, so DeviceIdProvider runs before any context is attached.
     */
    public static long startTime = System.currentTimeMillis();
    public static String deviceId = DeviceIdProvider.getDeviceId();
    /**
     * Gate for HomeKeyReceiver: while it is true, a home-key press is ignored. The receiver sets
     * it back to true after showing an ad, so it must be set to false again before another ad can
     * show.
     */
    public static boolean homeHandled = true;
    public static void setAppConfig(AppConfig config) {
        appConfig = config;
    }
    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static AppConfig getAppConfig() {
        return CoreSdk.getConfig();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after super so that classes in secondary dex files can be
        // loaded by the steps that follow.
        MultiDex.install(this);
        try {
            // If the string resource cannot be read, a hard-coded fallback name is used so the
            // reporter always has a name.
            AdReporter.appName = base.getResources().getString(R.string.yellow_booster_app_name);
        } catch (Exception e) {
            e.printStackTrace();
            AdReporter.appName = "高清放大镜";
        }
        BaseContextInit.attach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored before initApp, whose queued tasks read appContext.
        MyApp.appContext = getApplicationContext();
        EarlyInit.init();
        CoreSdk.preInit(this);
        registerHomeReceiver(this);
        initApp();
    }

    public final void initApp() {
        StartupTrace.instance.start(this, "application onCreate start");
        StartupTrace.instance.mark(this, "initApp_file_start");
        // Database install and advertising-id lookup are handed to TaskExecutor instead of running
        // inline in onCreate.
        executeTask(() -> {
            DbInstaller.install(appContext, "antivirus.db");
            BaseDataProvider.getGaid(this);
        });
        FileInitializer.getInstance().init(this);
        StartupTrace.instance.mark(this, "initApp_file_end");
        String processName = ProcessUtils.instance.getProcessName(this);
        // An empty process name counts as the main process. The package name plus a colon suffix
        // returns here, while the package name itself runs everything below. An empty name passes
        // this check but fails the equality test further down, so only CoreSdk.initMainProcess and
        // ThirdPartySdk.init run.
        if (!TextUtils.isEmpty(processName) &&
                !getPackageName().equals(processName)) {
            AdLogger.info("M_TAG_UPUSH",
                    "currentProcess: " + processName + ", not in main process, don't init");
            return;
        }
        CoreSdk.initMainProcess(this);
        StartupTrace.instance.mark(this, "init third party sdk start");
        String packageName = getApplicationInfo().packageName;
        if (packageName != null && packageName.equals(processName)) {
            StartupTrace.instance.mark(this, "init analytics sdk start");
            // The stored flag defaults to false, so UserTracker starts only once it has been set
            // to true.
            if (SpUtil.getBoolean("user_first_enter_app", false)) {
                UserTracker.init(this);
            }
            AnalyticsSdk.init(this);
            StartupTrace.instance.mark(this, "init analytics sdk end");
            StartupTrace.instance.mark(this, "init zyt sdk start");
            ZytSdk.init(this);
            StartupTrace.instance.mark(this, "init zyt sdk end");
            StartupTrace.instance.mark(this, "init sprint sdk start");
            SprintSdk.init(this);
            StartupTrace.instance.mark(this, "init sprint sdk end");
            StartupTrace.instance.mark(this, "init inner service start");
            // Only the handoff to TaskExecutor sits between these two marks, so they do not time
            // the service start itself.
            executeTask(() -> LeritasService.start(appContext));
            StartupTrace.instance.mark(this, "init inner service end");
            StartupTrace.instance.mark(this, "init battery sdk start");
            CoreSdk.initBattery(this);
            StartupTrace.instance.mark(this, "init battery sdk end");
            StartupTrace.instance.mark(this, "init netEarn sdk start");
            NetEarnSdk.init(this);
            StartupTrace.instance.mark(this, "init netEarn sdk end");
        }
        // Runs in the main process even when the package-name check above fails.
        ThirdPartySdk.init(this);
        StartupTrace.instance.mark(this, "init third party sdk end");
        StartupTrace.instance.mark(this, "application onCreate end");
    }

    public final void executeTask(Runnable run) {
        TaskExecutor.getInstance().execute(run);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (ServiceManager.getInstance().isRunning(this)) {
            ServiceManager.getInstance().stop(this);
        }
    }

    public final void registerHomeReceiver(Context context) {
        // Registered once per process on the given context. It matches the system-dialog close
        // broadcast, whose reason extra onReceive checks for a home-key press.
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        HomeKeyReceiver homeKeyReceiver = new HomeKeyReceiver();
        context.registerReceiver(homeKeyReceiver, homeFilter);
    }

    public static class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (TextUtils.equals("homekey", reason)) {
                    if (homeHandled) {
                        return;
                    }
                    String currentActivity = ActivityTracker.getTopActivity();
                    // No ad is shown while the tracked top activity is one of SplashActivity's
                    // excluded activities.
                    if (Arrays.asList(SplashActivity.excludedActivities).contains(currentActivity)) {
                        return;
                    }
                    MainActivity.showBackInterstitialAd();
                    // Marking the press as handled right after the ad keeps later home presses
                    // from showing another until homeHandled is false again.
                    homeHandled = true;
                }
            }
        }
    }
}
