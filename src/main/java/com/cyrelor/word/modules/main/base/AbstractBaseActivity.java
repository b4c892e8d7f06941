package com.cyrelor.word.modules.main.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens that set up their own views.
 */
public abstract class AbstractBaseActivity extends AppCompatActivity {
}
