// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
// initSdkChat records the session it would open (accessId, user name and id), so a caller can see it was asked.
package com.m7.imkfsdk;

import com.moor.imkf.model.entity.CardInfo;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    private Object imageLoader;
    private CardInfo card;
    private String lastChat;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(Object loader) {
        imageLoader = loader;
    }

    public void setCard(CardInfo c) {
        card = c;
    }

    public CardInfo getCard() {
        return card;
    }

    public void initSdkChat(String receptionistId, String accessId, String userName, String userId) {
        lastChat = accessId + "|" + userName + "|" + userId;
    }

    public String getLastChat() {
        return lastChat;
    }
}
