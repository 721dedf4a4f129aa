/*
 * Builds thread pools that share one thread factory class for naming their threads. The scheduled,
 * cached and single-thread variants differ only in their core size, maximum size, keep-alive time
 * and queue.
 */
package com.quanora.vehicle.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 自定义线程池工具类.
 */
class ExecutorUtil {
    /**
     * Returns the single ExecutorUtil held by ExecutorHolder, which is created when the holder
     * object is first used.
     */
    fun getInstance() = ExecutorHolder.executorUtil

    private object ExecutorHolder {
        val executorUtil = ExecutorUtil()
    }

    /**
     * 定时任务线程.
     *
     * @param corePoolSize 核心线程数.
     * @return 线程池ScheduledThreadPoolExecutor.
     */
    fun newScheduledThreadPool(corePoolSize: Int): ScheduledThreadPoolExecutor {
        return ScheduledThreadPoolExecutor(corePoolSize, CustomThreadFactory())
    }

    /**
     * 缓存线程.
     *
     * @return 线程池ThreadPoolExecutor.
     */
    fun newCachedThreadPool(): ThreadPoolExecutor {
        // There are no core threads and the SynchronousQueue holds nothing, so each task goes to
        // an idle thread or a new one. Idle threads end after 60 seconds.
        return ThreadPoolExecutor(0, Int.MAX_VALUE, 60L,
            TimeUnit.SECONDS, SynchronousQueue(), CustomThreadFactory())
    }

    /**
     * 单线程.
     *
     * @return 线程池ThreadPoolExecutor.
     */
    fun newSingleThreadExecutor(): ThreadPoolExecutor {
        // One thread drains an unbounded queue, so tasks run one at a time in the order they were
        // submitted.
        return ThreadPoolExecutor(1, 1, 0L,
            TimeUnit.MILLISECONDS, LinkedBlockingQueue(), CustomThreadFactory())
    }

    /**
     * 自定义线程创建工厂类.
     */
    private class CustomThreadFactory : ThreadFactory {
        /**
         * Each factory has its own counter, so thread names repeat across different pools.
         */
        private val count: AtomicInteger = AtomicInteger(1)

        override fun newThread(runnable: Runnable): Thread {
            val thread = Thread(runnable)
            // The counter starts at 1 and is incremented before it is read, so the first thread is
            // named ExecutorUtil2.
            thread.name = ExecutorUtil::class.java.simpleName + count.addAndGet(1)
            return thread
        }
    }
}
