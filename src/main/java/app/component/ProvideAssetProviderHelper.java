/*
 * Passes an AndroidAssetProvider through AppModule.provideAssetProvider and returns it as
 * AssetProvider; Preconditions.checkNotNullFromProvides throws NullPointerException on a null
 * result.
 */
package app.component;

import app.support.AndroidAssetProvider;
import app.support.AssetProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAssetProviderHelper implements Factory<AssetProvider> {
  public static AssetProvider provide(AppModule instance, AndroidAssetProvider assetProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetProvider(assetProvider));
  }
}
