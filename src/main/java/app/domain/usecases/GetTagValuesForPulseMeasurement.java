/*
 * Contract for observing tag values of one measurement by id.
 */
package app.domain.usecases;

import F7.k_2;

public interface GetTagValuesForPulseMeasurement {
    k_2 observeMeasurement(long measurementId);
}
