package com.vallerex.listener

/** firmware upgrade progress of a reader */
interface UpgraderListener {
    fun startUpgrader()
    fun progress(allRows: Int, position: Int)
    fun complete(flag: Boolean, message: String)
}
