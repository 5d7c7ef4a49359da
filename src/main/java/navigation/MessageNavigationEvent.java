package navigation;

/** A screen that shows a short message: a title, a text, an optional icon, for a time. */
public interface MessageNavigationEvent {
    void showMessage(String title, String message, Integer iconRes, int defaultLabel);
}
