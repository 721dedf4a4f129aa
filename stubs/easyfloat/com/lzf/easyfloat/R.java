// Stand-in for EasyFloat's library R class (com.lzf.easyfloat.R): the ids the app's bindings name, sharing the
// app's values (as a library R does in an app build), so views inflated from the app's layouts are found.
package com.lzf.easyfloat;

public final class R {
    public static final class id {
        public static final int iv_delete = com.quanora.vehicle.R.id.iv_delete;
    }
}
