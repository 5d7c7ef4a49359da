/*
 * Collects at most one initializer per model class, kept in insertion order, and turns the
 * collection into a ViewModelProvider.Factory. addInitializer throws IllegalArgumentException when
 * the class is already present. A class registered twice therefore fails at the second call
 * instead of replacing the first.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import d0.f_2;
import d0.g_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class InitializerRegistry {
   private final Map initializers = (Map)(new LinkedHashMap());

   public final void addInitializer(KClass clazz, Function1 initializer) {
      Intrinsics.f(clazz, "clazz");
      Intrinsics.f(initializer, "initializer");
      boolean absent = !this.initializers.containsKey(clazz);
      if (absent) {
         Map map = this.initializers;
         Initializer created = new Initializer(clazz, initializer);
         map.put(clazz, created);
      } else {
         throw new IllegalArgumentException(("A `initializer` with the same `clazz` has already been added: " + g_2.a(clazz) + ".").toString());
      }
   }

   public final ViewModelProvider.Factory build() {
      // Passes the initializers in the order they were added, since the backing map is a
      // LinkedHashMap.
      return f_2.a.a(this.initializers.values());
   }
}
