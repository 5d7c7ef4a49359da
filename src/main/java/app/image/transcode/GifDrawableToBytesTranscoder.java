/*
 * Copies the GIF's backing byte buffer out through ByteBufferUtil.toBytes and returns it as a
 * bytes resource, without re-encoding frames.
 */
package app.image.transcode;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableToBytesTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable gifData = (GifDrawable) toTranscode.get();
        return new BytesResource(ByteBufferUtil.toBytes(gifData.getBuffer()));
    }
}
