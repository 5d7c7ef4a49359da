package app.database.dao;

import androidx.paging.PagingSource;

import app.entity.HistoryViewMaximumValues;
import app.history.HistoryItemView;

public interface HistoryViewDao {

    PagingSource<Integer, HistoryItemView> historyPagingSource(long organisationId);

    F7.f_2 observeLatestNoteId(long measurementId);

    HistoryViewMaximumValues getHistorySummary(long organisationId);

    F7.f_2 countHistoryInRange(long organisationId, long start, long end);
}
