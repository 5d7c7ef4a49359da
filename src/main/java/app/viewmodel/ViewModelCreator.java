/*
 * Builds a ViewModel from any ViewModelProvider.Factory by trying three create overloads in turn.
 * Each step catches only AbstractMethodError from the one before.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelCreator {
   public static final ViewModel createViewModel(ViewModelProvider.Factory factory, KClass modelClass, ViewModelExtras extras) {
      Intrinsics.f(factory, "factory");
      Intrinsics.f(modelClass, "modelClass");
      Intrinsics.f(extras, "extras");

      // Falls back to the older factory methods when the factory does not implement the newer ones.
      ViewModel viewModel;
      try {
         viewModel = factory.create(modelClass, extras);
      } catch (AbstractMethodError e) {
         try {
            viewModel = factory.create(JvmClassMappingKt.a(modelClass), extras);
         } catch (AbstractMethodError e1) {
            // Last resort that drops the extras; if this also has no implementation, the error
            // propagates to the caller.
            viewModel = factory.create(JvmClassMappingKt.a(modelClass));
         }
      }

      return viewModel;
   }
}
