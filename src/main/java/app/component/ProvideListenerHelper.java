package app.component;

import app.connection.ConnectionListener;
import app.connection.ConnectionListenerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideListenerHelper implements Factory<ConnectionListener> {
  public static ConnectionListener provide(AppModule instance, ConnectionListenerImpl listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionListener(listener));
  }
}
