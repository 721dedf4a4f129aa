/*
 * Keeps an Android service connected to an MQTT broker whose host and port come from SpManager,
 * subscribes to per-device topics, routes incoming messages and publishes a periodic heartbeat.
 * onStartCommand either resubscribes on a live client or discards the client and builds a new one
 * through connect. connectListener then starts the heartbeat and subscriptions. Failures and lost
 * connections schedule retries on a main-looper Handler with message codes 10 (reconnect), 11
 * (resubscribe) and 12 (heartbeat). The shared mqttClient is set only by connect and cleared only
 * by disconnectClient, and publishing runs on the executor.
 */
package com.vallerex.autograde;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.vallerex.cache.MmkvManager;
import com.vallerex.cache.SpManager;
import com.vallerex.constants.Constant;
import com.vallerex.net.HttpManager;
import com.vallerex.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class CshtMqttService extends Service {

    /**
     * Topic prefixes; subscribeTopics appends the hardware number or device id, and
     * MQTT_WHOA_Arrive matches incoming topics against these prefixes with startsWith.
     */
    private final static String TOPIC_DEVICE_UPLOAD_LOGFILE = "csht/device/uploadLogFile/";

    private final static String TOPIC_READ_CARD = "csht/readcard/autograde/";
    private final static String TAG = "MqttService";

    public String mqttIp;
    public int mqttPort;

    public ExecutorService executor;

    /**
     * Written on the main thread and read by executor threads in publish; volatile makes the
     * latest reference visible to those threads.
     */
    public volatile MqttAndroidClient mqttClient;
    public MqttConnectOptions connectOptions;

    /**
     * Before each of these codes is scheduled, the pending message of the same code is removed, so
     * at most one of each is queued at a time.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 10) {
                reconnect(CshtMqttService.this);
            } else if (msg.what == 11) {
                resubscribe(CshtMqttService.this);
            } else if (msg.what == 12) {
                sendHeartbeat(CshtMqttService.this);
            }
        }
    };

    public static void resubscribe(CshtMqttService service) {
        service.subscribeTopics();
    }

    /**
     * Chooses by client state: a connected client only needs its subscriptions again, an existing
     * but disconnected one reconnects with the stored options, and a null one is built from
     * scratch by connect.
     */
    public static void reconnect(CshtMqttService service) {
        try {
            if (service.mqttClient != null && service.mqttClient.isConnected()) {
                service.subscribeTopics();
            } else if (service.mqttClient != null && !service.mqttClient.isConnected()) {
                service.mqttClient.connect(service.connectOptions, null, service.connectListener);
            } else if (service.mqttClient == null) {
                service.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by connect and reconnect, so every successful connection runs the same heartbeat and
     * subscription start-up.
     */
    public final IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            // A queued reconnect would be redundant once connected.
            handler.removeMessages(10);
            LogUtils.INSTANCE.i(TAG, "===mqtt onConnectionSuccessful  推送服务已连接 ");
            // Sending the heartbeat also arms the next one, so the 3-minute chain restarts after
            // each successful connect.
            sendHeartbeat(CshtMqttService.this);
            subscribeTopics();
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            LogUtils.INSTANCE.i(TAG, "===mqtt推送服务连接失败 " + exception.getMessage());
            handler.removeMessages(10);
            // Replaces any pending reconnect, so repeated failures retry every 30 seconds rather
            // than stacking up.
            handler.sendEmptyMessageDelayed(10, 1000 * 30L);
        }
    };

    /**
     * Used by every subscription in subscribeTopics, so one failing topic triggers a retry that
     * subscribes to all of them again.
     */
    public final IMqttActionListener subscribeListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            LogUtils.INSTANCE.i(TAG, "订阅成功：" + asyncActionToken.getTopics()[0].toString());
            handler.removeMessages(11);
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            // With no connection there is nothing to retry; the next successful connect
            // resubscribes through connectListener.
            if (mqttClient == null || !mqttClient.isConnected()) {
                return;
            }

            handler.removeMessages(11);

            // 订阅失败，5秒后重试
            String msg = "";
            if (exception != null) {
                msg = exception.getMessage();
            }
            LogUtils.INSTANCE.e(TAG, "asyncActionToken," + msg);

            handler.sendEmptyMessageDelayed(11, 5000);
        }
    };

    public final MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable cause) {
            LogUtils.INSTANCE.e(TAG, "connectionLost：");
            handler.removeMessages(10);
            // The same 30-second reconnect delay as a failed connect; reconnect then picks the
            // branch that matches the client's state.
            handler.sendEmptyMessageDelayed(10, 1000 * 30L);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            try {
                // Decoded with the platform default charset; empty payloads are dropped here and
                // never reach the dispatcher.
                String content = new String(message.getPayload()); // 收到mqtt
                if (!TextUtils.isEmpty(content)) {
                    MQTT_WHOA_Arrive(topic, content, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            LogUtils.INSTANCE.i(TAG, "deliveryComplete," + token);

        }
    };

    /**
     * Routes by topic prefix, e.g. "csht/readcard/autograde/H1" passes the content to
     * AutoGradeMannger, while a log-file topic starts an upload. The upload callback ignores its
     * result, and exceptions are logged without rethrowing.
     */
    public void MQTT_WHOA_Arrive(String topic, String content, boolean essential) {
        LogUtils.INSTANCE.d(TAG, "topic:" + topic + "," + content);
        try {
            if (!TextUtils.isEmpty(content)) {
                if (topic.startsWith(TOPIC_READ_CARD)) {
                    AutoGradeMannger.init().upgrader(getBaseContext(), content);
                } else if (topic.startsWith(TOPIC_DEVICE_UPLOAD_LOGFILE)) {
                    String uploadFilePath = "http://files.example:8089/Visitor/webapi/file/uploadFile";
                    HttpManager.Companion.getInit().uploadLogFile(uploadFilePath, (code, message) -> null);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized, and it acts only while mqttClient is null, so overlapping calls cannot build a
     * second client. The client id is the device id.
     */
    public final synchronized void connect() {
        if (mqttClient == null) {
            String mqttUrl = "tcp://" + mqttIp + ":" + mqttPort;
            LogUtils.INSTANCE.i(TAG, "===开始连接mqtt :" + mqttUrl);

            mqttClient = new MqttAndroidClient(getApplicationContext(), mqttUrl, SpManager.INSTANCE.getDeviceId());
            mqttClient.setCallback(mqttCallback);

            connectOptions = new MqttConnectOptions();
            // With a clean session the broker drops subscriptions on disconnect, which is why
            // every successful connect subscribes again.
            connectOptions.setCleanSession(true); // 为false连接掉线后服务器会保存最后的推送信息
            // Connection timeout of 10 seconds and keep-alive ping interval of 20 seconds.
            connectOptions.setConnectionTimeout(10);
            connectOptions.setKeepAliveInterval(20);
            connectOptions.setUserName("admin");
            connectOptions.setPassword("password".toCharArray());

            // 连接mqtt
            try {
                mqttClient.connect(connectOptions, null, connectListener);
            } catch (Exception e) {
                LogUtils.INSTANCE.e(TAG, "连接mqtt异常：" + e.getMessage());
                // Only synchronous exceptions land here; asynchronous failures arrive at
                // connectListener.onFailure, which schedules the same 30-second retry.
                handler.sendEmptyMessageDelayed(10, 1000 * 30L);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.INSTANCE.i(TAG, "run-> ===mqtt onCreate");
        // No core threads and a SynchronousQueue: each publish goes to an idle thread or starts a
        // new one, and idle threads end after 60 seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    @Override
    public void onDestroy() {
        try {
            // Clears queued reconnects, resubscribes and heartbeats so none runs against a
            // destroyed service.
            handler.removeCallbacksAndMessages(null);
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
            disconnectClient();
            LogUtils.INSTANCE.i(TAG, "===mqtt onDestroy");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command resets all retry and heartbeat timers; the live-client branch rearms
        // the heartbeat itself.
        handler.removeCallbacksAndMessages(null);
        if (Constant.INSTANCE.isMqtt()) {
            MmkvManager.INSTANCE.init(getApplicationContext(), false);
            if (mqttClient != null && mqttClient.isConnected()) {
                subscribeTopics();
                handler.sendEmptyMessageDelayed(12, HEARTBEAT_TIME);
            } else {
                // A stale or disconnected client is closed first, because connect does nothing
                // while mqttClient is non-null.
                disconnectClient();
                mqttIp = SpManager.INSTANCE.getMqttIp();
                mqttPort = SpManager.INSTANCE.getMqttPort();
                // With no stored IP no connection is attempted and no retry is scheduled.
                if (!TextUtils.isEmpty(mqttIp)) {
                    connect();
                }
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on an executor thread via publishAsync.
     */
    private void publish(String topic, String message, int qos, boolean retained) {
        try {
            mqttClient.publish(topic, message.getBytes(), qos, retained, null, new IMqttActionListener() {
                  @Override
                  public void onSuccess(IMqttToken asyncActionToken) {
                      LogUtils.INSTANCE.e("MQTT发布消息成功：" + topic);
                  }

                  @Override
                  public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                  }
              }
            );
        } catch (Exception e) {
            LogUtils.INSTANCE.e("MQTT发布消息异常：" + topic + "-->" + e.getMessage());
        }

    }

    // 订阅
    public final void subscribeTopics() {
        try {
            String hardwareNumber = SpManager.INSTANCE.getHardwareNumber();
            if (!TextUtils.isEmpty(hardwareNumber)) {
                mqttClient.subscribe(TOPIC_READ_CARD + hardwareNumber, 2, null, subscribeListener);
                mqttClient.subscribe(TOPIC_DEVICE_UPLOAD_LOGFILE + hardwareNumber, 2, null, subscribeListener);

            }
            String deviceId = SpManager.INSTANCE.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                mqttClient.subscribe(TOPIC_DEVICE_UPLOAD_LOGFILE + deviceId, 2, null, subscribeListener);

            }
        } catch (Exception e) {
            if (mqttClient != null && mqttClient.isConnected()) {
                // 订阅发生异常，5秒后重试
                handler.removeMessages(11);
                handler.sendEmptyMessageDelayed(11, 5000);
            }
            LogUtils.INSTANCE.e(TAG, "订阅异常：" + e.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * disconnect is followed by close, and the finally block nulls the client even when either
     * call throws, so the next connect always builds a new client.
     */
    public final void disconnectClient() {
        if (mqttClient != null) {
            try {
                mqttClient.disconnect();
                mqttClient.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mqttClient = null;
                LogUtils.INSTANCE.i(TAG, "===mqtt disconnect and close");
            }
        }

    }

    /**
     * 3 * 60 * 1000 = 180000 ms.
     */
    private static final long HEARTBEAT_TIME = 3 * 60 * 1000;//不操作后每3分钟发一次心跳，用来保持连接

    /**
     * Does nothing while disconnected, which ends the chain until the next successful connect.
     * Otherwise it reschedules itself before publishing the device id with QoS 0 to
     * "mqtt/android/sdk/heartbeat/" plus the device id.
     */
    public static void sendHeartbeat(CshtMqttService mqttService) {
        if (mqttService.mqttClient == null || !mqttService.mqttClient.isConnected()) {
            return;
        }
        mqttService.handler.removeMessages(12);
        mqttService.handler.sendEmptyMessageDelayed(12, HEARTBEAT_TIME);
        String deviceId = SpManager.INSTANCE.getDeviceId();
        mqttService.publishAsync("mqtt/android/sdk/heartbeat/" + deviceId, deviceId, 0, false);
    }

    /**
     * The connection is checked on the calling thread; the publish itself runs later on the
     * executor.
     */
    public final void publishAsync(String topic, String message, int qos, boolean retained) {
        if (mqttClient == null || !mqttClient.isConnected()) {
            return;
        }
        this.executor.execute(() -> {
            CshtMqttService.this.publish(topic, message, qos, retained);
        });
    }

}
