/*
 * Stand-in for the galnotra printer SDK entry class (com.galnotra.printlib.export.PrintApis): the vendor library
 * talks to a port or Bluetooth thermal printer and is not served. This plain stand-in has no hardware: the
 * printers "attached" are the names in the system property galnotra.printers (comma-separated; none by default,
 * so a connect fails as on a tablet without a printer). A connected printer keeps what it was asked to print:
 * each page sent (CON_PageSend) is added to PrintApis.printed as its lines of text ("[picture WxH]" for a
 * picture).
 */
package com.galnotra.printlib.export;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintApis {

    /** One printed page: the printer it went to and its lines. */
    public static final class Page {
        public final String printer;
        public final List<String> lines;

        Page(String printer, List<String> lines) {
            this.printer = printer;
            this.lines = lines;
        }

        public String text() {
            StringBuilder sb = new StringBuilder();
            for (String l : lines) sb.append(l);
            return sb.toString();
        }
    }

    /** Every page the stand-in printers printed, oldest first. */
    public static final List<Page> printed = Collections.synchronizedList(new ArrayList<>());

    private static int nextHandle = 1;
    private final Map<Integer, String> open = new HashMap<>();
    private final Map<Integer, List<String>> pages = new HashMap<>();
    private int logLevel;
    private int packetSize = 20;
    private String bleService = "";
    private String bleCharacteristic = "";

    public PrintApis(Context context, Handler handler) {
    }

    public void CON_SetLogLevel(int level) {
        logLevel = level;
    }

    /** The printers the stand-in can reach: the names of galnotra.printers. */
    public ArrayList<String> CON_GetSupportPrinters() {
        ArrayList<String> names = new ArrayList<>();
        String prop = System.getProperty("galnotra.printers", "");
        for (String n : prop.split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        return names;
    }

    /** A handle above 0 when the named printer is attached, else 0. */
    public synchronized int CON_ConnectDevices(String name, Object port) {
        if (name == null || !CON_GetSupportPrinters().contains(name)) return 0;
        int handle = nextHandle++;
        open.put(handle, name);
        return handle;
    }

    public int CON_ConnectDevices_ble(Activity activity, String name, Object port) {
        return CON_ConnectDevices(name, port);
    }

    public void setPacketSize(int size) {
        packetSize = size;
    }

    public void setBleUUID(String service, String characteristic) {
        bleService = service;
        bleCharacteristic = characteristic;
    }

    public synchronized void CON_CloseDevices(int handle) {
        open.remove(handle);
        pages.remove(handle);
    }

    public synchronized errorCodes CON_QueryStatus0(int handle) {
        return open.containsKey(handle) ? errorCodes.ERR_SUCCESS : errorCodes.ERR_NOT_CONNECT;
    }

    public errorCodes CON_QueryStatus1(int handle) {
        return CON_QueryStatus0(handle);
    }

    public errorCodes CON_QueryJobStatus(int handle, int timeout) {
        return CON_QueryStatus0(handle);
    }

    public synchronized void CON_PageStart(int handle) {
        if (open.containsKey(handle)) pages.put(handle, new ArrayList<>());
    }

    public void CON_PageStart(int handle, float height) {
        CON_PageStart(handle);
    }

    public void CON_PageEnd(int handle) {
    }

    public synchronized void CON_PageSend(int handle) {
        List<String> page = pages.remove(handle);
        if (page != null) printed.add(new Page(open.get(handle), page));
    }

    /** Paper width in dots of a 80 mm head. */
    public int CON_GetPageWidth(int handle) {
        return 576;
    }

    public void ASCII_SetDensity(int handle, int a, int b) {
    }

    public void ASCII_CtrlReset(int handle) {
    }

    public void ASCII_CtrlAlignType(int handle, preDefiniation.AlignType type) {
    }

    /** The text goes to the printer in the given encoding; what the printer reads back is kept. */
    public synchronized void ASCII_PrintString(int handle, int bold, int underline, int width, int height,
                                               String text, String encoding) {
        List<String> page = pages.get(handle);
        if (page == null) return;
        try {
            page.add(new String(text.getBytes(encoding), encoding));
        } catch (UnsupportedEncodingException e) {
            page.add(text);
        }
    }

    public void ASCII_CtrlSetLineSpace(int handle, int space) {
    }

    public void ASCII2_AbsolutePosition(int handle, int position) {
    }

    public synchronized void ASCII_CtrlFeedLines(int handle, int lines) {
        List<String> page = pages.get(handle);
        if (page != null) for (int i = 0; i < lines; i++) page.add("\n");
    }

    public void DRAW_SetPhotoThreshold(int handle, int gray) {
    }

    public synchronized void DRAW_PrintText(int handle, double x, double y, String text, double size, int rotate) {
        List<String> page = pages.get(handle);
        if (page != null) page.add(text + "\n");
    }

    public synchronized void DRAW_PrintPicture(int handle, Bitmap bitmap, double x, double y, float ratio) {
        List<String> page = pages.get(handle);
        if (page != null) page.add("[picture " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]\n");
    }
}
