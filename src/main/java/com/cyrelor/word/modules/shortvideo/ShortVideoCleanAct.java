/*
 * Shows the short-video clean screen: the shared text page layout with the video clear string as
 * title.
 */
package com.cyrelor.word.modules.shortvideo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.xqz.gao.qing.fdj.R;

/**
 * The 短视频清理 screen: its title.
 */
public class ShortVideoCleanAct extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.video_clear);
    }
}
