/*
 * Declares a function from six untyped arguments to one untyped result.
 */
package app.functional;

public interface HexaFunction {
    Object apply(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6);
}
