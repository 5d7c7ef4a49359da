/*
 * Exposes history items for the current user as one Flowable. The user state from the repository
 * is flat-mapped, so each reported user is handed to the HistoryItemProvider, and that provider's
 * Flowable is what subscribers see. No state is kept beyond the two injected collaborators.
 */
package app.usecase4;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import app.measurement.source.UserRepository;
import app.onboarding.User;

import org.reactivestreams.Publisher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemsUseCase implements FlowUseCase {
    private final UserRepository userRepository;

    private final HistoryItemProvider historyItemProvider;

    public HistoryItemsUseCase(
            UserRepository userRepository,
            HistoryItemProvider historyItemProvider) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(historyItemProvider, "historyItemUseCase");
        this.userRepository = userRepository;
        this.historyItemProvider = historyItemProvider;
    }

    @Override
    public Flowable execute() {
        Maybe userSource = this.userRepository.observeState();
        Function1 mapper = user -> createHistoryFlow(this, (User) user);
        // flatMapPublisher subscribes to the provider's stream for each user, so the output
        // carries history items rather than the User itself.
        Flowable flowable = userSource.flatMapPublisher(arg -> (Publisher) mapper.invoke(arg));
        Intrinsics.checkNotNullExpressionValue(flowable, "flatMapPublisher(...)");
        return flowable;
    }

    private static final Publisher createHistoryFlow(HistoryItemsUseCase this$0, User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is called once for each user the source reports.
        return this$0.historyItemProvider.getHistoryItem(it);
    }

}
