package app.usecase3;

import E7.c_2;
import E7.d_2;

import app.usecase.UseCase;
import app.usecase.UseCaseBinding;

public abstract class UseCaseModule implements d_2 {
    public static UseCaseBinding provideRawUseCase(UseCaseProvider useCaseProvider,UseCase useCase) {
        return (UseCaseBinding) c_2.c(useCaseProvider.bindRawUseCase(useCase));
    }
}
