/*
 * Converts RxJava Flowables to coroutine Flows, applies a Paging Flow operator, and converts the
 * result back to a Flowable.
 */
package paging.cache;

import io.reactivex.Flowable;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.rx2.RxConvertKt;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

import kotlin.jvm.internal.Intrinsics;

abstract class CachedPagingUtils {
    public static final Flowable cacheIn(Flowable source, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // cachedIn ties the shared cache to scope, so the cache lives only as long as that scope.
        return RxConvertKt.asFlowable(CachedPagingDataKt.cachedIn(kotlinx.coroutines.reactive.ReactiveFlowKt.asFlow(source), scope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    public static final Flowable cachedFlowFromPager(Pager pager) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        // Conflate lets a slow subscriber skip to the newest value instead of buffering every
        // emission.
        return RxConvertKt.asFlowable(kotlinx.coroutines.flow.FlowKt.conflate(pager.getFlow()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
