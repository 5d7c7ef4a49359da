/*
 * Base for key-value extras backed by an insertion-ordered map, which subclasses read and fill
 * through getValues.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelExtras {
   private final Map values = (Map)(new LinkedHashMap());

   public final Map getValues() {
      return this.values;
   }

   public abstract Object getValue(ExtrasKey key);

   public interface ExtrasKey {
   }

   /**
    * Shared empty instance whose getValue ignores the map and returns null for every key.
    */
   public static final class Empty extends ViewModelExtras {
      public static final Empty INSTANCE = new Empty();

      private Empty() {
      }

      public Object getValue(ExtrasKey key) {
         Intrinsics.f(key, "key");
         return null;
      }
   }
}
