package component;

import E7.c_2;
import E7.d_2;
import source.Source;
import conversion.Converter;

public abstract class ConverterFactory implements d_2 {
   public static Converter provide(AppModule instance, Source implementation) {
      return (Converter)c_2.c(instance.provideConverter(implementation));
   }
}
