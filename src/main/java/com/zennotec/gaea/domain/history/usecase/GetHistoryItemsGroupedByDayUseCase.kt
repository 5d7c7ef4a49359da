package com.zennotec.gaea.domain.history.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import dayrequest.DeviceRequest as HistoryByDateQuery
import app.history.HistoryUseCase
import historyrequest.HistoryQueryRequest as UserHistoryQuery
import app.data.DataMapper as HistoryRepository
import model.User
import com.zennotec.gaea.domain.GroupedListItem
import com.zennotec.gaea.domain.history.entity.DateGroup
import com.zennotec.gaea.domain.history.entity.HistoryItem
import io.reactivex.Flowable
import java.time.LocalDate

/**
 * Use case of paged history items grouped into "day" items having a date and the paged items of that day.
 */
class GetHistoryItemsGroupedByDayUseCase(private val historyRepository: HistoryRepository) :
    HistoryUseCase {

    override fun execute(user: User): Flowable<PagingData<GroupedListItem<Any>>> {
        val pagedItems =
            historyRepository.fetchByQuery(UserHistoryQuery(user))

        val pagedItemsWithDayHeaders = pagedItems.map { item: PagingData<HistoryItem> ->
            withDateHeaders(item)
        }

        return pagedItemsWithDayHeaders.map { itemsWithHeader: PagingData<GroupedListItem<Any>> ->
            injectUser(
                this,
                user,
                itemsWithHeader
            )
        }
    }

    /**
     * Since each "header" contains items for that day, we need to replace it with a DateGroup object instead
     * of just LocalDate objects.
     */
    private fun injectUser(
        useCase: GetHistoryItemsGroupedByDayUseCase,
        forUser: User,
        itemsWithHeader: PagingData<GroupedListItem<Any>>
    ): PagingData<GroupedListItem<Any>> {

        return itemsWithHeader.map {
            when (it) {
                is GroupedListItem.Header -> GroupedListItem.Header(
                    DateGroup(
                        it.data as LocalDate,
                        useCase.pagedItemsForDate(
                            forUser,
                            it.data as LocalDate
                        )
                    )
                )
                else ->
                    it as GroupedListItem.Item<HistoryItem>
            }
        }
    }

    private fun pagedItemsForDate(forUser: User, forDate: LocalDate): Flowable<Long> {
        return historyRepository.fetchByDevice(
            HistoryByDateQuery(forUser, forDate)
        )
    }

    companion object {
        /**
         * For given list of history items, add header items between items where their timestamp is not the same day.
         */
        private fun withDateHeaders(items: PagingData<HistoryItem>): PagingData<GroupedListItem<Any>> {
            return items.map { GroupedListItem.Item(
                it
            ) }.insertSeparators(
                generator = getAddTimestampHeaders()
            )
        }
    }
}
