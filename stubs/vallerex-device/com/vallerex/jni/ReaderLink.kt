package com.vallerex.jni

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Device side of the transport stand-ins (serial port, USB-HID): the line to a reader board. A
 * board is attached by whoever plays it (a test); it answers each frame written to it with the
 * frames it sends back, which the transport's reads then take in order. Frames the board sends on
 * its own (a card laid on it) go through [send], to the transport's listener when it has one. No
 * board attached: writes fail, reads time out.
 */
class ReaderLink {
    fun interface Board {
        fun answer(frame: ByteArray): List<ByteArray>
    }

    @Volatile
    var board: Board? = null
        set(value) {
            field = value
            incoming.clear()
        }

    /** set by transports that hand incoming frames to a listener instead of being read */
    @Volatile
    var onFrame: ((ByteArray) -> Unit)? = null

    private val incoming = LinkedBlockingQueue<ByteArray>()

    val attached: Boolean get() = board != null

    /** false when no board is attached */
    fun write(frame: ByteArray): Boolean {
        val b = board ?: return false
        incoming.addAll(b.answer(frame))
        return true
    }

    /** the board's first answer to [frame], handed back directly (a transport's send-and-wait) */
    fun exchange(frame: ByteArray): ByteArray? = board?.answer(frame)?.firstOrNull()

    /** a frame the board sends on its own */
    fun send(frame: ByteArray) {
        val listener = onFrame
        if (listener != null) listener(frame) else incoming.add(frame)
    }

    /** the next frame from the board, null when none comes within [timeoutMs] */
    fun read(timeoutMs: Long): ByteArray? =
        if (board == null) null else incoming.poll(timeoutMs, TimeUnit.MILLISECONDS)
}
