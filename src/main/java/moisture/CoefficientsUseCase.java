package moisture;

import F7.D_2;

/**
 * Interface for obtaining calibration coefficients based on measurement data.
 */
public interface CoefficientsUseCase extends D_2 {

}
