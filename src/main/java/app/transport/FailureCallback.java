/*
 * Declares a callback that receives the exception from a failed operation.
 */
package app.transport;

public interface FailureCallback {
    public void onFailure(Exception exc);
}
