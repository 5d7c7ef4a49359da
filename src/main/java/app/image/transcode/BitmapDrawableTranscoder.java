/*
 * Turns a bitmap resource into a drawable resource by handing the handle and the stored Resources
 * to LazyBitmapDrawableResource.obtain.
 */
package app.image.transcode;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class BitmapDrawableTranscoder implements ResourceTranscoder {
    private final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
