/*
 * Forwards a NoteListingImpl to AppModule.provideNoteListing and returns it as NoteListing,
 * throwing NullPointerException on null.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notes.NoteListing;
import notes.NoteListingImpl;

public abstract class ProvideNoteListingHelper implements Factory<NoteListing> {
  public static NoteListing provide(AppModule instance, NoteListingImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteListing(useCase));
  }
}
