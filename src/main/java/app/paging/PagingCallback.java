/*
 * Listener for paging events, where refresh, append and load-state changes carry a PagingState and
 * invalidation carries nothing.
 */
package app.paging;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

public interface PagingCallback {
    void onRefreshed(PagingState event);
    void onLoadStateChanged(LoadType state, PagingState pagingEvent);
    void onInvalidated();
    void onAppended(PagingState event);
}
