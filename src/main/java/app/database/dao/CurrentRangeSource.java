package app.database.dao;

import F7.p_2;
import F7.y_2;

import app.entity.CurrentRangeEntity;

public interface CurrentRangeSource {
    y_2 saveRange(final CurrentRangeEntity range);
    F7.k_2 getRange(final long deviceId, final long rangeValueTypeId);
    p_2 observeRange(final long deviceId, final long rangeValueTypeId);
}
