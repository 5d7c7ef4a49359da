package moisture;

import io.reactivex.SingleTransformer;

/**
 * Interface for moisture-related operations.
 */
public interface MoistureUseCase extends SingleTransformer {

}
