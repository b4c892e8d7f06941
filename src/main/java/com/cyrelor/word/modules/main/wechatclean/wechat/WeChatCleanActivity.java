/*
 * Shows the WeChat clean screen, which FlippableView opens for WECHAT_CLEAR: the shared text page
 * layout with its title.
 */
package com.cyrelor.word.modules.main.wechatclean.wechat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The 微信清理 screen: its title.
 */
public class WeChatCleanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.wechat_clear);
    }
}
