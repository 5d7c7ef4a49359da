/*
 * Gives a long id on each call to nextId.
 */
package providers;

public interface IdProvider {
    long nextId();
}
