/*
 * ServiceInterface backed by a map from Characteristic to UUID, with equality over that map alone.
 */
package app.bluetooth.services;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.Map;
import java.util.UUID;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceInterfaceMap implements ServiceInterface {

  private final Map characteristics;

  public ServiceInterfaceMap(Map characteristics) {
    Intrinsics.checkNotNullParameter(characteristics, "characteristics");
    this.characteristics = characteristics;
  }

  @Override
  public UUID uuidOf(Characteristic characteristic) {
    Intrinsics.checkNotNullParameter(characteristic, "characteristic");
    // The lookup goes through u_2.i and its result is cast to UUID, so a non-null value of another
    // type throws ClassCastException.
    return (UUID) MapsKt.getValue(this.characteristics, characteristic);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServiceInterfaceMap)) {
      return false;
    }
    ServiceInterfaceMap serviceInterfaceMap = (ServiceInterfaceMap) o;
    if (!Intrinsics.areEqual(this.characteristics, serviceInterfaceMap.characteristics)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Hashes only the field that equals compares, so equal instances get equal hashes.
    return this.characteristics.hashCode();
  }

  public String toString() {
    return "ServiceInterfaceMap(characteristics=" + this.characteristics + ')';
  }
}
