// Stand-in for EasyFloat's OnInvokeView (com.lzf.easyfloat): called with the float's inflated view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
