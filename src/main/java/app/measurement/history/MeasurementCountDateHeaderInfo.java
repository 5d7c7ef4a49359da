/*
 * Pairs a LocalDate with the f_2 count source for that date as the value behind a
 * MeasurementCountHeader, exposed through its two getters. equals, hashCode and toString are built
 * from both fields.
 */
package app.measurement.history;

import io.reactivex.Flowable;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementCountDateHeaderInfo implements MeasurementCountHeader {
    private final LocalDate date;
    private final Flowable countObservable;

    public MeasurementCountDateHeaderInfo(LocalDate date, Flowable countObservable) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(countObservable, "countObservable");
        this.date = date;
        this.countObservable = countObservable;
    }

    @Override // app.measurement.history.MeasurementCountHeader
    public Flowable getCountObservable() {
        return this.countObservable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementCountDateHeaderInfo)) {
            return false;
        }
        MeasurementCountDateHeaderInfo measurementCountDateHeaderInfo = (MeasurementCountDateHeaderInfo) obj;
        if (!Intrinsics.areEqual(this.date, measurementCountDateHeaderInfo.date)) {
            return false;
        }
        // The count source is compared as an f_2 object through l_2.a, not by anything it yields,
        // so two headers for the same date match only when l_2.a accepts their two f_2 instances.
        if (!Intrinsics.areEqual(this.countObservable, measurementCountDateHeaderInfo.countObservable)) {
            return false;
        }
        return true;
    }

    @Override
    public LocalDate getDate() {
        return this.date;
    }

    public int hashCode() {
        // Both fields are hashed without null checks, so both must be non-null. For a date hash h
        // and a count-source hash c, the result is h * 31 + c.
        return (this.date.hashCode() * 31) + this.countObservable.hashCode();
    }

    public String toString() {
        return "MeasurementCountDateHeaderInfo(date=" + this.date + ", countObservable=" + this.countObservable + ")";
    }
}
