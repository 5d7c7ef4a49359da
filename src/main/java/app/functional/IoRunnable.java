/*
 * Declares a runnable action with no arguments that may throw IOException.
 */
package app.functional;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}
