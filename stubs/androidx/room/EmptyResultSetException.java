/* Stand-in for room-rxjava2's EmptyResultSetException (not served for Room 2.6): a query for one row found none. */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
