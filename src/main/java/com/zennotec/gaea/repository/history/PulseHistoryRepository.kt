/*
 * Reads an organisation's history from the history view and shapes it for display. fetchByDevice
 * counts rows within one local calendar day, and fetchByUser relays the DAO's latest-note stream.
 * fetchByQuery pages history rows and turns each one into either a note entry or a measurement
 * entry. All measurement entries from one call share a single summary object, and their note type
 * label is resolved through the held Context.
 */
package com.zennotec.gaea.repository.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.filter
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import app.database.dao.HistoryViewDao
import app.history.HistoryItemView
import com.zennotec.gaea.domain.history.entity.HistoryItem
import model.User
import android.content.Context
import com.zennotec.gaea.R
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.data.schema.dao.TextType
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import io.reactivex.Flowable
import java.time.LocalTime
import java.time.ZoneId
import app.data.DataMapper
import historyrequest.UserRequest
import dayrequest.DeviceRequest
import historyrequest.HistoryQueryRequest

class PulseHistoryRepository(db: PulseDatabase, private val context: Context) :
    DataMapper {

    private val historyViewDao: HistoryViewDao = db.historyViewDao()

    override fun fetchByDevice(request: DeviceRequest): Flowable<Long> {
        val start = request.date.atStartOfDay().atZone(ZoneId.systemDefault()).toEpochSecond()
        // LocalTime.MAX is one nanosecond before midnight and toEpochSecond drops the fraction, so
        // on a 24-hour day end is start plus 86399; both bounds use the device's default zone.
        val end = request.date.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toEpochSecond()
        return historyViewDao.countHistoryInRange(request.device.organisationId, start, end).map { it.toLong() }
    }

    override fun fetchByUser(request: UserRequest): Flowable<Long> {
        return historyViewDao.observeLatestNoteId(request.userId)
    }

    override fun fetchByQuery(request: HistoryQueryRequest): Flowable<PagingData<HistoryItem>> {
        val user = request.user
        // Fetched once per call, before paging starts, and handed unchanged to every measurement
        // item this stream builds.
        val summary = historyViewDao.getHistorySummary(user.organisationId)

        // Pages hold 60 rows, unloaded positions show as placeholders, and at most 200 rows are
        // kept before distant pages are dropped; the factory gives each invalidation a fresh
        // source.
        val rawItems = Pager(
            config = PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            ),
            pagingSourceFactory = { createPagingSource(user) }
        )
            .flowable

        val processedItems = rawItems.map { rawItems ->
            rawItems
                // Rows carrying neither a note nor a measurement are dropped
                .filter { it.noteId != null || it.measurementId != null }
                .map { item ->
                    val instant = item.timestamp
                    // A row with only a note becomes a plain note entry
                    if (item.measurementId == null && item.noteId != null) {
                        // A note-only row must carry note text, because the !! throws on a null
                        // noteText.
                        HistoryItem.Note(
                            instant = instant,
                            noteId = item.noteId,
                            text = item.noteText!!
                        )
                    } else {
                        // Reached only with a non-null measurementId: the filter rejects rows
                        // where both ids are null, and a null measurementId with a note takes the
                        // branch above.
                        HistoryItem.Measurement(
                            instant = instant,
                            measurementId = item.measurementId!!,
                            ec = item.ecValue,
                            ecStatus = MeasurementStatus.companion.fromLabel(item.ecStatus),
                            mc = item.mcValue,
                            mcStatus = MeasurementStatus.companion.fromLabel(item.mcStatus),
                            ph = item.phValue,
                            phStatus = MeasurementStatus.companion.fromLabel(item.phStatus),
                            tempC = item.temperatureInCelsius,
                            noteText = item.noteText,
                            noteType = resolveText(
                                item.mediaName,
                                item.mediaNameType,
                            ),
                            noteId = item.noteId,
                            summary = summary
                        )
                    }
                }
        }
        return processedItems
    }

    private fun createPagingSource(user: User): PagingSource<Int, HistoryItemView> {
        return historyViewDao.historyPagingSource(user.organisationId)
    }

    /**
     * A missing name or an unknown type gives the page_name_test string, and a name with no type
     * is returned as is. For example, name "greeting" with the StringReference type yields the
     * app's string resource named greeting, while the StringValue type yields "greeting" itself.
     */
    private fun resolveText(name: String?, type: String?): String {
        val pageName = context.getString(R.string.page_name_test)
        return if (name == null) {
            pageName
        } else if (type == null) {
            name
        } else {
            when {
                type == TextType.StringReference.value -> {
                    val resources = context.resources
                    // getIdentifier returns 0 when no string resource has that name, and
                    // getString(0) then throws, so a StringReference name must match a resource in
                    // this package.
                    resources.getString(
                        resources.getIdentifier(
                            name,
                            "string",
                            context.packageName
                        )
                    )
                }

                type == TextType.StringValue.value -> {
                    name
                }

                else -> {
                    pageName
                }
            }
        }
    }
}
