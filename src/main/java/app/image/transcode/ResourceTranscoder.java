/*
 * Converts a resource held in a LazyHandle into another LazyHandle, given load options.
 */
package app.image.transcode;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

public interface ResourceTranscoder {
    LazyHandle transcode(LazyHandle lazyHandle, Options options);
}
