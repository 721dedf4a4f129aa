package com.king.keyboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

/**
 * Stand-in for the KingKeyboard library (com.king.keyboard, not served by any registry): a custom
 * on-screen keyboard shown inside a parent view for the registered fields. This one knows the
 * ID-card keyboard (digits, X, delete, done) the app registers; any other type uses the same keys.
 */
public class KingKeyboard {
    public static final int KEYBOARD_NUMBER_ID_CARD = 0x304;

    private final Activity activity;
    private final ViewGroup parent;
    private GridLayout keys;
    private EditText current;

    public KingKeyboard(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /**
     * keyboardType is ignored here, so every registered field gets the same ID-card keys, whereas
     * the library picks a layout for each keyboard type.
     */
    public void register(final EditText editText, int keyboardType) {
        if (editText == null) return;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) show(editText); else hide();
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(editText);
            }
        });
    }

    private void show(EditText editText) {
        current = editText;
        if (keys == null) {
            keys = new GridLayout(activity);
            keys.setColumnCount(3);
            String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "X", "0", "⌫", "完成"};
            for (final String label : labels) {
                Button b = new Button(activity);
                b.setText(label);
                b.setGravity(Gravity.CENTER);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        press(label);
                    }
                });
                keys.addView(b);
            }
        }
        if (keys.getParent() == null) parent.addView(keys);
        keys.setVisibility(View.VISIBLE);
    }

    private void press(String label) {
        if (current == null) return;
        int start = Math.max(current.getSelectionStart(), 0);
        int end = Math.max(current.getSelectionEnd(), 0);
        if ("完成".equals(label)) {
            hide();
        } else if ("⌫".equals(label)) {
            if (start != end) current.getText().delete(Math.min(start, end), Math.max(start, end));
            else if (start > 0) current.getText().delete(start - 1, start);
        } else {
            current.getText().replace(Math.min(start, end), Math.max(start, end), label);
        }
    }

    public boolean isShow() {
        return keys != null && keys.getParent() != null && keys.getVisibility() == View.VISIBLE;
    }

    public void hide() {
        if (keys != null) keys.setVisibility(View.GONE);
    }

    public void onResume() {
    }

    public void onDestroy() {
        if (keys != null && keys.getParent() != null) parent.removeView(keys);
        keys = null;
        current = null;
    }
}
