/*
 * Returns the input handle unchanged; one shared instance serves every caller, as the class keeps
 * no state.
 */
package app.image.transcode;

import app.device.lifecycle.LazyHandle;

import app.keys.Options;

public class IdentityTranscoder implements ResourceTranscoder {
    private static final IdentityTranscoder instance = new IdentityTranscoder();

    public static ResourceTranscoder getInstance() {
        return instance;
    }

    @Override
    public LazyHandle transcode(LazyHandle toTranscode, Options options) {
        return toTranscode;
    }
}
