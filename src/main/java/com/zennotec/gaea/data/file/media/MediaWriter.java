/*
 * Saves an image from a temporary URI as a new media entry and leaves the actual write to
 * subclasses. saveImage decodes the bitmap, picks a compression format from the source MIME type
 * and passes both to the abstract saveBitmap, which may suspend as a Kotlin coroutine. Subclasses
 * supply the collection URI and the row values through getContentUri and createValues. They can
 * also read the shared JPEG quality, write mode and picture directory. Separately,
 * createPendingUri and popPendingUri keep a last-in, first-out list of newly inserted URIs.
 */
package com.zennotec.gaea.data.file.media;

import app.permissions.MediaGateway;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import kotlin.Lazy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public abstract class MediaWriter implements MediaGateway {
    private final Context context;
    /**
     * Used as a stack: createPendingUri pushes at index 0 and popPendingUri removes index 0.
     * Creating A and then B gives [B, A], so the next pop returns B.
     */
    private final List pendingUris;
    private final String jpegExtension;
    private final String pngExtension;
    /**
     * The context's resolver is not fetched until the first getContentResolver call, and that same
     * resolver is reused afterwards.
     */
    private final Lazy contentResolverProvider;
    private final int jpegQuality;
    private final File pictureDirectory;
    private final String writeMode;

    public MediaWriter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.pendingUris = new ArrayList();
        this.jpegExtension = "jpg";
        this.pngExtension = "png";
        this.contentResolverProvider = kotlin.LazyKt.lazy(() -> resolveContentResolver(this));
        this.jpegQuality = 100;
        // A relative path: the pictures directory name followed by a subfolder named by a string
        // resource. It is not an absolute file location.
        this.pictureDirectory = new File(Environment.DIRECTORY_PICTURES, context.getString(2132017203));
        this.writeMode = "w";
    }

    private static final ContentResolver resolveContentResolver(MediaWriter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return this$0.context.getContentResolver();
    }

    private final Bitmap decodeBitmap(Uri uri) {
        // The stream is closed on every exit. An IOException, including a missing file, is
        // rethrown unchecked, while an image that cannot be decoded yields a null bitmap.
        try (InputStream inputStream = this.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private final Uri createUri() {
        // Inserts a new row into the subclass's collection using its values and returns the
        // resolver's result, which createPendingUri stores as is.
        return this.getContentResolver().insert(this.getContentUri(), this.createValues());
    }

    @Override
    public Object saveImage(Uri tempUri, Continuation continuation) {
        // Decoding happens before saveBitmap is called, so a null bitmap skips the save and the
        // method returns null.
        var bitmap = this.decodeBitmap(tempUri);
        var format = this.compressFormatFor(this.getContentResolver().getType(tempUri));

        Uri uri;
        if (bitmap != null) {
            Object saved = this.saveBitmap(bitmap, format, continuation);
            // When the subclass suspends, the coroutine marker must be passed straight back so the
            // caller can resume later; only a finished result is cast to Uri.
            if (saved == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return saved;
            }
            uri = (Uri) saved;
        }
        else {
            uri = null;
        }

        return uri;
    }

    @Override
    public Uri popPendingUri() {
        // An empty list yields null rather than an exception.
        var value = this.pendingUris.isEmpty() ^ true ? this.pendingUris : null;
        return value != null ? (Uri) this.pendingUris.remove(0) : null;
    }

    @Override
    public Uri createPendingUri() {
        Uri uri = this.createUri();
        this.pendingUris.add(0, uri);
        return uri;
    }

    protected final ContentResolver getContentResolver() {
        Object value = this.contentResolverProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ContentResolver) value;
    }

    protected final Context getContext() {
        return this.context;
    }

    protected final File getPictureDirectory() {
        return this.pictureDirectory;
    }

    protected final String timestamp() {
        // Milliseconds since the epoch, as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    protected abstract ContentValues createValues();

    protected abstract Uri getContentUri();

    public final String extensionFor(Bitmap.CompressFormat format) {
        String o;
        Intrinsics.checkNotNullParameter(format, "format");
        // Switches on the enum ordinal. In Android's CompressFormat, 0 is JPEG and 1 is PNG, so
        // only PNG gives png; every other format, including ordinal 2 and above, gives jpg.
        switch (format.ordinal()) {
            case 0 -> o = this.jpegExtension;
            case 1 -> o = this.pngExtension;
            case 2 -> o = this.jpegExtension;
            default -> o = this.jpegExtension;
        }

        return o;
    }

    protected final int getJpegQuality() {
        return this.jpegQuality;
    }

    protected final String getWriteMode() {
        return this.writeMode;
    }

    protected abstract Object saveBitmap(Bitmap image, Bitmap.CompressFormat format, Continuation continuation);

    public final Bitmap.CompressFormat compressFormatFor(String mimeType) {
        Bitmap.CompressFormat o;

        if (mimeType != null) {
            switch (mimeType) {
                case "image/jpeg" -> o = Bitmap.CompressFormat.JPEG;
                case "image/png" -> o = Bitmap.CompressFormat.PNG;
                default -> o = null;
            }
        }
        else {
            o = null;
        }

        // Null, or any MIME type other than exactly image/jpeg or image/png, falls back to JPEG;
        // for example, image/webp yields JPEG.
        var format = o != null ? o : Bitmap.CompressFormat.JPEG;

        return format;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
