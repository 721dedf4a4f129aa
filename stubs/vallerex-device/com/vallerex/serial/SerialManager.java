package com.vallerex.serial;

/**
 * Stand-in for the vendor's serial-port library of the DK readers. No serial port exists here:
 * open fails, sends do nothing, sendWithReturn answers an empty array.
 */
public class SerialManager {
    private onReceiveDataListener listener;

    public interface onReceiveDataListener {
        void OnReceiverData(String message, byte[] bytes);
    }

    public boolean isOpen() {
        return false;
    }

    public boolean open(String path, String baudrate) {
        return false;
    }

    public void close() {
    }

    public void send(byte[] data) {
    }

    public byte[] sendWithReturn(byte[] data, int timeoutMs) {
        return new byte[0];
    }

    public void setOnReceiveDataListener(onReceiveDataListener listener) {
        this.listener = listener;
    }
}
