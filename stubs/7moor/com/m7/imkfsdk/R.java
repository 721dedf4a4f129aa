// Stand-in for the 7moor chat module's R class (com.m7.imkfsdk.R): the id the app's bindings name, sharing the app's
// value (as a library R does in an app build), so views inflated from the app's layouts are found.
package com.m7.imkfsdk;

public final class R {
    public static final class id {
        public static final int tv_content = com.quanora.vehicle.R.id.tv_content;
    }
}
