/*
 * Hands a NoteLookupImpl to AppModule.provideNoteLookup and returns the NoteLookup, rejecting a
 * null result with an exception.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import notes.NoteLookup;
import notes.NoteLookupImpl;

public abstract class NoteLookupFactory implements Factory {
   public static NoteLookup provide(AppModule instance, NoteLookupImpl implementation) {
      return (NoteLookup)Preconditions.checkNotNullFromProvides(instance.provideNoteLookup(implementation));
   }
}
