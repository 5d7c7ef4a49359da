/*
 * Single entry point for displaying a notification for one reading request.
 */
package app.notify;

import app.reading.ReadingRequest;

public interface NotificationSink {
    void show(ReadingRequest request);
}
