/*
 * Holds one SDK message: a type and text, a single or multi-part byte payload, a uid and a numeric
 * ssc. The fields are public, and the accessors store and return the array references as given,
 * without copying.
 */
package com.vallerex.bean;

public class SDKMsgBean {

    public String type;
    public String msg;

    public byte[] data;
    /**
     * An array of byte arrays, for messages whose payload comes in several parts.
     */
    public byte[][] dataMulti;

    public String uid;
    public long ssc;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[][] getDataMulti() {
        return dataMulti;
    }

    public void setDataMulti(byte[][] dataMulti) {
        this.dataMulti = dataMulti;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getSsc() {
        return ssc;
    }

    public void setSsc(long ssc) {
        this.ssc = ssc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
