package com.vallerex.serial;

import com.vallerex.jni.ReaderLink;
import com.vallerex.utils.BytesUtils;

import java.io.File;

/**
 * Stand-in for the vendor's serial-port library of the DK readers. Opening takes an existing,
 * readable device file; the reader board on the line is {@link #line} (attached by whoever plays
 * the board). Frames the board sends on its own go to the receive listener; sendWithReturn gives
 * the board's answer, an empty array when none.
 */
public class SerialManager {
    public static final ReaderLink line = new ReaderLink();
    private onReceiveDataListener listener;
    private boolean open;

    public interface onReceiveDataListener {
        void OnReceiverData(String message, byte[] bytes);
    }

    public boolean isOpen() {
        return open;
    }

    public boolean open(String path, String baudrate) {
        File device = new File(path);
        open = device.exists() && device.canRead();
        return open;
    }

    public void close() {
        open = false;
    }

    public void send(byte[] data) {
        if (open) line.write(data);
    }

    public byte[] sendWithReturn(byte[] data, int timeoutMs) {
        if (!open) return new byte[0];
        byte[] answer = line.exchange(data);
        return answer == null ? new byte[0] : answer;
    }

    public void setOnReceiveDataListener(onReceiveDataListener listener) {
        this.listener = listener;
        line.setOnFrame(listener == null ? null : frame -> {
            listener.OnReceiverData(BytesUtils.bytesToHexString(frame), frame);
            return kotlin.Unit.INSTANCE;
        });
    }
}
