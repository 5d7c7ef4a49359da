/*
 * Declares a function from five untyped arguments to one untyped result.
 */
package app.functional;

public interface PentaFunction {
    Object apply(Object v1, Object v2, Object v3, Object v4, Object v5);
}
