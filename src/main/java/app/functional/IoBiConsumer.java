/*
 * Declares a consumer of two arguments that may throw IOException.
 */
package app.functional;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object t, Object u) throws IOException;
}
