/*
 * Forwards a NoteHistoryProviderImpl to AppModule.providePulseMeasurementNoteUseCase and returns
 * it as NoteHistoryProvider; a null result throws NullPointerException.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notes.NoteHistoryProvider;
import notes.NoteHistoryProviderImpl;

public abstract class ProvidePulseMeasurementNoteHelper implements Factory<NoteHistoryProvider> {
  public static NoteHistoryProvider provide(AppModule instance, NoteHistoryProviderImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseMeasurementNoteUseCase(useCase));
  }
}
