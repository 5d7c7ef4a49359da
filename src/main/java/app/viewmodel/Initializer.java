/*
 * Pairs a model class with the function that creates its instance. InitializerRegistry makes one
 * per registered class and hands all of them on in build, and ViewModelFactory holds an array of
 * them.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class Initializer {
   private final KClass modelClass;
   private final Function1 initializer;

   public Initializer(KClass modelClass, Function1 initializer) {
      Intrinsics.f(modelClass, "clazz");
      Intrinsics.f(initializer, "initializer");
      this.modelClass = modelClass;
      this.initializer = initializer;
   }

   public final KClass getModelClass() {
      return this.modelClass;
   }

   public final Function1 getInitializer() {
      return this.initializer;
   }
}
