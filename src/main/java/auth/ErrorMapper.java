/*
 * Converts a failure from a remote call into the error that callers receive.
 */
package auth;

public interface ErrorMapper {
    Throwable mapError(Throwable input);
}
