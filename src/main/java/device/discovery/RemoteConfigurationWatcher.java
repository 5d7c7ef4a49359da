package device.discovery;

import io.reactivex.Maybe;

import app.measurement3.ObservedDeviceData;

import kotlin.jvm.internal.Intrinsics;

/** Compares the advertised configuration against a configuration count kept for the sensor outside the phone; the backend here keeps none, so it finds no change. */
public final class RemoteConfigurationWatcher implements DeviceWatchSource {
   @Override
   public Maybe watchChanges(ObservedDeviceData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return Maybe.empty();
   }
}
