// Stand-in for com.yzq.zxinglibrary's camera scanner screen: there is no camera, so the code a scan would read is
// typed into a field; "确定" hands it back as the scanner does (RESULT_OK, extra "codedContent"), back cancels.
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    public static final String CODED_CONTENT = "codedContent";

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        input.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(CODED_CONTENT, input.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(input);
        root.addView(ok);
        setContentView(root);
    }

    /** The field the scanned text goes into. */
    public EditText getInput() {
        return input;
    }
}
