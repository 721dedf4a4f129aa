package com.vallerex.utils

import java.io.File

object FileUtil {
    /** deletes the log files under path (the folder itself stays) */
    fun deleteLogByPath(path: String?) {
        if (path.isNullOrEmpty()) return
        File(path).listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }
}
