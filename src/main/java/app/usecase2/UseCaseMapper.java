package app.usecase2;

import app.usecase.ObservableUseCase;
import app.usecase.SingleUseCase;
import app.usecase.StreamUseCase;
import app.usecase4.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseMapper {
    public final SingleUseCase asSingleUseCase(UseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    public final ObservableUseCase asObservableUseCase(StreamUseCase streamUseCase) {
        Intrinsics.checkNotNullParameter(streamUseCase, "useCase");
        return streamUseCase;
    }
}
