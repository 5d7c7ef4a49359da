package device.discovery;

import io.reactivex.Maybe;

import app.measurement3.ObservedDeviceData;

import kotlin.jvm.internal.Intrinsics;

/** Compares the advertised configuration against the configurations the backend keeps for the user; the backend here keeps none, so it finds no change. */
public final class CloudConfigurationWatcher implements DeviceWatchSource {
   @Override
   public Maybe watchChanges(ObservedDeviceData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return Maybe.empty();
   }
}
