/*
 * Shows the shared text-page layout with the deep-clear string as its title, and sets up nothing
 * else.
 */
package com.cyrelor.word.modules.main.deepclean;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The 深度清理 screen: its title.
 */
public class DeepCleanManagerAct2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.deep_clear);
    }
}
