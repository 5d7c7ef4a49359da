/*
 * Contract for deriving a CalibrationResult, emitted once, from an item list.
 */
package app.usecase;

import io.reactivex.Single;

import items.ItemListProvider;
import calculation.CalibrationResult;

public interface GetCoefficients {
    Single<CalibrationResult> execute(ItemListProvider request);
}
