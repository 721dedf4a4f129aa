/*
 * Stand-in for the galnotra printer SDK's constant holder (com.galnotra.printlib.export.preDefiniation); the
 * vendor library is not served. Only the alignment the app uses.
 */
package com.galnotra.printlib.export;

public class preDefiniation {
    public enum AlignType {
        AT_LEFT, AT_CENTER, AT_RIGHT
    }
}
