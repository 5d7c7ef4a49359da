package moisture;

import io.reactivex.SingleTransformer;

/**
 * Interface for obtaining calibration coefficients based on measurement data.
 */
public interface CoefficientsUseCase extends SingleTransformer {

}
