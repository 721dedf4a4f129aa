package com.vallerex.bean;

/**
 * One answer of the decode server as the readers use it: raw data to send to the card next, or a
 * decoded card, with the server's message, success flag, message type and code.
 */
public class RepSocketData {
    private byte[] data;
    private IdCardData idCard;
    private String msg;
    private boolean success;
    private String type;
    private String code;

    public RepSocketData(byte[] data, IdCardData idCard, String msg, boolean success, String type, String code) {
        this.data = data;
        this.idCard = idCard;
        this.msg = msg;
        this.success = success;
        this.type = type;
        this.code = code;
    }

    public byte[] getData() { return data; }
    public IdCardData getIdCard() { return idCard; }
    public String getMsg() { return msg; }
    public boolean getSuccess() { return success; }
    public String getType() { return type; }
    public String getCode() { return code; }
}
