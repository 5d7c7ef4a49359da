/*
 * Binds concrete use cases to their binding interfaces: each method returns its argument
 * unchanged, since the argument already implements the return type.
 */
package app.usecase3;

import com.zennotec.gaea.domain.history.usecase.GetPagedNotesGroupedByDayUseCase;

import app.usecase4.PagedNotesUseCaseBinding;
import app.usecase4.UseCase;
import app.usecase4.UseCaseBinding;

public final class UseCaseProvider {

        public final UseCaseBinding bindRawUseCase(UseCase useCase){
            return useCase;
        }
        public final PagedNotesUseCaseBinding bindPagedNotesUseCase(GetPagedNotesGroupedByDayUseCase useCase) {
            return useCase;
        }

}
