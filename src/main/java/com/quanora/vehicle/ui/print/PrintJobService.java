/*
 * Wraps the printer SDK's PrintApis in a process-wide singleton that connects, disconnects and
 * prints. Connection commands go through doInvoke, which stores a command and its arguments under
 * a shared lock and wakes a background thread started by getObject. That thread runs connect,
 * connect_ble or close and reports the outcome to the supplied Handler. Print methods run on the
 * caller's thread: each posts a refresh command, builds one page between CON_PageStart and
 * CON_PageEnd and sends it with CON_PageSend. Every SDK call uses objId, the handle from the last
 * connect, which close resets to zero.
 */
package com.quanora.vehicle.ui.print;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.galnotra.printlib.export.PrintApis;
import com.galnotra.printlib.export.errorCodes;
import com.galnotra.printlib.export.preDefiniation;
import com.quanora.vehicle.R;
import com.quanora.vehicle.base.ContextProvider;
import com.quanora.vehicle.bean.PrintBean;
import com.quanora.vehicle.bean.ShowHandoverBean;
import com.quanora.vehicle.utils.CheckUtilKt;

import java.util.ArrayList;
import java.util.Objects;

/**
 * getObject hands the single instance to a new Thread, so run executes on that thread while the
 * print methods execute on whichever thread calls them.
 */
public class PrintJobService implements Runnable {
    /**
     * Commands the worker loop acts on. CMD_QUERY is the idle state after a successful open and
     * does nothing, CMD_RFESH only switches back to CMD_QUERY, and CMD_NONE has no case, so it
     * also leaves the loop just waiting.
     */
    public enum COMMAND_TYPE {
        CMD_NONE, CMD_OPEN, CMD_OPEN_BLE, CMD_CLOSE, CMD_QUERY, CMD_RFESH
    }

    /**
     * Returns the name given to the last connect or connect_ble call, whether or not that
     * connection succeeded; it is an empty string before any attempt.
     */
    public String getPrintName() {
        return printName;
    }

    private Handler handler;

