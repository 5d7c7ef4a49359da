/*
 * Coroutine scope that is also a send channel, with a suspending collectPages that takes a
 * no-argument observer.
 */
package app.paging;

public interface PagingFlowSource extends kotlinx.coroutines.CoroutineScope, kotlinx.coroutines.channels.SendChannel {
    Object collectPages(kotlin.jvm.functions.Function0 observer, kotlin.coroutines.Continuation continuation);
}
