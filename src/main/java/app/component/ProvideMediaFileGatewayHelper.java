/*
 * Forwards a Context to AppModule.provideMediaFileGateway, which picks the Api29 or Api23 gateway
 * by SDK level, and then null-checks the result.
 */
package app.component;

import android.content.Context;

import app.permissions.MediaGateway;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMediaFileGatewayHelper implements Factory<MediaGateway> {
  public static MediaGateway provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileGateway(context));
  }
}
