/*
 * Reads the app's own package info with its requested permissions, checks each one against the
 * current grants, and writes one line per permission into the shared text page.
 */
package com.cyrelor.word.modules.main.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.xqz.gao.qing.fdj.R;

/**
 * Lists the permissions the app asks for, each with whether it is granted.
 */
public class PermissionManageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.permission_manage);
        StringBuilder text = new StringBuilder();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            for (String permission : info.requestedPermissions) {
                boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                // Keeps the part after the last dot, so android.permission.CAMERA shows as
                // "CAMERA" followed by a check or a cross. A name with no dot is kept whole,
                // because lastIndexOf returns -1 and the substring starts at 0.
                text.append(permission.substring(permission.lastIndexOf('.') + 1))
                        .append(granted ? "  ✓\n" : "  ✗\n");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the exception message is shown in place of the list.
            text.append(e.getMessage());
        }
        ((TextView) findViewById(R.id.tv_page_text)).setText(text);
    }
}
