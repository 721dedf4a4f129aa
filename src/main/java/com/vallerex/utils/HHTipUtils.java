/*
 * Keeps one lazily created shared instance that shows short toasts and at most one progress
 * dialog; showing a dialog first dismisses the previous one, and dismissing clears the held
 * reference, so progressDialogIsShowing then reports false.
 */
package com.vallerex.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

/** toast and a single "reading" progress dialog for the card-reading screens */
public class HHTipUtils {
    private static HHTipUtils instance;
    private ProgressDialog progressDialog;

    public static synchronized HHTipUtils getInstance() {
        if (instance == null) instance = new HHTipUtils();
        return instance;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(Context context, String msg) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public boolean progressDialogIsShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // A dismiss that throws is ignored, so the reference below is still cleared and a
            // later show starts fresh.
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
            progressDialog = null;
        }
    }
}
