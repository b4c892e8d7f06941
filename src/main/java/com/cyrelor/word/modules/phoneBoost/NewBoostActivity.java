/*
 * Passes through to the speed-up flow: it opens CleanAnimActivity with type 7 and finishes at
 * once, so going back from the animation skips this screen.
 */
package com.cyrelor.word.modules.phoneBoost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelor.word.modules.CleanAnimActivity;

/**
 * Phone speed-up: hands on to the clean animation's speed-up flow.
 */
public class NewBoostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, CleanAnimActivity.class).putExtra("type", 7));
        finish();
    }
}
