package navigation;

import request.ConfirmationRequest;

/** The calibration steps' controller, as the list and flag actions drive it. */
public interface ListNavigationEvent extends NavigationEvent {
    void showConfirmation(ConfirmationRequest request);

    void hideEmpty();

    void refreshList();

    void setFlag(boolean enabled);

    void showIdle();
}
