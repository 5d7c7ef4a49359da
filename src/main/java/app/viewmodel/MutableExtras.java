/*
 * Writable ViewModelExtras that starts with another extras' entries and then lets values be read
 * and put by key.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends ViewModelExtras {
   public MutableExtras() {
      // Passes mask 1 so the synthetic constructor substitutes the shared Empty extras, leaving
      // this instance with no entries.
      this((ViewModelExtras)null, 1, (DefaultConstructorMarker)null);
   }

   public MutableExtras(ViewModelExtras initialExtras) {
      Intrinsics.f(initialExtras, "initialExtras");
      // Copies the entries into this instance's own map, so later puts here do not alter
      // initialExtras, though the value objects themselves are shared.
      this.getValues().putAll(initialExtras.getValues());
   }

   // Bit 0 of the mask selects the empty extras instead of the given ones.
   public MutableExtras(ViewModelExtras initialExtras, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (ViewModelExtras)ViewModelExtras.Empty.INSTANCE : initialExtras);
   }

   public Object getValue(ExtrasKey key) {
      Intrinsics.f(key, "key");
      // Returns null both for a missing key and for a key stored with a null value.
      return this.getValues().get(key);
   }

   public final void putValue(ExtrasKey key, Object value) {
      Intrinsics.f(key, "key");
      this.getValues().put(key, value);
   }
}
