/*
 * Lets other coroutines on the same dispatcher run before this one continues, after first throwing
 * if the coroutine is cancelled.
 */
package app.coroutines2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched

suspend fun yieldNow() = suspendCoroutineUninterceptedOrReturn<Unit> sc@ { cont ->
    val context = cont.context
    context.ensureActive()
    // A continuation without a dispatcher wrapper returns at once without suspending.
    val dispatched = cont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    if (dispatched.dispatcher.isDispatchNeeded(context)) {
        dispatched.dispatchYield(context, Unit)
        COROUTINE_SUSPENDED
    } else {
        val yieldContext = YieldContext()
        dispatched.dispatchYield(context + yieldContext, Unit)
        // The flag is read after dispatchYield has run. When it is set, the coroutine continues
        // without suspending whenever yieldUndispatched returns false.
        if (yieldContext.dispatcherWasUnconfined) {
            // Unconfined dispatcher: yield inside the current event loop
            if (dispatched.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        } else {
            COROUTINE_SUSPENDED
        }
    }
}
