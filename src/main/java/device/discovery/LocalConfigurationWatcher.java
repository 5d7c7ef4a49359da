package device.discovery;

import F7.k_2;
import F7.y_2;

import app.request.GetLatestConfigurationCountRequest;

import configuration.ConfigurationChange;

import app.measurement3.ObservedDeviceData;

import repository.DeviceRepository;
import repository.LocalConfigurationCount;

import u8.l_2;

public final class LocalConfigurationWatcher implements DeviceWatchSource {
   private final DeviceRepository deviceRepository;

   public LocalConfigurationWatcher(DeviceRepository deviceRepository) {
      l_2.f(deviceRepository, "deviceRepository");
      this.deviceRepository = deviceRepository;
   }

   @Override
   public k_2 watchChanges(final ObservedDeviceData data) {
      l_2.f(data, "data");
      y_2 local = this.deviceRepository.fetchLocalConfigurationCount(new GetLatestConfigurationCountRequest(data.getUser().getId(), data.getMacAddress()));
      // only go on when the stored count differs from the advertised one
      k_2 changed = local.z(count -> {
         LocalConfigurationCount localConfigurationCount = (LocalConfigurationCount) count;
         l_2.f(localConfigurationCount, "localConfigurationCount");
         return data.getConfigurationCount() != localConfigurationCount.getCount();
      });
      k_2 localWatcher = changed.D(count -> {
         LocalConfigurationCount it = (LocalConfigurationCount) count;
         l_2.f(it, "it");
         return new ConfigurationChange(data.getMacAddress(), it.getCount(), data.getConfigurationCount());
      });
      l_2.e(localWatcher, "map(...)");

      return localWatcher;
   }
}
