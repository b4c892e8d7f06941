/*
 * The result screen: titled from the title extra, it shows result_tip in its text view and falls
 * back to typeData when result_tip is absent.
 */
package com.cyrelor.word.modules.result;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.xqz.gao.qing.fdj.R;

/**
 * The result of a cleaning flow: its title, and the result it is given ("result_tip", or
 * "typeData" for the junk clean).
 */
public class NewResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_result);
        setTitle(getIntent().getStringExtra("title"));
        String result = getIntent().getStringExtra("result_tip");
        // If neither extra is present, the text view is given null and shows no text.
        if (result == null) {
            result = getIntent().getStringExtra("typeData");
        }
        ((TextView) findViewById(R.id.tv_result)).setText(result);
    }
}
