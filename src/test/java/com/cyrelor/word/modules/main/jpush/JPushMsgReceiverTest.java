/*
 * Sends the notification-opened broadcast with a given extras JSON and checks which activity the
 * app's receiver starts. open() delivers the broadcast to the app's own package and idles the main
 * looper so the receiver runs. It then takes the next started activity and requires
 * FLAG_ACTIVITY_NEW_TASK, which Android needs for a start from a receiver's non-activity context.
 * assertRoutes compares that activity's class name with the expected screen. The tests cover each
 * known custom value and every fallback to MainActivity.
 */
package com.cyrelor.word.modules.main.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cyrelor.word.modules.bigfile.BigFileActivity;
import com.cyrelor.word.modules.cpuCooling.CoolActivity;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.main.deepclean.DeepCleanManagerAct2;
import com.cyrelor.word.modules.main.wechatclean.qq.QQCleanActivity;
import com.cyrelor.word.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.powerOptimize.activities.BatteryActivity;
import com.cyrelor.word.modules.shortvideo.ShortVideoCleanAct;
import com.cyrelor.word.modules.storage.ScanJunkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.service.JPushMessageReceiver;

/** An opened notification's "custom" extra picks the screen. */
@RunWith(RobolectricTestRunner.class)
public class JPushMsgReceiverTest {

    private static Intent open(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage confines delivery to receivers in this app; for the null case a null extras
        // string is put as the extra.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_OPENED)
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, extras));
        // Broadcasts are dispatched on the main looper, so without idling no activity would have
        // started yet.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent; if nothing was started it returns null and
        // the flag check throws.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started;
    }

    private static void assertRoutes(String extras, Class<?> screen) {
        assertEquals(extras, screen.getName(), open(extras).getComponent().getClassName());
    }

    @Test
    public void qqClearOpensQqClean() {
        assertRoutes("{\"custom\":\"qq_clear\"}", QQCleanActivity.class);
    }

    @Test
    public void everyListedValueOpensItsScreen() {
        // Pairs of custom value and expected screen; each value is wrapped as {"custom":value}
        // before sending.
        Object[][] routes = {
                {"big_file_clear", BigFileActivity.class}, {"mobile_speed", NewBoostActivity.class},
                {"mobile_cooling", CoolActivity.class}, {"wechat_clear", WeChatCleanActivity.class},
                {"super_power_saving", BatteryActivity.class}, {"deep_clear", DeepCleanManagerAct2.class},
                {"garbage_clear", ScanJunkActivity.class}, {"video_clear", ShortVideoCleanAct.class}};
        for (Object[] route : routes) {
            assertRoutes("{\"custom\":\"" + route[0] + "\"}", (Class<?>) route[1]);
        }
    }

    @Test
    public void emptyUnknownOrInvalidExtrasOpenMain() {
        // Four fallbacks: null extras, JSON without a custom key, a listed value in upper case (so
        // matching is case-sensitive), and text that is not JSON.
        assertRoutes(null, MainActivity.class);
        assertRoutes("{\"article_id\":7}", MainActivity.class);
        assertRoutes("{\"custom\":\"QQ_CLEAR\"}", MainActivity.class);
        assertRoutes("not json", MainActivity.class);
    }
}
