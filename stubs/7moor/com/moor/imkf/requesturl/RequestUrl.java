// Stand-in for the 7moor customer-service chat SDK (com.moor.imkf / com.m7.imkfsdk, a vendor cloud chat not served
// by a registry): plain, lets the code run; no chat is opened and no message leaves the device.
package com.moor.imkf.requesturl;

public final class RequestUrl {
    public static final int ALIYUN_REQUEST = 1;
    private static int requestBasic = ALIYUN_REQUEST;

    private RequestUrl() {
    }

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
