package component;

import E7.c_2;
import E7.d_2;
import app.validation.ResourceValidator;
import app.validation.Validator;

public abstract class ValidatorFactory implements d_2 {
   public static Validator provide(AppModule instance, ResourceValidator implementation) {
      return (Validator)c_2.c(instance.provideValidator(implementation));
   }
}
