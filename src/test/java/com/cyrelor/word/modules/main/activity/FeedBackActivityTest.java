/*
 * Drives the feedback screen in Robolectric against a local HTTP server. Before each test, the
 * server's base URL is written into the API setting, so the screen's POST is recorded in the
 * server's posts list. One test fills in text and contact and clicks commit. It then waits for the
 * post and checks its path and decoded fields, then the thanks toast and that the screen finishes.
 * The other test checks that whitespace-only text gives a toast, sends no post and leaves the
 * screen open.
 */
package com.cyrelor.word.modules.main.activity;

import static com.cyrelor.word.modules.CleanAnimActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ads.sdk.ApiSetting;
import com.ads.sdk.SpUtil;
import com.ads.stub.LocalApiServer;
import com.xqz.gao.qing.fdj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

/** Feedback is sent to the API's feedback path, and blank text is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    /**
     * A fresh empty folder per test, so any GET would get a 404 and only POSTs produce recorded
     * data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer(folder.getRoot());
        // Written before any activity is built, so the screen reads the local address; tearDown
        // stops the server afterwards.
        SpUtil.putString(ApiSetting.KEY, server.base());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void textAndContactAreSentThenTheScreenThanksAndCloses() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The posted value must start right after "content=", so the leading spaces have to be
        // gone from what is sent.
        activity.feedbackText.setText("  清理后还是很卡  ");
        activity.contactText.setText("wx_123");
        activity.findViewById(R.id.btn_commit).performClick();
        // waitFor polls until the server has recorded at least one POST.
        waitFor(() -> !server.posts.isEmpty());
        // Entries are stored as "path body" with the raw form body, hence the decoding and the
        // "/api/feedback " prefix ending in a space.
        String post = URLDecoder.decode(server.posts.get(0), "UTF-8");
        assertTrue(post, post.startsWith("/api/feedback "));
        assertTrue(post, post.contains("content=清理后还是很卡"));
        assertTrue(post, post.contains("contact=wx_123"));
        // Advancing the main looper by a second lets the response handling show the toast and
        // finish the screen.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankTextIsRefusedAndNothingIsSent() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.feedbackText.setText("   ");
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Twenty rounds give two seconds of looper time plus short real sleeps, so a stray request
        // would have reached the server before the empty check.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertTrue(server.posts.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
