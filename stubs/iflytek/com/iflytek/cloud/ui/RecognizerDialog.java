// Stand-in for iFlytek MSC speech UI (com.iflytek.cloud.ui): the dictation dialog type the app declares.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {
    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
    }
}
