/*
 * Static logger that prints to logcat by level and appends info and error entries to one file per
 * day under print/log on external storage. The first call to log runs Init, which makes the
 * folder, turns on file output only if the folder exists or could be made, and removes old files;
 * if Init fails, it runs again on the next call. writeLogtoFile names each file by date and calls
 * delFile again whenever the date changes. Both synchronized methods lock the class, so the shared
 * date formats are used by one thread at a time.
 */
package com.galnotra.printlib.utils.log;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogOut {
    // ////////////////////////记录异常Log到日志文件/////////////////////////////////////
    private static Boolean MYLOG_WRITE_TO_FILE = false;// 日志写入文件开关
    private static String MYLOG_PATH_SDCARD_DIR = Environment.getExternalStorageDirectory() + "/print/log";// 日志文件在sdcard中的路径
    private static int SDCARD_LOG_FILE_SAVE_DAYS = 1;// sd卡中日志文件的最多保存天数
    private static String MYLOGFILEName = "log.txt";// 本类输出的日志文件名称
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 日志的输出格式
    private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");// 日志文件格式
    // ////////////////////////记录异常Log到日志文件/////////////////////////////////////

    private static boolean initOK = false;
    private static String lastLogDay = null;// 上次写日志的日期
    // /////////////////////控制log输出等级//////////////////////////////
    // LEVEL==0 :不输出LOG
    // LEVEL==1 :只输出E级别的LOG
    // LEVEL==2 :只输出I级别以上的LOG
    // LEVEL==3 :只输出D级别以上的LOG
    private static int logLevel = 1;

    // /////////////////////控制log输出等级//////////////////////////////

    // ////////////////////////记录异常Log到日志文件/////////////////////////////////////
    public static boolean Init() {
        boolean boolInitSuc = false;
        File destDir = new File(MYLOG_PATH_SDCARD_DIR);
        if (!destDir.exists()) {
            boolInitSuc = destDir.mkdirs();
        } else {
            boolInitSuc = true;
        }

        MYLOG_WRITE_TO_FILE = boolInitSuc;// 是否需要输出到文件，根据文件夹创建是否成功决定
        if (MYLOG_WRITE_TO_FILE) {
            delFile();// 删除指定时间前的文件
        }
        return boolInitSuc;
    }

    // ////////////////////////记录异常Log到日志文件/////////////////////////////////////
    public static void d(String tag, Object log) {
        // A null log throws NullPointerException at toString; String arguments bind to the String
        // overloads further down.
        log(tag, log.toString(), 'd');
    }

    // ////////////////////////////////删除指定日期的日志文件//////////////////////////////////////
    public static synchronized void delFile() {
        // Every log file dated SDCARD_LOG_FILE_SAVE_DAYS ago or earlier is removed.
        String dateBefore = logfile.format(getDateBefore());// 删除前特定天的日志
        String suffix = "-" + MYLOGFILEName;
        File[] files = new File(MYLOG_PATH_SDCARD_DIR).listFiles();// 指定路径下的文件
        if (files == null) {
            return;
        }
        for (File fileDel : files) {
            String name = fileDel.getName();
            // Date names are fixed width and zero-padded, so string order matches date order, and
            // the length test keeps only names of exactly date plus "-log.txt". With one save day,
            // files dated yesterday or earlier are deleted and only today's remains.
            if (name.endsWith(suffix) && name.length() == dateBefore.length() + suffix.length()
                    && name.substring(0, dateBefore.length()).compareTo(dateBefore) <= 0) {
                fileDel.delete();// 删除文件
            }
        }
    }

    public static void e(String tag, Object log) {
        log(tag, log.toString(), 'e');
    }

    /**
     * 获取SDCARD_LOG_FILE_SAVE_DAYS天前的日期
     *
     * @return 该日期
     */
    private static Date getDateBefore() {
        Date nowDate = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(nowDate);
        // Calendar is lenient by default, so on the first of a month day 0 rolls back to the last
        // day of the previous month.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - SDCARD_LOG_FILE_SAVE_DAYS);
        return now.getTime();
    }

    /**
     * @return the logLevel
     */
    public static int getLogLevel() {
        return logLevel;
    }

    public static void i(String tag, Object log) {
        log(tag, log.toString(), 'i');
    }

    private static void log(String tag, String msg, char level) {
        // 'v' and 'w' match none of these branches, so they are never printed.
        if ('e' == level && (logLevel > 0)) // 输出错误信息
        {
            Log.e(tag, msg);
        } else if ('i' == level && (logLevel > 1)) {
            Log.i(tag, msg);
        } else if ('d' == level && (logLevel > 2)) {
            Log.d(tag, msg);
        }

        if (!initOK) {
            initOK = Init();
        }
        // File output ignores logLevel: 'i' and 'e' entries are written even at level 0, while
        // 'd', 'v' and 'w' never reach the file.
        if (MYLOG_WRITE_TO_FILE) {
            if ('i' == level || 'e' == level) {
                writeLogtoFile(String.valueOf(level), tag, msg);
            }
        }

    }

    /**
     * @param logLevel the logLevel to set
     */
    public static void setLogLevel(int logLevel) {
        // Clamps into 0 to 3, so 5 becomes 3 and -2 becomes 0.
        if (logLevel < 0) {
            logLevel = 0;
        }

        if (logLevel > 3) {
            logLevel = 3;
        }

        LogOut.logLevel = logLevel;
    }

    public static void v(String tag, Object log) {
        log(tag, log.toString(), 'v');
    }

    public static void w(String tag, Object log) {
        log(tag, log.toString(), 'w');
    }

    private static synchronized void writeLogtoFile(String mylogtype, String tag, String text)
    {// 新建或打开日志文件
        Date nowtime = new Date();
        String needWriteFiel = logfile.format(nowtime);
        // lastLogDay starts null, so the first write in the process, and the first after each date
        // change, purges old files.
        if (!needWriteFiel.equals(lastLogDay)) {
            lastLogDay = needWriteFiel;
            delFile();
        }
        // Fields are timestamp, type letter, tag and text, joined by four spaces.
        String needWriteMessage = myLogSdf.format(nowtime) + "    " + mylogtype + "    " + tag + "    " + text;
        File file = new File(MYLOG_PATH_SDCARD_DIR, needWriteFiel + "-" + MYLOGFILEName);

        FileWriter filerWriter = null;
        BufferedWriter bufWriter = null;
        try
        {
            filerWriter = new FileWriter(file, true);// 后面这个参数代表是不是要接着上面文件的结尾处写
            bufWriter = new BufferedWriter(filerWriter);
            bufWriter.write(needWriteMessage);
            bufWriter.newLine();
            bufWriter.close();
            filerWriter.close();
        } catch (IOException e) {
            Log.e(tag, "writeLogtoFile error", e);
        } finally {
            // These closes matter when a write threw before the closes above; closing an already
            // closed writer has no effect.
            if (bufWriter != null) {
                try {
                    bufWriter.close();
                } catch (IOException ignored) {
                }
            }
            if (filerWriter != null) {
                try {
                    filerWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void d(String tag, String msg) {
        log(tag, msg, 'd');
    }

    public static void e(String tag, String msg) {
        log(tag, msg, 'e');
    }

    public static void i(String tag, String msg) {
        log(tag, msg, 'i');
    }

    public static void v(String tag, String msg) {
        log(tag, msg, 'v');
    }

    public static void w(String tag, String msg) {
        log(tag, msg, 'w');
    }
}
