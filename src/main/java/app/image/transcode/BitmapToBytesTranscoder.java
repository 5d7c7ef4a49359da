/*
 * Encodes a bitmap resource into an in-memory byte array with a fixed compression format and
 * quality, JPEG at 100 by default.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

import bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public LazyHandle transcode(LazyHandle toTranscode, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) toTranscode.get()).compress(this.format, this.quality, os);
        // The input handle is released only after compress has finished reading the bitmap. The
        // bytes already written to the stream stay valid.
        toTranscode.release();
        return new BytesResource(os.toByteArray());
    }
}
