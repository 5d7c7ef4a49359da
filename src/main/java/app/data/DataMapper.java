/*
 * Declares three reactive lookups: a paged stream of history items for a query request, and
 * streams of long values for a device request and for a user request.
 */
package app.data;

import androidx.paging.PagingData;
import com.zennotec.gaea.domain.history.entity.HistoryItem;
import dayrequest.DeviceRequest;
import historyrequest.HistoryQueryRequest;
import historyrequest.UserRequest;
import io.reactivex.Flowable;

public interface DataMapper {
    Flowable<PagingData<HistoryItem>> fetchByQuery(HistoryQueryRequest baseFragment);

    Flowable<Long> fetchByDevice(DeviceRequest deviceQuery);

    Flowable<Long> fetchByUser(UserRequest deviceDao);
}
