package device.discovery;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.request.GetLatestConfigurationCountRequest;

import configuration.ConfigurationChange;

import app.measurement3.ObservedDeviceData;

import app.measurement4.DeviceRepository;
import repository.LocalConfigurationCount;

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
      Single local = this.deviceRepository.fetchLocalConfigurationCount(new GetLatestConfigurationCountRequest(data.getUser().getId(), data.getMacAddress()));
      // only go on when the stored count differs from the advertised one
      Maybe changed = local.filter(count -> {
         LocalConfigurationCount localConfigurationCount = (LocalConfigurationCount) count;
         Intrinsics.checkNotNullParameter(localConfigurationCount, "localConfigurationCount");
         return data.getConfigurationCount() != localConfigurationCount.getCount();
      });
      Maybe localWatcher = changed.map(count -> {
         LocalConfigurationCount it = (LocalConfigurationCount) count;
         Intrinsics.checkNotNullParameter(it, "it");
         return new ConfigurationChange(data.getMacAddress(), it.getCount(), data.getConfigurationCount());
      });
      Intrinsics.checkNotNullExpressionValue(localWatcher, "map(...)");

      return localWatcher;
   }
}
