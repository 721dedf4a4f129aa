/*
 * Background service that, when pinging is enabled in Constant, pings every usable address in
 * SocketManager's IP pool on a worker thread and repeats after Constant's gap time. The repeat is
 * a self-scheduling loop. Each pingAllIps run posts message 1003 to a main-looper handler, and
 * handling that message calls pingAllIps again. onDestroy breaks the loop by removing the pending
 * message and stopping the executor.
 */
package com.vallerex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.vallerex.bean.IpPoolBean;
import com.vallerex.constants.Constant;
import com.vallerex.net.SocketManager;
import com.vallerex.utils.NetUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PingService extends Service {
    public ExecutorService executor;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1003) {
                pingAllIps();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Constant.INSTANCE.getPingNetIsOpen()) {
            executor = Executors.newCachedThreadPool();
            pingAllIps();
        }
    }

    public final void pingAllIps() {
        // Errors from the pool or a ping are swallowed, so one failure ends only this round, not
        // the schedule.
        executor.execute(() -> {
            try {
                for (IpPoolBean bean : SocketManager.INSTANCE.getIpPortPool()) {
                    if (bean.isCanUse()) {
                        NetUtils.pingNet(bean.getIp());
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // Schedule the next round of pings
        handler.removeMessages(1003);
        handler.sendEmptyMessageDelayed(1003, Constant.INSTANCE.getPingNetGapTime());
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(1003);
        if (executor != null && !executor.isShutdown()) executor.shutdownNow();
        super.onDestroy();
    }
}
