/*
 * Declares saving a device's current range and reading it once or as a stream, keyed by device id
 * and range value type id.
 */
package app.database.dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.entity.CurrentRangeEntity;

public interface CurrentRangeSource {
    Single saveRange(final CurrentRangeEntity range);
    io.reactivex.Maybe getRange(final long deviceId, final long rangeValueTypeId);
    Observable observeRange(final long deviceId, final long rangeValueTypeId);
}
