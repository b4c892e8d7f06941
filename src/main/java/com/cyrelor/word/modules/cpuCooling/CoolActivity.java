/*
 * A pass-through screen: it opens CleanAnimActivity with the extra type 1 and finishes at once, so
 * back returns to the screen that opened it.
 */
package com.cyrelor.word.modules.cpuCooling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelor.word.modules.CleanAnimActivity;

/**
 * Phone cooling: hands on to the clean animation's cooling flow.
 */
public class CoolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, CleanAnimActivity.class).putExtra("type", 1));
        finish();
    }
}
