package paging.cache;

import F7.f_2;

import F8.y_2;

import androidx.paging.Pager;

public abstract class CachedPagingFacade {
    public static final f_2 cacheIn(f_2 source, y_2 scope) {
        return CachedPagingUtils.cacheIn(source, scope);
    }

    public static final f_2 cachedFlowFromPager(Pager pager) {
        return CachedPagingUtils.cachedFlowFromPager(pager);
    }
}
