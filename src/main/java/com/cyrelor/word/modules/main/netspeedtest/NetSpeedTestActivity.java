/*
 * Shows the network speed test screen: the shared text page layout titled with the speed test
 * string, with no other behaviour.
 */
package com.cyrelor.word.modules.main.netspeedtest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The network speed test screen.
 */
public class NetSpeedTestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the QQ, WeChat and short-video screens; only the title differs.
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.net_speed_test);
    }
}
