/*
 * Maps a set of selected measurement ids to whether it contains the id of one captured
 * HistoryMeasurement, boxing the id as a Long for the lookup. The Object overload lets generic
 * Function1 callers pass the set untyped.
 */
package com.zennotec.gaea.ui.history.measurement;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SelectedIdMapper implements Function1 {
    final HistoryItem.HistoryMeasurement data;

    public final Boolean invoke(Set set) {
        Intrinsics.checkNotNullParameter(set, "it");
        return Boolean.valueOf(set.contains(Long.valueOf(this.data.getMeasurementId())));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Set) o);
    }

    SelectedIdMapper(HistoryItem.HistoryMeasurement data) {
        this.data = data;
    }
}
