/*
 * Public entry points that forward unchanged to the package-private CachedPagingUtils, so callers
 * outside the package can cache paging streams as Flowables.
 */
package paging.cache;

import io.reactivex.Flowable;

import kotlinx.coroutines.CoroutineScope;

import androidx.paging.Pager;

public abstract class CachedPagingFacade {
    public static final Flowable cacheIn(Flowable source, CoroutineScope scope) {
        return CachedPagingUtils.cacheIn(source, scope);
    }

    public static final Flowable cachedFlowFromPager(Pager pager) {
        return CachedPagingUtils.cachedFlowFromPager(pager);
    }
}
