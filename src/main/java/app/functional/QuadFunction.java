/*
 * Declares a function from four untyped arguments to one untyped result.
 */
package app.functional;

public interface QuadFunction {
    Object apply(Object v1, Object v2, Object v3, Object v4);
}
