/*
 * Contract for history_view: paged history per organisation, a note id stream per measurement,
 * peak readings, and a streamed count over a time range.
 */
package app.database.dao;

import androidx.paging.PagingSource;

import app.entity.HistoryViewMaximumValues;
import app.history.HistoryItemView;

public interface HistoryViewDao {

    PagingSource<Integer, HistoryItemView> historyPagingSource(long organisationId);

    io.reactivex.Flowable<Long> observeLatestNoteId(long measurementId);

    HistoryViewMaximumValues getHistorySummary(long organisationId);

    io.reactivex.Flowable<Integer> countHistoryInRange(long organisationId, long start, long end);
}
