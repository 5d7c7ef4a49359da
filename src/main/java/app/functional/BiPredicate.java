/*
 * Declares a boolean test that takes two untyped arguments.
 */
package app.functional;

public interface BiPredicate {
    boolean test(Object t, Object u);
}
