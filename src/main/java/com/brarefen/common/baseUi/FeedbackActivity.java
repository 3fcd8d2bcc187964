/*
 * Builds a form in code. Pressing submit with non-blank text offers that text to any app that
 * accepts shared plain text, then closes the form.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A text box and a submit button; the text is handed to a share intent, since the app has no
 * feedback server.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText editText = new EditText(this);
        editText.setHint("请输入您的意见或建议");
        editText.setMinLines(5);
        Button button = new Button(this);
        button.setText("提交");
        button.setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty and gets the prompt
            // toast instead.
            String content = editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // The chooser lets the user pick the receiving app; the text is not stored anywhere
            // else.
            startActivity(Intent.createChooser(intent, "意见反馈"));
            // The form closes right after the chooser starts, so back does not return to it.
            finish();
        });
        layout.addView(editText);
        layout.addView(button);
        setContentView(layout);
    }
}
