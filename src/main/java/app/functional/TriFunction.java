/*
 * Declares a function from three untyped arguments to one untyped result.
 */
package app.functional;

public interface TriFunction {
    Object apply(Object v1, Object v2, Object v3);
}
