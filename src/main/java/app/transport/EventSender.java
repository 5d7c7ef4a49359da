/*
 * Declares sending an Event, either plainly or with a callback for failures.
 */
package app.transport;

public interface EventSender {
    void send(Event event);

    public void sendWithCallback(Event event, FailureCallback failureCallback);
}
