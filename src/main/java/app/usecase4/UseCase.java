/*
 * Streams notes for the current user. The user state observed from the repository is flat-mapped
 * into the notes Flowable that PagedNotesUseCaseBinding returns for that user. Callers subscribe
 * to execute and receive note items, never the User.
 */
package app.usecase4;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import app.measurement.source.UserRepository;
import app.onboarding.User;

import org.reactivestreams.Publisher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class UseCase implements UseCaseBinding {
    private final UserRepository userRepository;

    private final PagedNotesUseCaseBinding notesUseCase;

    public UseCase(
            UserRepository userRepository,
            PagedNotesUseCaseBinding notesUseCase) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(notesUseCase, "notesUseCase");
        this.userRepository = userRepository;
        this.notesUseCase = notesUseCase;
    }

    @Override
    public Flowable execute() {
        Maybe userSource = this.userRepository.observeState();
        Function1 mapper = user -> createNotesFlow(this, (User) user);
        // Each value from the user source is cast to User and replaced by the notes publisher
        // subscribed for it.
        Flowable flowable = userSource.flatMapPublisher(
                arg -> (Publisher) mapper.invoke(arg)
        );
        Intrinsics.checkNotNullExpressionValue(flowable, "flatMapPublisher(...)");
        return flowable;
    }

    private static final Publisher createNotesFlow(UseCase this$0, User it) {
        // Each reported user leads to one getNotes call, whose Flowable feeds the output of
        // execute.
        return this$0.notesUseCase.getNotes(it);
    }
}
