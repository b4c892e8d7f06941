/*
 * Passes through to the battery flow: it opens CleanAnimActivity with type 0, the running-app
 * count and a time tip, then finishes so it never stays on the back stack.
 */
package com.cyrelor.word.modules.powerOptimize.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ads.sdk.CleanResultUtils;
import com.cyrelor.word.modules.CleanAnimActivity;

/**
 * Battery saving: hands on to the clean animation's battery flow with the number of running apps
 * it stops and the use time that wins, 5 minutes an app.
 */
public class BatteryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int apps = CleanResultUtils.runningApps();
        startActivity(new Intent(this, CleanAnimActivity.class)
                .putExtra("type", 0)
                .putExtra("app_num", apps)
                .putExtra("tip", (5 * apps) + "分钟"));
        finish();
    }
}
