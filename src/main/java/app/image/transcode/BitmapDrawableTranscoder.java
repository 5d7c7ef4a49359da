/*
 * Turns a bitmap resource into a drawable resource by handing the handle and the stored Resources
 * to LazyBitmapDrawableResource.obtain.
 */
package app.image.transcode;

import util.Preconditions;

import android.content.res.Resources;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class BitmapDrawableTranscoder implements ResourceTranscoder {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public LazyHandle transcode(LazyHandle toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
