/*
 * Declares a function of two arguments that may throw IOException.
 */
package app.functional;

import java.io.IOException;

public interface IoBiFunction {
    Object apply(Object t, Object u) throws IOException;
}
