/*
 * Forwards a PulseHistoryRepository to AppModule.providePulseHistoryRepository and returns it as
 * DataMapper; checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.component;

import app.data.DataMapper;
import com.zennotec.gaea.repository.history.PulseHistoryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePulseHistoryRepositoryHelper implements Factory<DataMapper> {
  public static DataMapper provide(AppModule instance, PulseHistoryRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseHistoryRepository(repo));
  }
}
