/*
 * Forwards a GetCoefficientsImpl to AppModule.provideGetCoefficients and returns it as
 * GetCoefficients; checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.component;

import app.usecase.GetCoefficients;
import app.usecase.GetCoefficientsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideGetCoefficientsHelper implements Factory<GetCoefficients> {
  public static GetCoefficients provide(AppModule instance, GetCoefficientsImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCoefficients(useCase));
  }
}
