/*
 * Declares a history header pairing a LocalDate with an f_2 count source.
 */
package app.measurement.history;

import io.reactivex.Flowable;

import java.time.LocalDate;

public interface MeasurementCountHeader {

    LocalDate getDate();

    Flowable getCountObservable();
}
