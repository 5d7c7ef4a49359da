package app.usecase3;

import E7.c_2;
import E7.d_2;

import com.zennotec.gaea.domain.history.usecase.GetPagedNotesGroupedByDayUseCase;

import app.usecase.PagedNotesUseCaseBinding;

public abstract class PagedNotesUseCaseModule implements d_2 {

    public static PagedNotesUseCaseBinding providePagedNotesUseCase(UseCaseProvider useCaseProvider,GetPagedNotesGroupedByDayUseCase useCase) {
        return (PagedNotesUseCaseBinding) c_2.c(useCaseProvider.bindPagedNotesUseCase(useCase));
    }
}
