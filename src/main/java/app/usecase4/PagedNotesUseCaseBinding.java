/*
 * Supplies a Flowable of notes for a given User.
 */
package app.usecase4;

import F7.Flowable;

import app.onboarding.User;

public interface PagedNotesUseCaseBinding {

    Flowable getNotes(User user);
}
