package com.vallerex.listener

/** connection events of the decode-server socket */
interface SocketDataListener {
    fun onSocketOK()
    fun onSocketError(type: Int)
    fun onSocketReadError()
    fun onSocketWriteError()
}
