/*
 * Handle exposing a type, a count, the held object and release.
 */
package app.device.lifecycle;

public interface LazyHandle {
    Class getType();
    int getCount();
    Object get();
    void release();
}
