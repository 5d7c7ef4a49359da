package viewmodel;

import androidx.lifecycle.LiveData;

/** The view model of a two-button panel with a status line and a list of item names. */
public interface ActionViewModel {
    void onFirstButtonClicked();

    void onSecondButtonClicked();

    LiveData<?> getStatus();

    LiveData<?> getItems();
}
