/*
 * Declares result and state holders plus actions to hide progress and show an error.
 */
package app.injection2;

import androidx.lifecycle.LiveData;

public interface ActionViewModel {
    LiveData getResultLiveData();

    LiveData getStateLiveData();

    void hideProgress();

    void showError();
}
