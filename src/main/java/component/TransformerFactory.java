package component;

import E7.c_2;
import E7.d_2;
import transform.Key;
import transform.Transformer;

public abstract class TransformerFactory implements d_2 {
   public static Transformer provide(AppModule instance, Key implementation) {
      return (Transformer)c_2.c(instance.provideTransformer(implementation));
   }
}
