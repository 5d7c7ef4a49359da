/*
 * Builds the reactive CSV export that writes a header line and then one line per item to a
 * caller-supplied Writer. write asks columnProvider for the ordered columns and hands them to
 * itemProvider to get the rows. It sorts the rows by timestamp, emits them one at a time, appends
 * each row and lines up a flush of the writer for it. The header is written and flushed from
 * doOnSubscribe, when the pipeline is subscribed, so it goes ahead of the rows. The private static helpers bridge
 * Kotlin Function1 values and RxJava callbacks, and they share only the writer and the columns
 * list captured by write.
 */
package app.temperature;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.event.EventFormatter;
import app.extensions.RxExtensionsKt;

import io.reactivex.rxkotlin.CompletableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Writer;
import java.util.List;

import app.export.ColumnProvider;
import app.export.ExportDataSource;
import app.export.ExportWriter;
import app.export.Exportable;
import app.export.StringProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the CSV file as defined by [columnProvider] and [headerNameProvider] with
 * the items provided by [itemProvider].
 *
 * @param headerNameProvider Provides the string for each column name, according to the provided
 * user's preferences.
 * @param columnProvider Provides all the columns to be written in the first line. The columns
 * order is preserved.
 * @param itemProvider The [Exportable] items to be written to file.
 * A new row is written for each item provided.
 */
public final class PulseExportWriter implements ExportWriter {
    /**
     * Passed to each column's EventFormatter.format to turn that column into its header text.
     */
    private final StringProvider headerNameProvider;
    /**
     * The one ordered column list drives both the header line and the rows requested from
     * itemProvider, so header cells and row cells line up by position.
     */
    private final ColumnProvider columnProvider;
    private final ExportDataSource itemProvider;

    public PulseExportWriter(StringProvider headerNameProvider, ColumnProvider columnProvider, ExportDataSource itemProvider) {

        Intrinsics.checkNotNullParameter(headerNameProvider, "headerNameProvider");

        Intrinsics.checkNotNullParameter(columnProvider, "columnProvider");

        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");

        this.headerNameProvider = headerNameProvider;

        this.columnProvider = columnProvider;

        this.itemProvider = itemProvider;
    }

    /**
     * Runs once per row. An IOException is rethrown unchecked through rethrow, which makes the
     * export Completable fail.
     */
    private static final Unit flushWriter(Writer writer) {
        try {
            Intrinsics.checkNotNullParameter(writer, "$writer");
            writer.flush();
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Sorts the given list in place, ascending by timestamp, and returns that same list, so the
     * list from itemProvider has to be mutable. Lists of zero or one item are returned untouched.
     */
    private static final List sortByTimestamp(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.size() > 1) {
            CollectionsKt.sortWith(it, new TimestampComparator());
        }
        return it;
    }

    private static final CompletableSource invokeCompletable(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) oneArgFunction.invoke(p0);
    }

    /**
     * Writes the header line: each column's formatted name is joined by commas and ended with
     * CRLF, so columns formatting as Time and Temp give "Time,Temp\r\n", and flushed, as each row
     * is, so that an export without rows still holds it. The Disposable parameter is what
     * doOnSubscribe hands over.
     */
    private static final Unit writeColumns(Writer writer, List columns, PulseExportWriter this$0, Disposable disposable) {
        try {
            Intrinsics.checkNotNullParameter(writer, "$writer");
            Intrinsics.checkNotNullParameter(columns, "$columns");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            writer.append(CsvJoiner.joinItems((Iterable) columns, (value) -> columnHeader(this$0, (EventFormatter) value))).flush();
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static final String columnHeader(PulseExportWriter this$0, EventFormatter it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.format(this$0.headerNameProvider);
    }

    private static final void acceptEmitter(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final List mapToList(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) oneArgFunction.invoke(p0);
    }

    private static final Iterable listAsIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) it;
    }

    private static final Iterable flatMapIterable(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) oneArgFunction.invoke(p0);
    }

    /**
     * Builds the trace text for one item: its timestamp on one line and its values on the next,
     * joined with the default ", " separator.
     */
    private static final String buildExportTitle(Exportable it) {

        return "Exportable \n\t Time: " + it.getTimestamp() + " \n\t Values: " + CollectionsKt.joinToString((Iterable) it.getValues(), ", ", "", "", -1, "...", (Function1) null);
    }

    /**
     * Appends one row with the item's values converted by String.valueOf, comma-separated and
     * CRLF-terminated. It returns the writer so the next stage can flush it.
     */
    private static final Writer appendExportValues(Writer writer, Exportable it) {
        try {
            Intrinsics.checkNotNullParameter(writer, "$writer");
            Intrinsics.checkNotNullParameter(it, "it");
            return writer.append(CsvJoiner.joinItems$default((Iterable) it.getValues(), null, 1, null));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static final Writer mapToWriter(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Writer) oneArgFunction.invoke(p0);
    }

    /**
     * Ignores the emitted writer and passes a flush of the captured writer to b_2.a. The resulting
     * CompletableSource becomes that row's step in concatMapCompletable.
     */
    private static final CompletableSource deferredFlush(Writer writer, Writer it) {
        Intrinsics.checkNotNullParameter(writer, "$writer");
        Intrinsics.checkNotNullParameter(it, "it");
        return CompletableKt.toCompletable((kotlin.jvm.functions.Function0) () -> flushWriter(writer));
    }

    /**
     * Nothing is read or written until the returned Completable is subscribed. The header, append
     * and flush steps all use the same writer, so it must stay open until the Completable
     * completes or fails. An IO error in any of them ends the Completable with that error.
     */
    @Override
    public Completable write(Writer writer) {

        Intrinsics.checkNotNullParameter(writer, "writer");

        List columns = this.columnProvider.getExportColumns();
        Single itemsSingle = this.itemProvider.exportColumns(columns);
        Function1 sortFunction = (value) -> sortByTimestamp((List) value);

        Single sortedSingle = itemsSingle.map((value) -> mapToList(sortFunction, value));
        Function1 iterableFunction = (value) -> listAsIterable((List) value);

        // Turns the single sorted list into a stream of its items in list order, so rows come out
        // oldest timestamp first.
        Observable flattened = sortedSingle.flattenAsObservable((value) -> flatMapIterable(iterableFunction, value));
        Intrinsics.checkNotNullExpressionValue(flattened, "flattenAsObservable(...)");

        Observable titled = RxExtensionsKt.logMaybeDefault(flattened, "Export write - Sorted exportable", 0, (Function1) (value) -> buildExportTitle((Exportable) value), 2, null);
        Function1 appendFunction = (value) -> appendExportValues(writer, (Exportable) value);

        Observable mappedWriters = titled.map((value) -> mapToWriter(appendFunction, value));
        Function1 flushFunction = (value) -> deferredFlush(writer, (Writer) value);

        // concatMapCompletable subscribes to one flush at a time, so the flushes run one after
        // another in row order and the Completable completes after the last one.
        Completable flushing = mappedWriters.concatMapCompletable((value) -> invokeCompletable(flushFunction, value));
        Function1 headerFunction = (value) -> writeColumns(writer, columns, this, (Disposable) value);

        // The header line is written as soon as the export is subscribed to.
        Completable result = flushing.doOnSubscribe((value) -> acceptEmitter(headerFunction, value));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSubscribe(...)");
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
