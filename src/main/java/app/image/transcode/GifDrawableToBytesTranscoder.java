/*
 * Copies the GIF's backing byte buffer out through ByteBufferUtil.toBytes and returns it as a
 * bytes resource, without re-encoding frames.
 */
package app.image.transcode;

import gif.GifDrawable;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

import bytes.BytesResource;

import util.ByteBufferUtil;

public class GifDrawableToBytesTranscoder implements ResourceTranscoder {
    @Override
    public LazyHandle transcode(LazyHandle toTranscode, Options options) {
        GifDrawable gifData = (GifDrawable) toTranscode.get();
        return new BytesResource(ByteBufferUtil.toBytes(gifData.getBuffer()));
    }
}
