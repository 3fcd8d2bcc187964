/*
 * Builds the page in code: a title and a scrolling body whose text is a string resource filled in
 * with four intent extras.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.basics.R;

/**
 * Shows the privacy policy or the user agreement, chosen by the "type" extra (a PRIVACY name), with
 * the company, app, channel and privacy contact extras put into the document.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    /**
     * The constant names serve as the values of the type extra.
     */
    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact name privacy selects the policy; any other value, or no extra at all,
        // shows the agreement.
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        TextView titleView = new TextView(this);
        titleView.setPadding(32, 32, 32, 0);
        titleView.setTextSize(20);
        titleView.setText(privacy ? "隐私政策" : "用户协议");
        TextView textView = new TextView(this);
        textView.setPadding(32, 32, 32, 32);
        // The four extras go in as format arguments in this order. A missing extra comes back null
        // and is formatted as the text null.
        textView.setText(getString(privacy ? R.string.privacy_policy : R.string.user_agreement,
                getIntent().getStringExtra("replayCompanyName"),
                getIntent().getStringExtra("replayAppName"),
                getIntent().getStringExtra("channelType"),
                getIntent().getStringExtra("app_privacy")));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        layout.addView(scrollView);
        setContentView(layout);
    }
}
