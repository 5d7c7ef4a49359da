/*
 * Supplies the rows for an export as a Single list of formatted rows. exportColumns takes the user
 * emitted by userRepository and asks exportRepository for that user's export values. It then
 * passes the column names and those values to combinedExportMapper, which builds one row per
 * value. If no user or no export values are emitted, the Single still succeeds with an empty list,
 * so the writer then outputs only the header line.
 */
package app.temperature;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.event.EventFormatter;
import app.export2.GetExportValuesRequest;
import app.measurement.source.UserRepository;
import model.User;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.export.ExportDataSource;
import app.export.ExportRepository;
import app.export.ExportRowMapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides the data to be exported.
 * Gets the export values of the user and converts them to the export mapping.
 *
 * @param combinedExportMapper Used to convert the export values into strings for each column
 * according to the provided column's order.
 */
public final class ExportProvider implements ExportDataSource {
    /**
     * Its observeState result is treated as a Maybe of the current user; only the first user it
     * yields is used.
     */
    private final UserRepository userRepository;
    private final ExportRepository exportRepository;
    /**
     * Builds the string rows; it receives column names, not the formatter objects.
     */
    private final ExportRowMapper combinedExportMapper;

    public ExportProvider(UserRepository userRepository, ExportRepository exportRepository, ExportRowMapper combinedExportMapper) {

        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");

        Intrinsics.checkNotNullParameter(combinedExportMapper, "combinedExportMapper");

        this.userRepository = userRepository;

        this.exportRepository = exportRepository;

        this.combinedExportMapper = combinedExportMapper;
    }

    /**
     * Maps the columns to their getName values in the same order, so formatters named ID and
     * Timestamp give ["ID", "Timestamp"]. The mapper builds the rows from those names. The result
     * is copied into a mutable list because PulseExportWriter sorts it in place.
     */
    private static final List combineRows(ExportProvider this$0, List columns, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(columns, "$columns");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable $this$map$iv = (Iterable) columns;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            EventFormatter eventFormatter = (EventFormatter) item$iv$iv;
            destination$iv$iv.add(eventFormatter.getName());
        }
        return CollectionsKt.toMutableList((Collection) this$0.combinedExportMapper.mapRows((List) destination$iv$iv, list));
    }

    private static final List mapToList(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) oneArgFunction.invoke(p0);
    }

    /**
     * Chains the export query onto the user. An empty user Maybe stays empty, and an empty export
     * result from the repository also leaves the Maybe empty.
     */
    private Maybe exportForUser(Maybe userMaybe) {
        Function1 exportFunction = (value) -> queryExport(this, (User) value);

        Maybe exports = userMaybe.flatMap(value -> flatMapExport(exportFunction, value));
        Intrinsics.checkNotNullExpressionValue(exports, "flatMap(...)");
        return exports;
    }

    private static final MaybeSource queryExport(ExportProvider this$0, User it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The request carries only the user's getCreatedAt value; nothing else about the user is
        // passed to the repository.
        return this$0.exportRepository.fetchExportItems(new GetExportValuesRequest(it.getOrganisationId()));
    }

    private static final MaybeSource flatMapExport(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) oneArgFunction.invoke(p0);
    }

    @Override
    public Single exportColumns(List columns) {

        Intrinsics.checkNotNullParameter(columns, "columns");

        // subscribeOn places the subscription to the user lookup, and the export query chained on
        // it, on the IO scheduler instead of the caller's thread.
        Maybe lastUser = exportForUser(this.userRepository.observeState()).subscribeOn(Schedulers.io());
        Function1 rowsFunction = (value) -> combineRows(this, columns, (List) value);

        // toSingle with an empty ArrayList turns the no-user or no-data case into a successful
        // empty list instead of a NoSuchElementException.
        Single rows = lastUser.map((value) -> mapToList(rowsFunction, value)).toSingle((List) (new ArrayList()));
        Intrinsics.checkNotNullExpressionValue(rows, "toSingle(...)");
        return rows;
    }
}
