/*
 * Forwards a Context to AppModule.providePulseDatabase, which delegates to
 * PulseDatabase.companion.getDatabase, and rejects a null database with NullPointerException.
 */
package app.component;

import android.content.Context;

import com.zennotec.gaea.data.PulseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePulseDatabaseHelper implements Factory<PulseDatabase> {
  public static PulseDatabase provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseDatabase(context));
  }
}
