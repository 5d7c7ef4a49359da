package navigation;

/** A screen that shows the state of a request: busy, failed, offline, done, or closes. */
public interface StatusNavigationEvent extends NavigationEvent {
    void closeAll();

    void showBusy();

    void showError(Throwable error);

    void showOffline();

    void showSuccess();
}
