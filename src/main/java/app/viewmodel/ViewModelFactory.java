/*
 * ViewModelProvider.Factory that holds a fixed array of initializers and creates a model for a
 * requested class from them. The Class-with-extras overload converts the class to a KClass. It
 * then hands that class, the extras and a copy of the array to a builder.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.W;

import java.util.Arrays;

import d0.f_2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   private final Initializer[] initializers;

   public ViewModelFactory(Initializer... initializers) {
      Intrinsics.f(initializers, "initializers");
      // Stores the varargs array as given, so a caller that passes an explicit array and later
      // changes it also changes this factory.
      this.initializers = initializers;
   }

   public ViewModel create(Class modelClass) {
      return W.b(this, modelClass);
   }

   public ViewModel create(Class modelClass, ViewModelExtras extras) {
      Intrinsics.f(modelClass, "modelClass");
      Intrinsics.f(extras, "extras");

      f_2 builder = f_2.a;
      KClass screenClass = JvmClassMappingKt.getKotlinClass(modelClass);
      Initializer[] initializers = this.initializers;
      // Passes a fresh copy of the array, so the builder cannot reorder or replace this factory's
      // own initializers.
      return builder.b(screenClass, extras, Arrays.copyOf(initializers, initializers.length));
   }

   public ViewModel create(KClass modelClass, ViewModelExtras extras) {
      return W.a(this, modelClass, extras);
   }
}
