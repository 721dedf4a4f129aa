package com.quanora.vehicle.utils.net

import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

//netping
object NetworkPing {
    
    /**
     * 判断端口
     * @param ip    IP地址
     * @param port  端口号
     * @param timeout   超时时间
     */
    fun isPortOpen(ip: String, port: Int, timeout: Int): Boolean {
        var isOpen = false //标识端口是否开启
        try {
            val socket = Socket()
            // Timeout is in milliseconds; zero waits without limit.
            socket.connect(InetSocketAddress(ip, port) as SocketAddress, timeout) //端口开启
            socket.close() //关闭连接
            // Reached only when connect and close both succeed; any exception leaves false.
            isOpen = true
        } catch (e: ConnectException) { //端口没有开启
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOpen
    }
}
