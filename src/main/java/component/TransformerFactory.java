package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import transform.Key;
import transform.Transformer;

public abstract class TransformerFactory implements Factory {
   public static Transformer provide(AppModule instance, Key implementation) {
      return (Transformer)Preconditions.checkNotNullFromProvides(instance.provideTransformer(implementation));
   }
}
