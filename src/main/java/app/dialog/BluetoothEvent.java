/*
 * Wraps a value so it can be taken once: the first consume returns it, and later calls return
 * null.
 */
package app.dialog;

public class BluetoothEvent {
    private final Object value;
    private boolean consumed;

    public BluetoothEvent(Object value) {
        this.value = value;
    }

    public final Object consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }
}
