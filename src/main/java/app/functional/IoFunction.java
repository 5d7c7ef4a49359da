/*
 * Declares a function of one argument that may throw IOException.
 */
package app.functional;

import java.io.IOException;

public interface IoFunction {
    Object apply(Object t) throws IOException;
}
