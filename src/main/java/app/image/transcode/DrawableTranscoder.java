/*
 * Chooses a delegate by the drawable's runtime type. A BitmapDrawable has its bitmap wrapped in a
 * BitmapResource tied to the bitmap pool and sent to the bitmap transcoder. A GifDrawable goes to
 * the gif transcoder as the same handle, and any other drawable yields null.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import gif.GifDrawable;

import pool.BitmapPool;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

public final class DrawableTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder gifTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public LazyHandle transcode(LazyHandle toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return this.gifTranscoder.transcode(passThrough(toTranscode), options);
        } else {
            // Callers must handle a null result for drawable types other than the two above.
            return null;
        }
    }

    private static LazyHandle passThrough(LazyHandle toPassThrough) {
        return toPassThrough;
    }
}
