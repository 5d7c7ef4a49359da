package navigation;

/** A screen that shows a short message: a title, a text, an optional icon, and the string resource shown when there is no text. */
public interface MessageNavigationEvent {
    void showMessage(String title, String message, Integer iconRes, int defaultLabel);
}
