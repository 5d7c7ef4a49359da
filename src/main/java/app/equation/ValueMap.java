package app.equation;

import java.util.Map;

import u8.l_2;

public final class ValueMap {
   private final Map values;

   public ValueMap(final Map values) {
      l_2.f(values, "values");
      this.values = values;
   }

   public final Map getValues() {
      return this.values;
   }
}
