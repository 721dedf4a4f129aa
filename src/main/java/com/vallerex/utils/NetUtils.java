/*
 * Checks network availability in five independent ways: the device's active connection type, an
 * HTTP request, a DNS lookup, a ping subprocess and an InetAddress reachability probe. The methods
 * share no state; only the int constants link getNetWorkState to isConnect, which treats any state
 * above -1 as connected. The remaining checks are static, block the calling thread on network or
 * process I/O, and turn every failure into false. pingNet and isReachable log their outcome
 * through LogUtils under the same tag.
 */
package com.vallerex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URL;

public class NetUtils {


    /**
     * This value is used both as the type compared with NetworkInfo.getType() and as the state
     * returned for that match, so an ethernet connection makes getNetWorkState return 9.
     */
    public static final int TYPE_ETHERNET = 9;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 0;
    /**
     * -2 lies below the -1 threshold in isConnect, while the three connected states 0, 1 and 9 all
     * lie above it.
     */
    public static final int NETWORK_NONE = -2;


    /**
     * <p>Title: getNetWorkState</p>
     * <p>Description:检测网络通讯状态 </p>
     *
     * @param context
     * @return int
     */
    public static int getNetWorkState(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is why the
        // null test comes before isConnected().
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            } else if (activeNetworkInfo.getType() == TYPE_ETHERNET) {
                return TYPE_ETHERNET;
            }
        } else {
            return NETWORK_NONE;
        }
        return NETWORK_NONE;
    }
    /**
     * <p>Title: isConnect</p>
     * <p>Description: 是否有网络 </p>
     *
     * @param context
     * @return boolean
     */
    public static boolean isConnect(Context context) {
        int state = getNetWorkState(context);
        // For example, mobile (0) and ethernet (9) give true, while none (-2) gives false.
        if (state > -1){
            return true;
        }
        return false;
    }

    public static boolean isNetOnline(){
        // The result depends only on the HTTP status of this one address; the body is never read.
        String url = "https://www.baidu.com";
        int code = 0;
        HttpURLConnection connection = null;

        boolean isnetOnline =true;
        // 只有请求抛出异常时才重试
        for (int i = 0;i<2;i++){
            try {
                URL urlNet = new URL(url);
                connection = (HttpURLConnection)urlNet.openConnection();
                // getResponseCode opens the connection and sends the request, so this is where
                // network errors are thrown.
                code =  connection.getResponseCode();
                // Only exactly 200 counts as online; any other status, such as 500, gives false.
                if (code == 200){
                    isnetOnline =true;
                } else {
                    isnetOnline = false;
                }
                break;
            }catch (Exception e){

                isnetOnline = false;
            } finally {
                // The finally block runs after both a response and an exception, and resetting the
                // field to null stops a later iteration from disconnecting the same connection
                // twice.
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
            }

        }




        return isnetOnline;
    }

    /**
     * <p>Title: analysisNet</p>
     * <p>Description: 通过域名解析IP，这里解析的Baidu的域名 </p>
     *
     * @return boolean
     */
    public static boolean analysisNet() {
        try {

            // An unresolvable name throws UnknownHostException, which the catch below turns into
            // false.
            InetAddress address = InetAddress.getByName("www.baidu.com");
            // True only for a non-loopback IPv4 result; an IPv6 address, a loopback address or a
            // failed lookup gives false.
            if (!address.isLoopbackAddress()) {
                if (address instanceof Inet4Address) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }

        return false;
    }

    public static boolean pingNet(String baseUrl) {
            String ip = baseUrl;
            Process process = null;
            try {
                // The arguments are passed as an array, so baseUrl reaches ping as one argument
                // with no shell parsing; -c 1 sends a single packet and -w 1 sets a one-second
                // deadline.
                process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "1", ip});
                // waitFor blocks until ping exits, and exit status 0 means a reply arrived; any
                // other status is logged as a failure.
                int status = process.waitFor();
                if (status == 0) {
                    LogUtils.INSTANCE.d("morse",baseUrl+" pingNet Success");
                    return true;
                }
                LogUtils.INSTANCE.d("morse",baseUrl+" pingNet Failure");
            } catch (Exception e) {
                LogUtils.INSTANCE.d("morse",baseUrl+" pingNet Failure "+e.getMessage());
            } finally {
                if (process != null) {
                    // The process is destroyed on every path, including the early return of true.
                    process.destroy();
                }
            }
            return false;
    }

    public static boolean isReachable(String ip) {
        try {
            // The timeout is 1000 ms; if the name cannot be resolved, getByName throws and the
            // catch below logs the error and returns false.
            if (InetAddress.getByName(ip).isReachable(1000)) {
                LogUtils.INSTANCE.d("morse",ip+" pingNet Success");
                return true;
            }else {
                LogUtils.INSTANCE.d("morse",ip+" pingNet Failure");
            }
        } catch (Throwable e) {
            LogUtils.INSTANCE.d("morse",ip+" pingNet Failure "+e.getMessage());

        }

        return false;
    }




}
