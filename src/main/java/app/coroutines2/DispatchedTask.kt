/*
 * Sends a dispatched coroutine task either through its dispatcher or straight into its
 * continuation on the current thread. dispatch picks the route, and dispatchUnconfined runs tasks
 * whose dispatcher declines to dispatch inside the thread's event loop. resumeTask turns the
 * task's stored state into a Result and resumes with it, and on the undispatched route it swaps
 * the coroutine's thread context in first and restores it afterwards.
 */
package app.coroutines2

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal fun <T> DispatchedTask<T>.dispatch(resumeMode: Int) {
    val delegate = this.delegate
    // mode 4 resumes the task in place, without a dispatcher
    val undispatched = resumeMode == 4
    // The dispatcher is used only when the delegate is a DispatchedContinuation and the requested
    // mode agrees with the task's own mode on cancellability; otherwise the task resumes directly.
    return if (!undispatched && delegate is DispatchedContinuation<*> && resumeMode.isCancellableMode() == this.resumeMode.isCancellableMode()) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {
            dispatchUnconfined(this)
        }
    } else {
        resumeTask(this, delegate, undispatched)
    }
}

// modes 1 and 2 are cancellable, mode 2 is also reusable
internal fun Int.isCancellableMode(): Boolean = this == 1 || this == 2
internal fun Int.isReusableMode(): Boolean = this == 2

internal fun <T> resumeTask(task: DispatchedTask<T>, continuation: Continuation<T>, undispatched: Boolean) {
    // The state is taken once here. An exceptional state becomes Result.failure and anything else
    // becomes Result.success.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result: Result<T> = when {
        exception != null -> Result.failure(exception)
        else -> Result.success(task.getSuccessfulResult(state))
    }
    if (undispatched) {
        val ucont = continuation as DispatchedContinuation<T>
        val innerContinuation = ucont.continuation
        val countOrElement = ucont.countOrElement
        val context = innerContinuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
            innerContinuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            ucont.continuation.resumeWith(result)
        } finally {
            // The thread context is restored unless an undispatched completion exists and its
            // clearThreadContext returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}

private fun <T> dispatchUnconfined(task: DispatchedTask<T>) {
    val eventLoop : EventLoop = ThreadLocalEventLoop.eventLoop
    // If this thread's unconfined loop is already running, the task is queued instead of run,
    // which keeps nested resumes from deepening the stack. Otherwise this call acts as the loop:
    // it runs the task, then drains queued events until none remain.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(task)
    } else {
        eventLoop.incrementUseCount(true)
        try {
            resumeTask(task, task.delegate, true)
            while (eventLoop.processUnconfinedEvent()) {}
        } catch (e: Throwable) {
            task.handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
    }
}
