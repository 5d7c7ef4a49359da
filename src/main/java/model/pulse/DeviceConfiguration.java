/*
 * Read-only description of a device: its identifiers, names, model id and nutrient and moisture
 * ranges.
 */
package model.pulse;

import java.util.UUID;

import app.state.MacAddress;

public interface DeviceConfiguration {

  MacAddress getMacAddress();

  String getMediaName();

  Long getModelId();

  UUID getGlobalId();

  String getDeviceName();

  Range getNutrientRange();

  Range getMoistureRange();
}
