/*
 * Starts a sync job for each user that the user repository reports, by turning that user into one
 * merged Completable. The measurement side is queried with the user's creation time, and the
 * gallery image side, held as noteRepository, is queried with the user itself. The Completable
 * returned by execute finishes only after the user source and every per-user job have finished.
 */
package app.usecase4;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import query.MeasurementRepository;
import app.gallery.model.GalleryImageRepository;
import app.measurement.source.UserRepository;
import app.onboarding.User;

import query.UserMeasurementsQuery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementSyncUseCase implements CompletableUseCase {

    private final UserRepository userRepository;

    private final MeasurementRepository measurementRepository;

    private final GalleryImageRepository noteRepository;

    public MeasurementSyncUseCase(
            UserRepository userRepository,
            MeasurementRepository measurementRepository,
            GalleryImageRepository noteRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");

        this.userRepository = userRepository;
        this.measurementRepository = measurementRepository;
        this.noteRepository = noteRepository;
    }

    @Override
    public Completable execute() {
        Maybe userSource = userRepository.observeState();

        // The mapper wraps the static helper so that each emitted value, cast to User, yields the
        // CompletableSource to subscribe to.
        Function1 mapper = user -> combineWithNotes(this, (User) user);
        Completable completable = userSource.flatMapCompletable((arg) -> {
            return (CompletableSource)mapper.invoke(arg);
        });
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private static final CompletableSource combineWithNotes(MeasurementSyncUseCase this$0, User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both jobs start together and the merge waits for both. An error from one is held back
        // until the other ends, so a failing image lookup does not cancel the measurement job.
        return Completable.mergeArrayDelayError(
                this$0.measurementRepository.mapStatus(new UserMeasurementsQuery(it.getCreatedAt())),
                this$0.noteRepository.findByQuery((model.User) it)
        );
    }
}
