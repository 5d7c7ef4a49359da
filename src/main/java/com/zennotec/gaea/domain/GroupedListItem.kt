package com.zennotec.gaea.domain

/** A row of a list grouped under headers: a header (such as a day) or an item of the group. */
sealed class GroupedListItem<out T> {
    data class Header<out T>(val data: T) : GroupedListItem<T>()

    data class Item<out T>(val data: T) : GroupedListItem<T>()
}
