/*
 * Static helpers that write injected dependencies straight into a configuration fragment's fields:
 * an options map and an analytics helper.
 */
package app.ui.configuration;

import analytics.Analytics;

import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;

import java.util.Map;

public abstract class DeviceConfigurationInjector {
  public static void injectMap(DeviceConfigurationFragment frag, Map map) {
    frag.options = map;
  }

  public static void injectHelper(DeviceConfigurationFragment frag, Analytics helper) {
    frag.analytics = helper;
  }
}
