/*
 * Follows junk cleaning from scan to result screen in Robolectric. The test writes files under the
 * emulated external storage and the app cache, and ScanJunkActivity measures them. Its clean
 * button starts NewCleanJunkActivity with the size, which adds it to the stored clean_size and
 * starts LeritasService with ACTION_CLEAN. The test runs that service by hand and waits for the
 * junk files to go. It then follows JunkTransActivity to NewResultActivity, checking the formatted
 * size at each step. Further tests cover a result screen with no passed size, back navigation
 * driven by MainActivity.mainReady, and SizeFormatter's outputs.
 */
package com.cyrelor.word.modules.storage;

import static com.cyrelor.word.modules.CleanAnimActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.ads.sdk.SizeFormatter;
import com.ads.sdk.SpUtil;
import com.cyrelor.word.junkclean.LeritasService;
import com.cyrelor.word.modules.main.MainActivity;
import com.cyrelor.word.modules.result.NewResultActivity;
import com.xqz.gao.qing.fdj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Junk is measured, cleaned by the junk service, and its size carried to the result. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /**
     * Creates the folder if needed and a zero-filled file of exactly the given byte count, so the
     * scan total is predictable.
     */
    private static File junk(File folder, String name, int bytes) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    @Test
    public void junkUnderTheJunkPathsIsMeasuredCleanedAndShown() throws Exception {
        // A static flag, so the value set here carries over into later tests in the same process.
        MainActivity.mainReady = true;
        Application app = RuntimeEnvironment.getApplication();
        File storage = Environment.getExternalStorageDirectory();
        // Junk totals 2048 + 1024 + 1024 = 4096 bytes: a log, a thumbnail under DCIM/.thumbnails
        // and a cache file. photo.jpg directly in DCIM is not junk and must survive.
        File log = junk(new File(storage, "log"), "a.log", 2048);
        File thumb = junk(new File(storage, "DCIM/.thumbnails/x"), "t.jpg", 1024);
        File cache = junk(app.getCacheDir(), "c.tmp", 1024);
        File kept = junk(new File(storage, "DCIM"), "photo.jpg", 4096);

        ScanJunkActivity scan = Robolectric.buildActivity(ScanJunkActivity.class).setup().get();
        // The wait ends once scanSize is non-negative, which the test treats as the scan being
        // finished.
        waitFor(() -> scan.scanSize >= 0);
        assertEquals(4096, scan.scanSize);
        // 4096 bytes are shown as "4.0KB": one decimal place with the unit appended.
        assertEquals("4.0KB", ((TextView) scan.findViewById(R.id.tv_scan_size)).getText().toString());
        scan.findViewById(R.id.btn_clean).performClick();
        // The clean button's intent carries the byte total as the long extra scanSize.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(4096, next.getLongExtra("scanSize", 0));

        // clean_size persists and accumulates, so the check is against its value before the clean
        // screen is built.
        long before = SpUtil.getLong("clean_size", 0);
        NewCleanJunkActivity clean = Robolectric.buildActivity(NewCleanJunkActivity.class, next).setup().get();
        assertEquals(before + 4096, SpUtil.getLong("clean_size", 0));
        Intent service;
        // Other services may be started as well, so intents are drained until the clean action; if
        // none matches, getNextStartedService gives null and the loop throws.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!LeritasService.ACTION_CLEAN.equals(service.getAction()));
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given one start command.
        Robolectric.buildService(LeritasService.class, service).create().startCommand(0, 1);
        waitFor(() -> !log.exists() && !thumb.exists() && !cache.exists());
        assertTrue(kept.exists());

        // peek leaves the intent queued, so the following get returns the same one.
        waitFor(() -> shadowOf(clean).peekNextStartedActivity() != null);
        Intent trans = shadowOf(clean).getNextStartedActivity();
        assertEquals(JunkTransActivity.class.getName(), trans.getComponent().getClassName());
        // The size travels split into number and unit, matching what formatSizeParts gives for
        // 4096.
        assertArrayEquals(new String[]{"4.0", "KB"}, trans.getStringArrayExtra("resultSize"));

        JunkTransActivity result = Robolectric.buildActivity(JunkTransActivity.class, trans).setup().get();
        assertEquals("4.0", result.cleanedNumText.getText().toString());
        assertEquals("KB", result.unitText.getText().toString());
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(NewResultActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(4, page.getIntExtra("type", 0));
        assertEquals("4.0KB", page.getStringExtra("typeData"));
        // Running the main looper for 300 ms gives the screen time to store LAST_JUNK_CLEAN_TIME.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(SpUtil.getLong("LAST_JUNK_CLEAN_TIME", 0) > 0);
    }

    @Test
    public void resultWithoutPassedSizesStillOpensTheResultScreen() throws Exception {
        // Only a source extra and no resultSize, so the result page gets the storage_cleaned
        // string as typeData instead of a size.
        JunkTransActivity result = Robolectric.buildActivity(JunkTransActivity.class,
                new Intent().putExtra("source", "Main")).setup().get();
        waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(NewResultActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(result.getString(R.string.storage_cleaned), page.getStringExtra("typeData"));
    }

    @Test
    public void backFromTheCleanReturnsToMainOnlyWhenItIsNotUp() {
        // With mainReady false, back on the clean screen starts MainActivity; with it true, back
        // must only finish the screen.
        MainActivity.mainReady = false;
        NewCleanJunkActivity clean = Robolectric.buildActivity(NewCleanJunkActivity.class).setup().get();
        clean.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        MainActivity.mainReady = true;
        NewCleanJunkActivity again = Robolectric.buildActivity(NewCleanJunkActivity.class).setup().get();
        again.onBackPressed();
        assertFalse(shadowOf(again).getNextStartedActivity() != null
                && MainActivity.class.getName().equals(shadowOf(again).getNextStartedActivity().getComponent().getClassName()));
        // Finishing is required in the second case whether or not any other activity was started.
        assertTrue(again.isFinishing());
    }

    @Test
    public void sizesAreFormattedWithTheirUnit() {
        // Worked values: 512 stays in bytes, and 1536 * 1024 gives 1.5 MB. 2L keeps 2 * 1024^3
        // from overflowing int and gives 2.0 GB. formatSizeMb forces MB, so 512 KB is 0.5, and
        // 1023 is below 1 KB and stays "1023B".
        assertArrayEquals(new String[]{"512", "B"}, SizeFormatter.formatSizeParts(512));
        assertArrayEquals(new String[]{"1.5", "MB"}, SizeFormatter.formatSizeParts(1536 * 1024));
        assertArrayEquals(new String[]{"2.0", "GB"}, SizeFormatter.formatSizeParts(2L * 1024 * 1024 * 1024));
        assertArrayEquals(new String[]{"0.5", "MB"}, SizeFormatter.formatSizeMb(512 * 1024));
        assertEquals("1023B", SizeFormatter.formatSize(1023));
    }
}
