/*
 * Compares the configuration count a device advertises with the latest count stored for that
 * device and user, and yields a status-change notification only when they differ. An equal count
 * completes empty, so in a switchIfEmpty chain the next source gets its turn.
 */
package device.discovery;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.request.GetLatestConfigurationCountRequest;

import app.measurement5.PulseConfigurationStatusChangeNotification;

import app.measurement3.ObservedDeviceData;

import app.measurement4.DeviceRepository;
import repository.ConfigurationCountValue;

import kotlin.jvm.internal.Intrinsics;

public final class LocalConfigurationWatcher implements DeviceWatchSource {
   private final DeviceRepository deviceRepository;

   public LocalConfigurationWatcher(DeviceRepository deviceRepository) {
      Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
      this.deviceRepository = deviceRepository;
   }

   @Override
   public Maybe watchChanges(final ObservedDeviceData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // The stored count is looked up by the user's last sync time and the device MAC; an error
      // from this Single passes through filter and map unchanged.
      Single local = this.deviceRepository.createCountResult(new GetLatestConfigurationCountRequest(data.getUser().getSyncedAt(), data.getMacAddress()));
      // only go on when the stored count differs from the advertised one
      Maybe changed = local.filter(count -> {
         ConfigurationCountValue localConfigurationCount = (ConfigurationCountValue) count;
         Intrinsics.checkNotNullParameter(localConfigurationCount, "localConfigurationCount");
         return data.getConfigurationCount() != localConfigurationCount.getCount();
      });
      Maybe localWatcher = changed.map(count -> {
         ConfigurationCountValue it = (ConfigurationCountValue) count;
         Intrinsics.checkNotNullParameter(it, "it");
         // Example: advertised 5, stored 3 gives a notification of (MAC, 3, 5), with the stored
         // count placed before the advertised one.
         return new PulseConfigurationStatusChangeNotification(data.getMacAddress(), it.getCount(), data.getConfigurationCount());
      });
      Intrinsics.checkNotNullExpressionValue(localWatcher, "map(...)");

      return localWatcher;
   }
}
