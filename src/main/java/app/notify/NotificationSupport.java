package app.notify;

public abstract class NotificationSupport {
    // No-op; called before a notification channel is created.
    public static void initialize() {
    }
}
