/*
 * Rebinds use cases to the types the adapters provide; both methods return their argument
 * unchanged, only widened to the target interface, after a null check.
 */
package app.usecase2;

import app.usecase4.FlowUseCase;
import app.usecase4.UseCaseBinding;
import app.usecase4.HistoryItemsUseCase;
import app.usecase4.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseMapper {
    public final UseCaseBinding asSingleUseCase(UseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    public final FlowUseCase asObservableUseCase(HistoryItemsUseCase streamUseCase) {
        Intrinsics.checkNotNullParameter(streamUseCase, "useCase");
        return streamUseCase;
    }
}
