// Stand-in for AndroidAutoSize (me.jessyan.autosize): screens that give their own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
