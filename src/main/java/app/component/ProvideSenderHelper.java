/*
 * Forwards a ReadingNotifier to AppModule.provideSender and returns it as NotificationSink; a null
 * result throws NullPointerException.
 */
package app.component;

import app.notify.NotificationSink;
import app.notify.ReadingNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSenderHelper implements Factory<NotificationSink> {
  public static NotificationSink provide(AppModule instance, ReadingNotifier sender) {
    return Preconditions.checkNotNullFromProvides(instance.provideSender(sender));
  }
}
