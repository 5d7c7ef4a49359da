package app.ui.configuration;

import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;

/**
 * Hook the dependency graph implements to inject a configuration fragment.
 */
public interface DeviceConfigurationInjection {
  void injectFragment(DeviceConfigurationFragment fragment);
}
