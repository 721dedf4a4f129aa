/*
 * Static helpers for a printing library: building and measuring Code 128 barcode strings,
 * converting between bytes and hex text, and saving bitmaps, bytes or GB2312 text to the print
 * folder on external storage. MakeCode128String finds the first digit run and, when it is longer
 * than three, packs digit pairs into single chars after a "{C" marker, with the other text after
 * "{B". HexAppend does the packing, getCode128StringLength counts the resulting symbols, and
 * getCode128StringLength_2 rebuilds the same string and returns its raw char count. The save
 * methods share createDir and log failures through LogOut instead of throwing.
 */
package com.galnotra.printlib.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.galnotra.printlib.utils.log.LogOut;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintUtils {
    private static final String TAG = "PrintUtils";

    /**
     * Appends one char per two-digit pair, with the pair read in base ten, so "0734" appends chars
     * 7 and 34. An odd length throws StringIndexOutOfBoundsException, and callers pass only digits
     * from a \d+ match.
     */
    private static void HexAppend(StringBuilder dd, String hex) {
        int i = 0;
        while (i < hex.length()) {
            int ch = Integer.parseInt(hex.substring(i, i + 2));
            dd.append((char) ch);
            i += 2;
        }
    }

    /**
     * Returns an empty string when str has no digit, and "{B" plus all of str when the first digit
     * run has three or fewer digits. Example "12345AB": the five-digit run starts at 0, so "1234"
     * is packed as chars 12 and 34 after "{C", and the odd last digit opens "{B5AB".
     */
    public static String MakeCode128String(String str) {
        Matcher m;
        Pattern p = Pattern.compile("\\d+");
        m = p.matcher(str);
        String temp;
        String temp2;
        StringBuilder codeString = new StringBuilder();
        if (m.find()) {
            int length = m.end() - m.start();
            if (length > 3) {
                if (m.start() == 0) {
                    codeString.append("{C");
                    //纯数字，此字符串长度为偶数
                    if (length % 2 == 0) {
                        temp = str.substring(m.start(), m.end());
                        HexAppend(codeString, temp);
                        if (m.end() < str.length()) {
                            codeString.append("{B").append(str.substring(m.end()));
                        }
                    }
                    //纯数字，此字符串长度为奇数
                    else {
                        // Leaving out the last digit gives HexAppend an even count, and that digit
                        // starts the B text even when nothing follows it.
                        temp = str.substring(m.start(), m.end() - 1);
                        HexAppend(codeString, temp);
                        temp2 = str.substring(m.end() - 1, str.length());
                        codeString.append("{B").append(temp2);
                    }

                }
                //此串不是从应该有一位数字开头
                else {
                    codeString.append("{B");
                    int len_alpha = length;
                    //此类字符串长度为偶数
                    if (len_alpha % 2 == 0) {
                        temp = str.substring(0, m.start());
                        codeString.append(temp);
                        codeString.append("{C");
                        temp2 = str.substring(m.start(), m.end());
                        HexAppend(codeString, temp2);
                    }
                    //此类字符串长度为奇数
                    else {
                        // Example "AB12345": the run has odd length 5, so the first digit joins
                        // the prefix as "{BAB1", and "2345" is packed as 23 and 45 after "{C".
                        temp = str.substring(0, m.start() + 1);
                        codeString.append(temp);
                        codeString.append("{C");
                        temp2 = str.substring(m.start() + 1, m.end());
                        HexAppend(codeString, temp2);
                    }
                    // Only the first digit run is converted; later digits stay as plain text in
                    // this trailing B part.
                    if (m.end() < str.length()) {
                        codeString.append("{B").append(str.substring(m.end()));
                    }
                }
            } else {
                // A run of three digits or fewer leaves the whole string in mode B, including any
                // later digit runs.
                codeString.append("{B").append(str);
            }
        }
        return codeString.toString();
    }

    /**
     * Counts symbols in a marked string. Each "{X" marker is skipped, each char under A or B
     * counts once, and under C each char is one packed pair and counts once. Text before the first
     * marker is not counted, and a trailing "{" throws.
     */
    public static int getCode128StringLength(String str) {
        boolean CodeA = false;
        boolean CodeB = false;
        boolean CodeC = false;
        int num = 0;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch == '{') {
                // The pre-increment consumes the mode letter so that it is not counted; a letter
                // other than A, B or C leaves the current mode unchanged.
                char code = str.charAt(++i);
                // 可以按实际情况调整
                if (code == 'A') {
                    CodeA = true;
                    CodeB = false;
                    CodeC = false;
                } else if (code == 'B') {
                    CodeA = false;
                    CodeB = true;
                    CodeC = false;
                } else if (code == 'C') {
                    CodeA = false;
                    CodeB = false;
                    CodeC = true;
                }
            } else if (CodeC) {
                // Under C each char is one packed pair, so "{C" + chars 12, 34 + "{B5AB" counts 2
                // + 3 = 5.
                num++;
            } else if (CodeA || CodeB) {
                // A '}' is never counted under A or B.
                if (ch != '{' && ch != '}') {
                    num++;
                }
            }

        }

        return num;
    }

    /**
     * Builds the same marked string as MakeCode128String by the same steps and returns its length
     * in chars, markers included; for "12345AB" that is 9, where getCode128StringLength gives 5.
     */
    public static int getCode128StringLength_2(String str) {
        Matcher m;
        Pattern p = Pattern.compile("\\d+");
        m = p.matcher(str);
        String temp;
        String temp2;
        StringBuilder codeString = new StringBuilder();
        if (m.find()) {
            int length = m.end() - m.start();
            if (length > 3) {
                if (m.start() == 0) {
                    codeString.append("{C");
                    //纯数字，此字符串长度为偶数
                    if (length % 2 == 0) {
                        temp = str.substring(m.start(), m.end());
                        HexAppend(codeString, temp);
                        if (m.end() < str.length()) {
                            codeString.append("{B").append(str.substring(m.end()));
                        }
                    }
                    //纯数字，此字符串长度为奇数
                    else {
                        temp = str.substring(m.start(), m.end() - 1);
                        HexAppend(codeString, temp);
                        temp2 = str.substring(m.end() - 1, str.length());
                        codeString.append("{B").append(temp2);
                    }

                }
                //此串不是从应该有一位数字开头
                else {
                    codeString.append("{B");
                    //此类字符串长度为偶数
                    if (length % 2 == 0) {
                        temp = str.substring(0, m.start());
                        codeString.append(temp);
                        codeString.append("{C");
                        temp2 = str.substring(m.start(), m.end());
                        HexAppend(codeString, temp2);
                    }
                    //此类字符串长度为奇数
                    else {
                        temp = str.substring(0, m.start() + 1);
                        codeString.append(temp);
                        codeString.append("{C");
                        temp2 = str.substring(m.start() + 1, m.end());
                        HexAppend(codeString, temp2);
                    }
                    if (m.end() < str.length()) {
                        codeString.append("{B").append(str.substring(m.end()));
                    }
                }
            } else {
                codeString.append("{B").append(str);
            }
        }
        return codeString.length();
    }

    /**
     * 将16进制的byte数组转换位10进制整数值
     *
     * @param arry 需要转换的16进制数据
     * @return 返回10进制整数
     */
    public static int hexToDecimal(byte[] arry) {
        StringBuilder r = new StringBuilder();
        for (Byte b : arry) {
            // %02X reads a Byte as unsigned, so (byte) 0xFF becomes "FF" and each byte always
            // gives two digits.
            r.append(String.format("%02X", b));
        }
        // Example {0x01, 0x2C} gives "012C", or 300; an empty array, or four bytes starting at
        // 0x80 or above, throws NumberFormatException.
        return Integer.parseInt(r.toString(), 16);
    }

    /**
     * Writes the bitmap as PNG to print/filename on external storage and replaces any existing
     * file. It returns without writing if the folder can't be made, and I/O failures are logged,
     * not thrown. PNG is lossless, so the quality of 100 is ignored.
     */
    public static void saveBitmap(Bitmap bitmap, String filename) {
        try {
            String path = Environment.getExternalStorageDirectory() + "/print/";
            if (!PrintUtils.createDir(path)) {
                return;
            }

            File file = new File(path + "/" + filename);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // The finally block releases the stream even when compress or flush throws, and
                // that IOException then reaches the catches below.
                out.close();
            }
        } catch (FileNotFoundException e) {
            LogOut.e(TAG, e.getMessage());
            e.printStackTrace();
        } catch (IOException i) {
            LogOut.e(TAG, i.getMessage());
            i.printStackTrace();
        }
    }

    /**
     * 保存Hex文件
     *
     * @param bs       需要保存的数据
     * @param filename 文件名
     */
    public static void saveHexFile(byte[] bs, String filename) {
        try {
            String path = Environment.getExternalStorageDirectory() + "/print/";
            if (!PrintUtils.createDir(path)) {
                return;
            }

            File file = new File(path + "/" + filename);
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bs);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            LogOut.e(TAG, e.getMessage());
            e.printStackTrace();
        } catch (IOException i) {
            LogOut.e(TAG, i.getMessage());
            i.printStackTrace();
        }
    }

    /**
     * An unsupported charset only prints a stack trace, and nothing is written.
     */
    public static void saveStringFile(String inputString, String filename) {
        try {
            byte[] bs = inputString.getBytes("gb2312");
            PrintUtils.saveHexFile(bs, filename);
        } catch (UnsupportedEncodingException ue) {
            ue.printStackTrace();
        }
    }

    /**
     * Returns true when anything already exists at the path; otherwise returns whether mkdirs,
     * which also makes missing parents, succeeded.
     */
    private static boolean createDir(String dirPath) {
        File file = new File(dirPath);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * Each element is formatted with "%02x ", so T must be an integral type such as Byte, or
     * String.format throws IllegalFormatConversionException. {(byte) 0x0A, (byte) 0x1F} gives "0A
     * 1F", and null gives "".
     */
    public static <T> String byteToHexStr(T[] data) {
        StringBuffer sb = new StringBuffer();
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                sb.append(String.format("%02x ", data[i]));
            }
        }
        return sb.toString().toUpperCase().trim();
    }

    /**
     * 字符串转16进制数据,十六进制字符串可以包含空格，也可以不包含空格，一个字节对应两个字符
     *
     * @param hexString 字符串
     * @return 返回byte数组
     */
    public static byte[] stringToHex(String hexString) {
        // Only ' ' is removed; tabs or other separators reach parseInt and throw
        // NumberFormatException.
        hexString = hexString.replaceAll(" ", "");
        int len = hexString.length();
        // An odd length drops the final character, so "1F 0A 3" gives {0x1F, 0x0A}.
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
        }

        return bytes;
    }

    /**
     * 十六进制数据转字  符串，将所有十六进制都转换成字符串
     *
     * @param data 需要转换的十六进制
     * @return 返回字符串
     */
    public static String byte2HexStr(byte[] data) {
        return byte2HexStr(data, data.length);
    }


    /***
     * 将16进制数据转换成字符串
     *
     * @param data    需要转换的十六进制
     * @param printLen 十六进制数据长度
     * @return 返回字符串
     */
    public static String byte2HexStr(byte[] data, int printLen) {
        StringBuilder result = new StringBuilder();
        // A printLen above data.length throws ArrayIndexOutOfBoundsException, and zero gives "".
        for (int i = 0; i < printLen; i++) {
            // Masking with 0xFF reads the byte as 0–255, so (byte) 0xAB gives "ab" rather than a
            // sign-extended value, and single digits get a leading zero: {0x05, (byte) 0xAB} gives
            // "05 AB".
            String hex = Integer.toHexString(data[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result.append(hex).append(" ");
        }
        return result.toString().toUpperCase().trim();
    }

    /**
     * 查找参数值
     *
     * @param sindex         开始位置（包含）
     * @param eindex         结束（包含）
     * @param checkIndex     需要校验的值
     * @param isErrorReturn1 校验不通过时返回的值
     * @return 在范围内返回checkIndex，否则返回isErrorReturn1
     */
    public static int findParaValue(int sindex, int eindex, int checkIndex, int isErrorReturn1) {
        int chkindex = checkIndex;
        // Both bounds are inclusive: (0, 3, 3, -1) returns 3, and (0, 3, 4, -1) returns -1.
        if (chkindex >= sindex && chkindex <= eindex) {
            return chkindex;
        } else {
            return isErrorReturn1;
        }
    }
}
