/*
 * The junk scan screen. On create it sums the sizes of all junk paths in a background task, shows
 * the total formatted, and stores it in scanSize. The clean button passes scanSize to
 * NewCleanJunkActivity and finishes, but only once the scan has succeeded; before that, or after a
 * failed scan, taps do nothing.
 */
package com.cyrelor.word.modules.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ads.sdk.FileSizer;
import com.ads.sdk.JunkPaths;
import com.ads.sdk.SizeFormatter;
import com.ads.sdk.TaskRunner;
import com.xqz.gao.qing.fdj.R;

/**
 * Junk scan: measures what lies under the junk paths, shows it, and hands the size on to the
 * clean.
 */
public class ScanJunkActivity extends AppCompatActivity {
    /**
     * -1 means there is no scan result yet; the tour test polls this field to know when the scan
     * has finished.
     */
    public long scanSize = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_junk);
        setTitle(R.string.label_junk_clean);
        TextView sizeView = findViewById(R.id.tv_scan_size);
        findViewById(R.id.btn_clean).setOnClickListener(v -> {
            if (scanSize >= 0) {
                startActivity(new Intent(this, NewCleanJunkActivity.class).putExtra("scanSize", scanSize));
                finish();
            }
        });
        TaskRunner.execute(new TaskRunner.TaskCallback<Long>() {
            @Override
            public Long doInBackground() {
                // An empty path list gives 0, which still counts as a result and lets the button
                // hand off.
                long size = 0;
                for (String path : JunkPaths.getPaths()) {
                    size += FileSizer.sizeOf(path);
                }
                return size;
            }

            @Override
            public void onSuccess(Long size) {
                // Set on success only, which is what lets the clean button act.
                scanSize = size;
                sizeView.setText(SizeFormatter.formatSize(size));
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }
}
