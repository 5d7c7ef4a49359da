/*
 * Wraps a non-null map and returns the same reference it was given, without copying its contents.
 */
package app.equation;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ValueMap {
   private final Map values;

   public ValueMap(final Map values) {
      Intrinsics.checkNotNullParameter(values, "values");
      this.values = values;
   }

   public final Map getValues() {
      return this.values;
   }
}
