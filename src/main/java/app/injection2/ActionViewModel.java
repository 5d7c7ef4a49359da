/*
 * Declares result and state holders plus actions to hide progress and show an error.
 */
package app.injection2;

import androidx.lifecycle.v_2;

public interface ActionViewModel {
    v_2 getResultLiveData();

    v_2 getStateLiveData();

    void hideProgress();

    void showError();
}
