/*
 * Supplies a Flowable of history items for the given User.
 */
package app.usecase4;

import io.reactivex.Flowable;

import app.onboarding.User;

public interface HistoryItemProvider {

    Flowable getHistoryItem(User user);
}
