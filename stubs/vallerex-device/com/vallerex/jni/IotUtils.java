package com.vallerex.jni;

import android.content.Context;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the vendor's native serial-port library. Opening takes the device file and needs a
 * reader board on the line ({@link #line}, attached by whoever plays the board); without one,
 * opening gives null (the reader then reports that init failed). Reads wait timeout x 100 ms for
 * the board's next frame.
 */
public class IotUtils {
    public static final ReaderLink line = new ReaderLink();
    private static RandomAccessFile port;

    public static FileDescriptor openSerialport(Context context, String path, int baudrate, int flags) {
        if (!line.getAttached()) return null;
        try {
            port = new RandomAccessFile(path, "rw");
            return port.getFD();
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeSerialport(FileDescriptor fd) {
        try {
            if (port != null) port.close();
        } catch (IOException ignored) {
        }
        port = null;
    }

    /** 0 ok, -1 error (port not open), -2 timeout */
    public static int readData(long timeout, byte[] buf) {
        if (port == null) return -1;
        byte[] frame = line.read(timeout * 100);
        if (frame == null) return -2;
        System.arraycopy(frame, 0, buf, 0, Math.min(frame.length, buf.length));
        return 0;
    }

    public static int writeData(byte[] data) {
        if (port == null) return -1;
        return line.write(data) ? 0 : -1;
    }
}
