package navigation;

/** A panel over a screen: it closes, dismisses everything, or goes back to the start. */
public interface PanelNavigationEvent extends NavigationEvent {
    void closePanel();

    void dismissAll();

    void returnToStart();
}
