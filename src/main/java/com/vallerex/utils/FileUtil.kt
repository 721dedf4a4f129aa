package com.vallerex.utils

import java.io.File

object FileUtil {
    private const val KEEP_DAYS = 7L

    /**
     * deletes the old log files under path (the folder itself stays); the files written in the
     * last KEEP_DAYS days stay, so a writer starting again appends to the day's log
     */
    fun deleteLogByPath(path: String?) {
        if (path.isNullOrEmpty()) return
        val oldest = System.currentTimeMillis() - KEEP_DAYS * 24 * 3600 * 1000
        File(path).listFiles()?.filter { it.lastModified() < oldest }
            ?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }
}
