/*
 * Shows the shared text-page layout with the big-file-clear string as its title, and sets up
 * nothing else.
 */
package com.cyrelor.word.modules.bigfile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The 大文件清理 screen: its title.
 */
public class BigFileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.big_file_clear);
    }
}
