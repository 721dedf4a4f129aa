// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.moor.imkf.lib.utils.sharedpreferences;

import java.util.HashMap;
import java.util.Map;

public class MoorSPUtils {
    private static final MoorSPUtils INSTANCE = new MoorSPUtils();
    private final Map<String, Integer> ints = new HashMap<>();

    public static MoorSPUtils getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int def) {
        Integer v = ints.get(key);
        return v == null ? def : v;
    }

    public void put(String key, int value, boolean isCommit) {
        ints.put(key, value);
    }
}
