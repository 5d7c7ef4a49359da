/*
 * Hands a MoistureRequestTransformerImpl to AppModule.provideTransformer and returns it as a
 * MoistureRequestTransformer; a null result from the module throws.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import moisture.MoistureRequestTransformerImpl;
import moisture.MoistureRequestTransformer;

public abstract class TransformerFactory implements Factory {
   public static MoistureRequestTransformer provide(AppModule instance, MoistureRequestTransformerImpl implementation) {
      return (MoistureRequestTransformer)Preconditions.checkNotNullFromProvides(instance.provideTransformer(implementation));
   }
}
