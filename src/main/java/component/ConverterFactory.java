package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import source.Source;
import conversion.Converter;

public abstract class ConverterFactory implements Factory {
   public static Converter provide(AppModule instance, Source implementation) {
      return (Converter)Preconditions.checkNotNullFromProvides(instance.provideConverter(implementation));
   }
}
