package com.quanora.vehicle.ui.print

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.quanora.vehicle.bean.PrintBean
import com.quanora.vehicle.utils.ToastFactory

/**
 * 打印交接单：通过 PrintJobService 打开打印机，打开后打印交接单、签字（有签名图时打印图片，否则只打标题行）
 * 和空行，再关闭打印机并提示结果。The worker keeps the handler of its first caller, so this one handler
 * serves every screen.
 */
object HandoverSheetPrinter {
    private var context: Context? = null
    private var sheet: PrintBean? = null
    private var signatures: List<Pair<String, Bitmap?>> = listOf()

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val bean = sheet ?: return
            val service = PrintJobService.getObject(context, this)
            val done = msg.data.getInt("code") == 1
            if (msg.what == 0 && done) {
                service.printTest(bean)
                signatures.forEach { (title, bitmap) -> service.printPicture(0, title, bitmap, 128) }
                service.printSeizeASeat()
                service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_CLOSE)
                return
            }
            // A failed open is not retried: the user is told and may print again.
            if (msg.what == 0) service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_NONE)
            sheet = null
            ToastFactory.createToast(context, if (done) "交接单已打印" else "打印机连接失败")
        }
    }

    /** Opens the first printer the printer library offers and prints [bean] and [signatures] on it. */
    fun print(context: Context, bean: PrintBean, signatures: List<Pair<String, Bitmap?>>) {
        this.context = context.applicationContext
        sheet = bean
        this.signatures = signatures
        val service = PrintJobService.getObject(this.context, handler)
        service.doInvoke(PrintJobService.COMMAND_TYPE.CMD_OPEN, service.supportPrinters.firstOrNull() ?: "", null)
    }
}
