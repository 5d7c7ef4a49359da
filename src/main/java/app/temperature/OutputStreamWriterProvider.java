/*
 * Opens a UTF-8 character writer on a content URI for the export. openWriter asks the content
 * resolver for a file descriptor in write mode, then wraps it in a FileOutputStream and an
 * OutputStreamWriter. It returns the writer in a Maybe; a null uri or a null descriptor gives an
 * empty Maybe instead. Closing the stream and the descriptor is attached with doOnDispose on that
 * Maybe, and the Maybe is then wrapped with a trace label.
 */
package app.temperature;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import io.reactivex.Maybe;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import app.export.OutputStreamWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides a writer to be used by other classes, opened on the provided uri.
 */
public final class OutputStreamWriterProvider implements OutputStreamWriter {
    public static final Companion Companion = new Companion(null);
    private final Context context;

    public OutputStreamWriterProvider(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    private FileOutputStream openFileStream(ParcelFileDescriptor $this$openFileStream) {

        // The stream writes through the descriptor's underlying file descriptor, so its bytes go
        // to the opened URI.
        // Closing this stream (the writer is closed once the export ends) also closes the descriptor.
        return new ParcelFileDescriptor.AutoCloseOutputStream($this$openFileStream);
    }

    private Maybe createWriterStream(ParcelFileDescriptor $this$createWriterStream) throws UnsupportedEncodingException {
        FileOutputStream outputStream = this.openFileStream($this$createWriterStream);

        // The writer encodes text as UTF-8. The constructor can throw UnsupportedEncodingException
        // only for an unknown charset name.
        Maybe creationAndClosing = RxExtensionsKt.toSingle(new java.io.OutputStreamWriter(outputStream, "UTF-8")).doOnDispose(() -> closeStreams(outputStream, $this$createWriterStream));

        Intrinsics.checkNotNullExpressionValue(creationAndClosing, "doOnDispose(...)");
        return RxExtensionsKt.logSingleDefault(creationAndClosing, "Export writer provider - Get stream", 0, (Function1) (value) -> describeStream((java.io.OutputStreamWriter) value), 2, (Object) null);
    }

    /**
     * Closes the stream before its descriptor; if closing the stream throws, the descriptor close
     * is not reached.
     */
    private static final void closeStreams(FileOutputStream $outputStream, ParcelFileDescriptor $fileDescriptor) throws IOException {
        Intrinsics.checkNotNullParameter($outputStream, "$outputStream");
        Intrinsics.checkNotNullParameter($fileDescriptor, "$fileDescriptor");
        $outputStream.close();
        $fileDescriptor.close();
    }

    private static final String describeStream(java.io.OutputStreamWriter it) {
        return "Stream returned";
    }

    @Override
    public Maybe openWriter(Uri uri) {

        try {
            Maybe writerMaybe;
            if (uri != null) {
                ContentResolver contentResolver = this.context.getContentResolver();
                // Mode "w" opens the URI for writing. openFileDescriptor throws
                // FileNotFoundException when the URI cannot be opened, and rethrow passes it on
                // unchecked.
                ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "w");
                if (fileDescriptor != null) {
                    writerMaybe = this.createWriterStream(fileDescriptor);
                    if (writerMaybe != null) {
                        return writerMaybe;
                    }
                }
            }

            // Reached for a null uri or a null descriptor; the caller sees an empty Maybe instead
            // of an error.
            Maybe maybe = Maybe.empty();
            Intrinsics.checkNotNullExpressionValue(maybe, "empty(...)");
            writerMaybe = maybe;
            return writerMaybe;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