    /**
     * The what value tells the event (run uses 0 after an open attempt and 1 after a close),
     * "code" carries 1 for success or 0 for failure, and "message" carries the device name.
     * Nothing is sent when no handler was set.
     */
    public void postPrintMsg(int what, int code, String message) {
        if (handler != null) {
            Message m = new Message();
            m.what = what;
            Bundle data = new Bundle();
            data.putInt("code", code);
            data.putString("message", message);
            m.setData(data);
            handler.sendMessage(m);
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (waitObject) {
                    // Waits at most waitTimeout or until doInvoke notifies. Because commandType
                    // persists, a command set while this thread is not waiting is still handled
                    // after the next timeout, so it is delayed rather than lost.
                    waitObject.wait(waitTimeout);
                    // The whole switch runs while holding waitObject, so any doInvoke call,
                    // including the one at the start of each print method, blocks until a connect
                    // or close here returns.
                    switch (commandType) {
                        case CMD_OPEN:
                            // params[0] must be the device name String and params[1] the port;
                            // fewer arguments or a non-String name throw here, and since that is
                            // not an InterruptedException the worker thread ends.
                            ret = this.connect((String) params[0], params[1]);
                            postPrintMsg(0, ret ? 1 : 0, printName);
                            // On failure commandType stays CMD_OPEN, so each later wake, at most
                            // every 5 s, tries the connection again until it succeeds or another
                            // doInvoke replaces the command.
                            if (ret)
                                commandType = COMMAND_TYPE.CMD_QUERY;
                            break;
                        case CMD_OPEN_BLE:
                            // Same as CMD_OPEN but through the BLE connect, which also passes the
                            // activity stored by the Activity overload of doInvoke.
                            ret = this.connect_ble((String) params[0], params[1]);
                            postPrintMsg(0, ret ? 1 : 0, printName);
                            if (ret)
                                commandType = COMMAND_TYPE.CMD_QUERY;
                            break;
                        case CMD_CLOSE:
                            // close always returns true, so code 1 is posted; resetting to
                            // CMD_NONE keeps the loop from closing again on every wake.
                            ret = this.close();
                            postPrintMsg(1, ret ? 1 : 0, printName);
                            commandType = COMMAND_TYPE.CMD_NONE;
                            break;
                        case CMD_QUERY: {

                        }
                        break;
                        case CMD_RFESH: {
                            commandType = COMMAND_TYPE.CMD_QUERY;
                        }
                        break;
                    }
                }
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * Charset name handed with every text string to ASCII_PrintString; all labels printed here are
     * Chinese, which GB2312 covers.
     */
    private static final String ENCODE = "gb2312";
    /**
     * Created once by getObject and reused for the life of the process.
     */
    private static PrintJobService printJobService;
    private Activity mActivity;
    private PrintApis printApis; //调用SDK接口类
    /**
     * Positive only while connected: connect and connect_ble store whatever the SDK returns and
     * close sets 0, which getConnect and getStatus0/1 treat as not connected.
     */
    private int objId;  //保存连接设备后的返回句柄
    private String printName;
    /**
     * Arguments of the latest doInvoke, read by run: index 0 is the device name and index 1 the
     * port. A print method's refresh replaces them with an empty array.
     */
    private Object[] params;
    private boolean ret;
    Object printPort;
    /**
     * Lock and wait/notify monitor shared by doInvoke and run; commandType and params are written
     * and read only while holding it.
     */
    private Object waitObject;
    private long waitTimeout;
    private COMMAND_TYPE commandType;
    private boolean autoConnect;

    /**
     * Starts disconnected (objId 0, empty name, no port) with no pending command. The handler goes
     * to PrintApis here, while the field used by postPrintMsg is set by getObject afterwards.
     */
    private PrintJobService(Context context, Handler handler) {
        printApis = new PrintApis(context, handler);
        printApis.CON_SetLogLevel(3);
        objId = 0;
        printName = "";
        printPort = null;

        waitObject = new Object();
        waitTimeout = 5 * 1000; //5s
        commandType = COMMAND_TYPE.CMD_NONE;
        autoConnect = true;
    }

    /**
     * Only the first call creates the instance and starts the worker thread; later calls return
     * that instance and ignore their context and handler arguments.
     */
    public static PrintJobService getObject(Context context, Handler handler) {
        if (printJobService == null) {
            printJobService = new PrintJobService(context, handler);
            printJobService.handler = handler;
            new Thread(printJobService).start();
        }
        return printJobService;
    }

    public ArrayList<String> getSupportPrinters() {
        return printApis.CON_GetSupportPrinters();
    }

    /**
     * Overwrites any command not yet run, so only the latest call counts; command and arguments
     * are set together under the lock before notifyAll, so the worker never sees one without the
     * other.
     */
    public void doInvoke(COMMAND_TYPE commandValue, Object... values) {
        synchronized (waitObject) {
            commandType = commandValue;
            params = values;
            waitObject.notifyAll();
        }
    }

    /**
     * Only this overload sets mActivity, so CMD_OPEN_BLE sent through the other overload connects
     * with whatever activity was stored earlier, or null.
     */
    public void doInvoke(COMMAND_TYPE commandValue, Activity activity, Object... values) {
        synchronized (waitObject) {
            commandType = commandValue;
            mActivity = activity;
            params = values;
            waitObject.notifyAll();
        }
    }

    /**
     * Name and port are recorded before connecting, so getPrintName reports the attempted device
     * even when the SDK returns a handle of 0 or less and this returns false.
     */
    public boolean connect(String deviceName, Object port) {
        printName = deviceName;
        printPort = port;
        objId = printApis.CON_ConnectDevices(printName, printPort);
        return (objId > 0);
    }

    public boolean connect_ble(String deviceName, Object port) {
        printName = deviceName;
        printPort = port;
        objId = printApis.CON_ConnectDevices_ble(mActivity, printName, printPort);
        return (objId > 0);
    }

    /**
     * Forwards to the SDK and returns true regardless of the outcome; setBleUUid below works the
     * same way.
     */
    public boolean setPacketSize(int size) {
        printApis.setPacketSize(size);
        return true;
    }

    public boolean setBleUUid(String service_uuid, String characteristic_uuid) {
        printApis.setBleUUID(service_uuid, characteristic_uuid);
        return true;
    }

    /**
     * Skips the SDK call when no handle is held but always clears objId and returns true, so a
     * second call is harmless.
     */
    public boolean close() {
        if (objId > 0) {
            printApis.CON_CloseDevices(objId);
        }
        objId = 0;
        return true;
    }

    public boolean getConnect() {
        return (objId > 0);
    }

    /**
     * Returns ERR_NOT_CONNECT instead of querying the SDK with handle 0; getStatus1 follows the
     * same rule.
     */
    public errorCodes getStatus0() {
        if (objId > 0)
            return printApis.CON_QueryStatus0(objId);
        else
            return errorCodes.ERR_NOT_CONNECT;
    }

    public errorCodes getStatus1() {
        if (objId > 0)
            return printApis.CON_QueryStatus1(objId);
        else
            return errorCodes.ERR_NOT_CONNECT;
    }

    /**
     * Builds and sends the handover sheet on the calling thread with whatever objId holds at the
     * time. Each string ending in \r\n finishes a printed line, while one without it leaves the
     * next string on the same line.
     */
    public void printTest(PrintBean bean) {
        // Passing no arguments empties params and replaces any pending command, such as a CMD_OPEN
        // being retried; this call also blocks while the worker is inside connect or close.
        doInvoke(PrintJobService.COMMAND_TYPE.CMD_RFESH);
        printApis.CON_PageStart(objId);

        printApis.ASCII_SetDensity(objId, 1, 1);
        printApis.ASCII_CtrlReset(objId);
        printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_CENTER);
        // Only the title passes 1 for the last two style arguments; section headings below pass 1
        // only in the first, and body lines pass 0 throughout.
        printApis.ASCII_PrintString(objId, 1, 0, 1, 1, "院前交接单\n\n", ENCODE);//标题
        printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_LEFT);
        printApis.ASCII_CtrlSetLineSpace(objId, 15);

        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "基本信息\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "姓名：" + bean.getPatientName() + "\r\n", ENCODE);
        // Gender has no line end so age shares its line: position 300 starts the right column, and
        // position 0 afterwards sends the next line back to the left edge.
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "性别：" + bean.getGender(), ENCODE);
        printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "年龄：" + bean.getAge() + "\r\n", ENCODE);
        printApis.ASCII2_AbsolutePosition(objId, 0);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "车牌号：" + bean.getCarCode() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "发病地点：" + bean.getAttackAddress() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "发病时间：" + bean.getAttackTime() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "送达时间：" + bean.getArriveHospitalTime() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "转送医院：" + bean.getArriveHospitalName() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "MPDS：" + bean.getMpdsName() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "病情判断：" + bean.getInjuryLevel() + "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "症状：" + bean.getSymptom() + "\r\n", ENCODE);
        //体征start
        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "生命体征\r\n", ENCODE); //标题
        // Exactly "1" means this stage has no vital signs, so one line prints with the notice in
        // the right column; anything else, null included, prints six readings as three two-column
        // rows: temperature and respiration, pulse and blood pressure, heart rate and oxygen
        // saturation.
        if (Objects.equals(bean.getHasVitalSigns1(), "1")) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "急救车前", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "无生命体征\r\n", ENCODE);
        } else {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "急救车前\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "体温：" + bean.getTemperature1() + "℃", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "呼吸：" + bean.getRespiratoryRate1() + "次/分钟\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "脉搏：" + bean.getPulseRate1() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血压：" + bean.getBloodPressure1() + "mmHg" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "心率：" + bean.getHeartRate1() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血氧：" + bean.getOxygenSaturation1() + "%" + "\r\n", ENCODE);
        }
        // Both branches above leave the position at 300, so it is reset before the next stage
        // label.
        printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
        // Same layout and "1" rule for the in-transit stage, using the readings with suffix 2.
        if (Objects.equals(bean.getHasVitalSigns2(), "1")) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "转运途中", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "无生命体征\r\n", ENCODE);
        } else {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "转运途中" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "体温：" + bean.getTemperature2() + "℃", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "呼吸：" + bean.getRespiratoryRate2() + "次/分钟" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "脉搏：" + bean.getPulseRate2() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血压：" + bean.getBloodPressure2() + "mmHg" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "心率：" + bean.getHeartRate2() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血氧：" + bean.getOxygenSaturation2() + "%" + "\r\n", ENCODE);
        }
        printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
        // Same layout and "1" rule for the handover-site stage, using the readings with suffix 3.
        if (Objects.equals(bean.getHasVitalSigns3(), "1")) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "交接地点", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "无生命体征\r\n", ENCODE);
        } else {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "交接地点" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "体温：" + bean.getTemperature3() + "℃", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "呼吸：" + bean.getRespiratoryRate3() + "次/分钟" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "脉搏：" + bean.getPulseRate3() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血压：" + bean.getBloodPressure3() + "mmHg" + "\r\n", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "心率：" + bean.getHeartRate3() + "次/分钟", ENCODE);
            printApis.ASCII2_AbsolutePosition(objId, 300); // 设置绝对位置
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "血氧：" + bean.getOxygenSaturation3() + "%" + "\r\n", ENCODE);
        }
        printApis.ASCII2_AbsolutePosition(objId, 0); // 设置绝对位置

        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "体征\r\n", ENCODE);

        // One line per sign as title and description; the description passes through orEmptyString
        // here, while the timeline loop below prints getDesc unchanged.
        for (ShowHandoverBean bean1 : bean.getPatientSignList()) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, bean1.getTitle() + "：" + CheckUtilKt.orEmptyString(bean1.getDesc()) + "\r\n", ENCODE);
        }
        // The entry's number (counted from one) is converted to Chinese text. It fills the %s-style slot in
        // both string resources, giving one value line and one time line per entry.
        for (int i = 0; i < bean.getBloodSugarList().size(); i++) {
            String number = CheckUtilKt.numberToChinese(i + 1);
            String valueLable = String.format(ContextProvider.Companion.get().getContext().getString(R.string.blood_value_num), number);
            String timeLable = String.format(ContextProvider.Companion.get().getContext().getString(R.string.blood_time_num), number);
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, valueLable + "：" + bean.getBloodSugarList().get(i).getBlood_value() + "\r\n", ENCODE);
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, timeLable + "：" + bean.getBloodSugarList().get(i).getCollection_time() + "\r\n", ENCODE);
        }

        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "急救措施\r\n", ENCODE);
        // All rescue measures print as one string from getResuceToString, followed by one line per
        // timeline entry.
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, bean.getResuceToString() + "\r\n", ENCODE);
        for (ShowHandoverBean bean1 : bean.getTimeLineList()) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, bean1.getTitle() + "：" + bean1.getDesc() + "\r\n", ENCODE);
        }

        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "药物治疗\r\n", ENCODE);
        // The empty branch suppresses the "--" placeholder when either solution block below will
        // print; with neither status equal to "1", only the placeholder appears under this
        // heading.
        if (Objects.equals(bean.getLensStatus(), "1") || Objects.equals(bean.getGelStatus(), "1")) {
        } else {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "--" + "\r\n", ENCODE);
        }

        if (Objects.equals(bean.getLensStatus(), "1")) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "晶体1：" + bean.getJing1() + "\r\n", ENCODE);
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "晶体2：" + bean.getJing2() + "\r\n", ENCODE);
        }
        if (Objects.equals(bean.getGelStatus(), "1")) {
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "胶体1：" + bean.getJiao1() + "\r\n", ENCODE);
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "胶体2：" + bean.getJiao2() + "\r\n", ENCODE);
        }

        printApis.ASCII_PrintString(objId, 1, 0, 0, 0, "交接签字\r\n", ENCODE);
        printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_LEFT);
        // The page opened by CON_PageStart is closed and sent only after all content calls, so
        // nothing reaches the printer before this point.
        printApis.CON_PageEnd(objId);
        printApis.CON_PageSend(objId);
        // The job status and both status queries are only logged, so a caller cannot learn from
        // this method whether the sheet printed.
        LogUtils.eTag("print", "queryJobStatus == " + printApis.CON_QueryJobStatus(objId, 6 * 1000));
        LogUtils.eTag("print", "queryStatus0 == " + printApis.CON_QueryStatus0(objId));
        LogUtils.eTag("print", "queryStatus1 == " + printApis.CON_QueryStatus1(objId));
    }

    /**
     * With a bitmap, draws the title and the image on a page sized to the scaled image; without
     * one, prints the title as a single left-aligned text line.
     */
    public void printPicture(int value, String title, Bitmap bitmap, int gray) {
        doInvoke(PrintJobService.COMMAND_TYPE.CMD_RFESH);
        //打印Picture相关接口
        if (bitmap != null) {
            // Scales the bitmap to half the page width: a page width of 576 and a 288-wide bitmap
            // give 576 / 288 / 2.0 = 1.0, so a 400-tall bitmap makes a page height of 400.
            float ratio = (float) (printApis.CON_GetPageWidth(objId) / bitmap.getWidth() / 2.0);
            printApis.CON_PageStart(objId, (bitmap.getHeight() * ratio));
            // gray is passed to the SDK as the threshold applied when the photo is drawn.
            printApis.DRAW_SetPhotoThreshold(objId, gray);
            printApis.DRAW_PrintText(objId, 0.0, 0.0, title, 24.0, 0);
            // The image starts at y 30 so it sits below the 24-size title drawn at y 0.
            printApis.DRAW_PrintPicture(objId, bitmap, 0.0, 30.0, ratio); //在坐标(x=0,y=30)上打印图片
        } else {
            printApis.CON_PageStart(objId);
            printApis.ASCII_CtrlReset(objId);
            printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_LEFT);
            printApis.ASCII_PrintString(objId, 0, 0, 0, 0, title + "\r\n", ENCODE);
            printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_LEFT);
        }
        printApis.CON_PageEnd(objId);
        printApis.CON_PageSend(objId);
        // The job status is only logged, and its query passes 1 * 1000 where printTest passes 6 *
        // 1000.
        LogUtils.eTag("print", "queryJobStatus == " + printApis.CON_QueryJobStatus(objId, 1 * 1000));
    }

    /**
     * Sends a page with no visible content, only two empty lines and a two-line feed, which
     * together advance the paper.
     */
    public void printSeizeASeat() {
        doInvoke(PrintJobService.COMMAND_TYPE.CMD_RFESH);
        printApis.CON_PageStart(objId);
        printApis.ASCII_SetDensity(objId, 1, 1);
        printApis.ASCII_CtrlReset(objId);
        printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_CENTER);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "\r\n", ENCODE);
        printApis.ASCII_PrintString(objId, 0, 0, 0, 0, "\r\n", ENCODE);
        printApis.ASCII_CtrlFeedLines(objId, 2);
        printApis.ASCII_CtrlAlignType(objId, preDefiniation.AlignType.AT_LEFT);
        printApis.CON_PageEnd(objId);
        printApis.CON_PageSend(objId);
    }

}
