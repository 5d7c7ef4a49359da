/*
 * Dagger provider method that gets a PagedNotesUseCaseBinding from UseCaseProvider for the
 * paged-notes use case, and throws at once if the provider returns null.
 */
package app.usecase3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.zennotec.gaea.domain.history.usecase.GetPagedNotesGroupedByDayUseCase;

import app.usecase4.PagedNotesUseCaseBinding;

public abstract class PagedNotesUseCaseModule implements Factory {

    public static PagedNotesUseCaseBinding providePagedNotesUseCase(UseCaseProvider useCaseProvider,GetPagedNotesGroupedByDayUseCase useCase) {
        return (PagedNotesUseCaseBinding) Preconditions.checkNotNullFromProvides(useCaseProvider.bindPagedNotesUseCase(useCase));
    }
}
