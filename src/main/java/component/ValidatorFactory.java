/*
 * Gives a ResourceValidator to AppModule.provideValidator and returns the Validator it produces,
 * failing with an exception on null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.validation.ResourceValidator;
import app.validation.Validator;

public abstract class ValidatorFactory implements Factory {
   public static Validator provide(AppModule instance, ResourceValidator implementation) {
      return (Validator)Preconditions.checkNotNullFromProvides(instance.provideValidator(implementation));
   }
}
