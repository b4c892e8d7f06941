/*
 * Both the title and the url come from the launching intent's extras. The WebView loads the url
 * with its default settings, so JavaScript is not enabled here.
 */
package com.cyrelor.word.modules.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.xqz.gao.qing.fdj.R;

/**
 * Shows a policy page: the title it is given in the action bar, the page at its url below.
 */
public class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setTitle(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
