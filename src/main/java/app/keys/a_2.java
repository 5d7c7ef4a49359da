/*
 * Contract for writing an object to a file under the given Options, returning a boolean result.
 */
package app.keys;

import java.io.File;

public interface a_2 {
    /**
     * @param data     The data to write.
     * @param file     The file to write the data to.
     * @param options  The options to apply when encoding.
     */
    boolean encode(Object data, File file, Options options);
}
