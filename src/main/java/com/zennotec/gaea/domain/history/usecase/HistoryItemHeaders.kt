package com.zennotec.gaea.domain.history.usecase

import app.repository.TimestampedItem
import com.zennotec.gaea.domain.GroupedListItem
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Extension function to return a ``LocalDate`` from ``epochSeconds`` */
private fun Long.epochSecondsToLocalDate() =
    Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault()).toLocalDate()

/** Extension function to determine if two ``TimestampedItem`` objects are different calendar days */
private fun TimestampedItem.isDifferentDay(item: TimestampedItem) =
    createdAt.epochSecondsToLocalDate() !=
            item.createdAt.epochSecondsToLocalDate()

/**
 * Add a new [LocalDate] based Header (GroupedListItem.Header) if the new item's createdAt is a different calendar day
 * than previous item. If ``before`` is null, this indicates we're at the beginning of the paged list.
 */
fun getAddTimestampHeaders(): suspend (before: GroupedListItem.Item<TimestampedItem>?, after: GroupedListItem.Item<TimestampedItem>?) -> GroupedListItem.Header<LocalDate>? {
    return { before, after ->
        when {
            after == null -> {
                // don't add a separator when we're at the very beginning (before == null) and we don't have any
                // items anymore (after == null).
                null
            }
            // Only create separator if we've got a different day (as calendar days)
            before == null -> GroupedListItem.Header(after.data.createdAt.epochSecondsToLocalDate(),)
            before.data.isDifferentDay(after.data) -> {
                GroupedListItem.Header(after.data.createdAt.epochSecondsToLocalDate())
            }
            else -> {
                null
            }
        }
    }
}
