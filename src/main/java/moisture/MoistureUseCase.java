package moisture;

import F7.D_2;

/**
 * Interface for moisture-related operations.
 */
public interface MoistureUseCase extends D_2 {

}
