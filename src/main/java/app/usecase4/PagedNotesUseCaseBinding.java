/*
 * Supplies a Flowable of notes for a given User.
 */
package app.usecase4;

import io.reactivex.Flowable;

import app.onboarding.User;

public interface PagedNotesUseCaseBinding {

    Flowable getNotes(User user);
}
