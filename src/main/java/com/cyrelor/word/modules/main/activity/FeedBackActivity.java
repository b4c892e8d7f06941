/*
 * Feedback screen with a content field and a contact field. The commit button checks that the
 * content is not empty, posts both fields to the feedback API path, and closes the screen after a
 * fixed delay.
 */
package com.cyrelor.word.modules.main.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import com.ads.sdk.AdReporter;
import com.ads.sdk.FeedbackView;
import com.android.support.rpc.HttpClient;
import com.cyrelor.word.mvpbase.BaseActivity;
import com.xqz.gao.qing.fdj.R;

public class FeedBackActivity extends BaseActivity<Object> implements FeedbackView {

    @BindView(R.id.fb_text)
    public EditText feedbackText;

    @BindView(R.id.wx_text)
    public EditText contactText;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews() {

        setFullScreen(this, false);
        setupToolbar(mToolbar,true);
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {

        // Content is trimmed first, so input made only of spaces counts as empty and only shows
        // the prompt toast.
        String content = feedbackText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }

        submitFeedback();

        // The success event, toast and finish run 1000 ms after the post call and do not depend on
        // its outcome.
        feedbackText.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdReporter.recordEvent("feedback_sent");
                showToast("反馈提交成功");
                finish();
            }
        },1000);
    }

    public static final String FEEDBACK_PATH = "/api/feedback";

    /** Sends the typed feedback and the contact to the feedback path of the API. */
    public void submitFeedback() {
        Map<String, String> form = new HashMap<>();
        // Both fields are trimmed again here; the contact field is never checked, so it may be
        // sent as an empty string.
        form.put("content", feedbackText.getText().toString().trim());
        form.put("contact", contactText.getText().toString().trim());
        // The path is relative, so HttpClient's singleton decides which host receives it.
        HttpClient.getInstance().post(FEEDBACK_PATH, form);
    }
}
