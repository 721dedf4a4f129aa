package com.vallerex.local.epassport;

/** protects command APDUs and checks/decrypts response APDUs of a secure-messaging session */
public abstract class SecureMessagingWrapper {
    public abstract CommandAPDU wrap(CommandAPDU commandAPDU);

    public abstract ResponseAPDU unwrap(ResponseAPDU responseAPDU);
}
