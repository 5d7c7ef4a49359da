/*
 * Runs one export to a content URI and reports the outcome as a Single of Boolean. exportToUri
 * opens a writer through writerProvider, then has exportWriter write into it, and switches the
 * completion signal to the Android main thread. If no writer is obtained, toSingle fails with no
 * element. That failure, like any write error, ends as false rather than as an error, so callers
 * never see the exception itself.
 */
package app.temperature;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.net.Uri;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.io.Writer;

import app.export.ExportUseCase;
import app.export.ExportWriter;
import app.export.OutputStreamWriter;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementExporter implements ExportUseCase {
    private final OutputStreamWriter writerProvider;
    private final ExportWriter exportWriter;

    public MeasurementExporter(OutputStreamWriter writerProvider, ExportWriter exportWriter) {

        Intrinsics.checkNotNullParameter(writerProvider, "writerProvider");

        Intrinsics.checkNotNullParameter(exportWriter, "exportWriter");

        this.writerProvider = writerProvider;

        this.exportWriter = exportWriter;
    }

    public static final Completable writeWithWriter(MeasurementExporter this$0, Writer it) {

        return this$0.writeOnMain(it);
    }

    /**
     * observeOn moves only the completion or error signal to the main thread; the writing runs
     * wherever exportWriter's own pipeline runs it.
     */
    private Completable writeOnMain(Writer $this$writeOnMain) {
        Completable written = this.exportWriter.write($this$writeOnMain).doFinally(() -> $this$writeOnMain.close()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(written, "observeOn(...)");
        return written;
    }

    private static final CompletableSource mapToCompletable(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) oneArgFunction.invoke(p0);
    }

    @Override
    public Single exportToUri(Uri uri) {
        // An empty Maybe from openWriter, as for a null uri, makes toSingle fail;
        // onErrorReturnItem below turns that failure into false.
        Single result = RxExtensionsKt.logSingleDefault(this.writerProvider.openWriter(uri), (String) "Export - Get writer", 0, WriterReturnedMessage.INSTANCE, 2, (Object) null).toSingle();
        Function1 writeFn = new Function1() {
            // Hands the opened writer to writeWithWriter and wraps the resulting Completable with
            // a trace label.
            public final CompletableSource writeValues(Writer it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return RxExtensionsKt.logCompletableDefault(MeasurementExporter.writeWithWriter(MeasurementExporter.this, it), "Export - write values", null, 2, (Object) null);
            }

            @Override
            public Object invoke(Object p0) {
                return writeValues((Writer) p0);
            }
        };

        // Emits true once written, false on any error.
        Single exported = result.flatMapCompletable((value) -> mapToCompletable(writeFn, value)).toSingleDefault(Boolean.TRUE).onErrorReturnItem(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(exported, "onErrorReturnItem(...)");
        return exported;
    }
}
