/*
 * Declares a history header pairing a LocalDate with an f_2 count source.
 */
package app.measurement.history;

import F7.f_2;

import j$.time.LocalDate;

public interface MeasurementCountHeader {

    LocalDate getDate();

    f_2 getCountObservable();
}
