// Stand-in for AndroidAutoSize (me.jessyan.autosize): marker of screens that opt out of adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
