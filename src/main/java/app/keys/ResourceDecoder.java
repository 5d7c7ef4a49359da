/*
 * Two-step decoding contract: handles reports whether a source can be decoded under the given
 * Options, and decode turns it into a v4.c_2 for the requested width and height. Either step may
 * throw IOException.
 */
package app.keys;

import java.io.IOException;

public interface ResourceDecoder {
    /**
     * @param source  The data obtained from the resource.
     * @param options The options to apply when decoding.
     */
    boolean handles(Object source, Options options) throws IOException;

    /**
     * @param source          The data obtained from the resource.
     * @param width           The width for the decoded resource.
     * @param height          The height for the decoded resource.
     * @param options         The options to apply when decoding.
     */
    v4.c_2 decode(Object source, int width, int height, Options options) throws IOException;
}
