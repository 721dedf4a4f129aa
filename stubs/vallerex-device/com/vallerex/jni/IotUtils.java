package com.vallerex.jni;

import android.content.Context;

import java.io.FileDescriptor;

/**
 * Stand-in for the vendor's native serial-port library. There is no serial device here: opening
 * gives null (the reader then reports that init failed) and reads report an error (-1).
 */
public class IotUtils {
    public static FileDescriptor openSerialport(Context context, String path, int baudrate, int flags) {
        return null;
    }

    public static void closeSerialport(FileDescriptor fd) {
    }

    /** 0 ok, -1 error, -2 timeout: always -1 here */
    public static int readData(long timeout, byte[] buf) {
        return -1;
    }

    public static int writeData(byte[] data) {
        return -1;
    }
}
