/*
 * Shows the QQ clean screen: the shared text page layout, titled with the QQ clear string, and
 * nothing more.
 */
package com.cyrelor.word.modules.main.wechatclean.qq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The QQ清理 screen: its title.
 */
public class QQCleanActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.qq_clear);
    }
}
