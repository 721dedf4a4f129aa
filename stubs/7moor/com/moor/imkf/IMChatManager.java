// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.moor.imkf;

import org.json.JSONObject;

public class IMChatManager {
    public interface HttpUnReadListen {
        void getUnRead(int count);
    }

    private static final IMChatManager INSTANCE = new IMChatManager();
    private static boolean useForegroundService;
    private JSONObject enterpriseParams;
    private JSONObject customizedParams;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public static void setUSE_ForegroundService(boolean use) {
        useForegroundService = use;
    }

    /** No chat service here: the count of unread messages is 0. */
    public void getMsgUnReadCountFromService(String accessId, String userName, String userId, HttpUnReadListen listen) {
        if (listen != null) listen.getUnRead(0);
    }

    public void setUserOtherParams(String accessId, JSONObject enterprise, boolean b, JSONObject customized) {
        enterpriseParams = enterprise;
        customizedParams = customized;
    }

    public JSONObject getEnterpriseParams() {
        return enterpriseParams;
    }
}
