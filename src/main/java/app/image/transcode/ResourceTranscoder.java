/*
 * Converts a resource held in a LazyHandle into another LazyHandle, given load options.
 */
package app.image.transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder {
    Resource transcode(Resource lazyHandle, Options options);
}
