/*
 * Builds a single centred text view in code that shows the app label and the package's
 * versionName.
 */
package com.brarefen.common.baseUi;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and version as the package manager reports them.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        PackageManager packageManager = getPackageManager();
        // Stays empty if the package lookup fails, so the text still shows, just with no version
        // number.
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The app label goes on the first line and the version on the second.
        textView.setText(getApplicationInfo().loadLabel(packageManager) + "\n版本 " + version);
        setContentView(textView);
    }
}
