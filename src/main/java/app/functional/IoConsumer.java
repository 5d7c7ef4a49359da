/*
 * Declares a consumer of one argument that may throw IOException.
 */
package app.functional;

import java.io.IOException;

public interface IoConsumer {
    void accept(Object t) throws IOException;
}
