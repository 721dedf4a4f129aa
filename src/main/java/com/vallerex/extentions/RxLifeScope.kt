/*
 * Wraps a coroutine scope on the main thread that close cancels, either when called by hand or
 * when a chosen lifecycle event arrives. Its SupervisorJob keeps one failed child from cancelling
 * the scope or its siblings. launch runs a block in that scope with optional start, completion,
 * error and final callbacks.
 */
package com.vallerex.extentions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 指定生命周期的协程管理者, 可在关闭时主动取消协程.
 *
 * <p> SupervisorJob: SupervisorJob 内部使用组合模式,所有子 Job 形成一个链表结构,其中组合模式使得父子 Job
 * 之间相互解耦,一个子 Job 出现异常不会影响父Job, 同时也不影响其他子 Job. 而父 Job 异常会导致 cancel 将其影响到的
 * 子 Job 取消掉,但是其兄弟 Job 不受影响.
 */
class RxLifeScope: Closeable{

    /**
     * Created once per instance; coroutines launched after close start already cancelled.
     */
    @JvmField
    val scope:CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    constructor()

    constructor(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY):
            this(owner.lifecycle, lifeEvent)

    // default on lifecycle destroyed.
    constructor(lifecycle: Lifecycle, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): this() {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only the first matching event cancels; removing the observer makes later events
                // do nothing.
                if (lifeEvent == event) {
                    close()
                    lifecycle.removeObserver(this)
                }
            }
        }
        lifecycle.addObserver(observer)
    }


    override fun close() {
        scope.cancel()
    }

    @JvmOverloads
    fun launch(
        block:suspend CoroutineScope.() -> Unit,
        onError:((Throwable) -> Unit)? = null,
        onStart:(()-> Unit)? = null,
        onFinal:(()-> Unit)? = null,
        onCompletion:(()-> Unit)? = null,
        context:CoroutineContext = Dispatchers.Main,
        start: CoroutineStart = CoroutineStart.DEFAULT
    ) = scope.launch(context, start) {
        try {
            onStart?.invoke()
            block()
            // Skipped when block throws, whereas onFinal runs in every case.
            onCompletion?.invoke()
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates instead of reaching onError.
            throw e
        } catch (e: Throwable) {
            // Without onError the throwable is only printed.
            onError?.invoke(e) ?: e.printStackTrace()
        } finally {
            onFinal?.invoke()
        }
    }
}
