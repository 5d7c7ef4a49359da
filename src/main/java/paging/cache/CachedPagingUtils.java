package paging.cache;

import F7.f_2;

import F8.y_2;

import N8.c_2;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;

import u8.l_2;

abstract class CachedPagingUtils {
    public static final f_2 cacheIn(f_2 source, y_2 scope) {
        l_2.f(source, "<this>");
        l_2.f(scope, "scope");
        return c_2.b(CachedPagingDataKt.cachedIn(kotlinx.coroutines.reactive.b_2.a(source), scope), null, 1, null);
    }

    public static final f_2 cachedFlowFromPager(Pager pager) {
        l_2.f(pager, "<this>");
        return c_2.b(kotlinx.coroutines.flow.b_2.j(pager.getFlow()), null, 1, null);
    }
}
