package app.repository

/** An item placed in time: createdAt in epoch seconds. */
interface TimestampedItem {
    val createdAt: Long
}
