package app.paging;

import androidx.paging.LoadType;
import androidx.paging.h_2;

public interface PagingCallback {
    void onRefreshed(h_2 event);
    void onLoadStateChanged(LoadType state, h_2 pagingEvent);
    void onInvalidated();
    void onAppended(h_2 event);
}
