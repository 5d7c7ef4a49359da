/*
 * Starts coroutines from a scope and switches context inside a suspending call. launchCoroutine
 * and startAsync merge the given context into the scope's, build a lazy or active coroutine and
 * start it with the chosen strategy, then return it as a Job or Deferred. withContext picks the
 * cheapest way to run a block in a new context: in place when nothing changed, undispatched when
 * only non-dispatcher elements changed, and through the new dispatcher otherwise.
 */
package app.coroutines2

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.LazyDeferredCoroutine
import kotlinx.coroutines.LazyStandaloneCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.newCoroutineContext

fun CoroutineScope.launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = this.newCoroutineContext(context)
    // A lazy coroutine keeps the block so it can run when started later, while any other strategy
    // builds the coroutine already active.
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    // The coroutine is both the receiver and the completion of the block, so the block's scope is
    // the returned Job itself.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Creates a deferred value for the [block] that is started in this scope
 * using the given [start] strategy. A lazy [start] creates the coroutine without starting it.
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param block the coroutine code.
 */
fun <T> CoroutineScope.startAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val newContext = this.newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    // As in launchCoroutine, the Deferred is returned without waiting for the block to finish, and
    // await gives its value.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Calls the specified suspending block with a given coroutine context,
 * suspends until it completes, and returns the result.
 *
 * The new context is checked for cancellation at the entry, before the [block] runs.
 */

suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    // The caller's context is the base, so elements passed in context override the caller's; for
    // example, a new dispatcher replaces the old one.
    val newContext = oldContext.newCoroutineContext(context)
    newContext.ensureActive()
    // FAST PATH #1 -- new context is the same as the old one
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(
                coroutine, block)
    }
    // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        val undispatchedContext = coroutine.context
        // The new context's thread-local elements are installed for the synchronous start and
        // restored in finally, whether the block suspends, returns or throws.
        val oldValue = updateThreadContext(undispatchedContext, null)
        try {
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(undispatchedContext, oldValue)
        }
    }
    // SLOW PATH -- use new dispatcher
    val coroutine = DispatchedCoroutine(newContext, uCont)
    // The block starts through the new dispatcher. getResult returns its value if it has already
    // finished, and otherwise suspends the caller until the block resumes it.
    block.startCoroutineCancellable(coroutine, coroutine)
    return@suspendCoroutineUninterceptedOrReturn coroutine.getResult()
}
