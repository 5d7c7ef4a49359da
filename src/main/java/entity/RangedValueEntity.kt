package entity

/** The current range of one value type on a device (table current_range). */
typealias RangedValueEntity = app.entity.CurrentRangeEntity
