/*
 * Turns one DiscoverListener request into a single Completable that loads the notes it names
 * through the gallery image repository and the measurements it names by id. Each side falls back
 * to an already completed Completable when it has nothing to do, so the merge always gets two
 * sources. Example: with notes null and ids [3, 7], complete() is merged with mapMeasurement over
 * {3, 7}.
 */
package app.usecase4;

import io.reactivex.Completable;

import query.MeasurementRepository;
import app.gallery.model.GalleryImageRepository;

import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import query.MeasurementIdsQuery;

import request.SelectionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementNotesLoader implements RequestHandler {

    private final MeasurementRepository measurementRepository;

    private final GalleryImageRepository noteRepository;

    public MeasurementNotesLoader(
            MeasurementRepository measurementRepository,
            GalleryImageRepository noteRepository) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        Intrinsics.checkNotNullParameter(noteRepository, "noteRepository");
        this.measurementRepository = measurementRepository;
        this.noteRepository = noteRepository;
    }

    @Override
    public Completable handle(SelectionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // 1. 노트 처리
        Completable notesCompletable = null;
        Collection notes = request.getNotes();
        // A null collection skips the repository call, but an empty one is still passed on.
        if (notes != null) {
            notesCompletable = this.noteRepository.findAll(CollectionsKt.toList((Iterable) notes));
        }
        // This also covers findAll returning null, not just a missing note list.
        if (notesCompletable == null) {
            notesCompletable = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(notesCompletable, "complete(...)");
        }

        // 2. 측정 기록 처리
        Completable measurementCompletable = null;
        Collection measurementIds = request.getMeasurementIds();
        if (measurementIds != null) {
            // The ids are unboxed into a primitive long array for MeasurementIdsQuery, and the
            // copy below gives the query its own array of the same length.
            long[] longArray = CollectionsKt.toLongArray(measurementIds);

            measurementCompletable = this.measurementRepository.mapMeasurement(
                    new MeasurementIdsQuery(Arrays.copyOf(longArray, longArray.length))
            );
        }
        // As on the notes side, a null result here becomes a Completable that has already
        // finished, so the merge never receives null.
        if (measurementCompletable == null) {
            measurementCompletable = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(measurementCompletable, "complete(...)");
        }

        // 3. 결과 병합 (오류는 모두 끝난 뒤 전달)
        Completable result = Completable.mergeArrayDelayError(new Completable[]{notesCompletable, measurementCompletable});

        Intrinsics.checkNotNullExpressionValue(result, "mergeArrayDelayError(...)");

        return result;
    }
}
