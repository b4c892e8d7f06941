/*
 * A Robolectric test that boots the application and checks four start-up effects of MyApp: the SDK
 * init steps recorded in SdkInits.started, the antivirus database copied from assets to its
 * database path, a HomeKeyReceiver registered for close-system-dialogs, and LeritasService
 * started. The copy and the service start are polled for, since they may finish after onCreate
 * returns.
 */
package com.cyrelor.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;

import com.ads.stub.SdkInits;
import com.cyrelor.word.junkclean.LeritasService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

/** What MyApp does when the process starts. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitsSdksCopiesDbRegistersHomeKeyAndStartsJunkService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // containsAll checks presence only, so the order of the steps and any extra entries are
        // not checked.
        assertTrue(SdkInits.started.containsAll(java.util.Arrays.asList("EarlyInit", "CoreSdk.preInit",
                "CoreSdk.initMainProcess", "ZytSdk", "SprintSdk", "AnalyticsSdk", "CoreSdk.initBattery",
                "NetEarnSdk", "ThirdPartySdk", "BaseContextInit")));

        File db = app.getDatabasePath("antivirus.db");
        // available on the asset stream is taken as the full asset size to compare against.
        long size = app.getAssets().open("antivirus.db").available();
        // Polls up to 100 times, 20 ms apart, about two seconds, for the copied file to reach full
        // length.
        for (int i = 0; i < 100 && db.length() != size; i++) {
            Thread.sleep(20);
        }
        assertEquals(size, db.length());

        boolean homeReceiver = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            // The receiver class and the action must match on the same registration.
            homeReceiver |= receiver instanceof MyApp.HomeKeyReceiver
                    && wrapper.getIntentFilter().hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        }
        assertTrue(homeReceiver);

        Intent service = null;
        // The same two-second poll, waiting for a started service; the final check reads the
        // component of whatever was found.
        for (int i = 0; i < 100 && service == null; i++) {
            service = shadowOf(app).getNextStartedService();
            Thread.sleep(20);
        }
        assertEquals(LeritasService.class.getName(), service.getComponent().getClassName());
    }
}
