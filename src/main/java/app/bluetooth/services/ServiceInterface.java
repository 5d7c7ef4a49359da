/*
 * Resolves a Characteristic to the UUID that this service gives it.
 */
package app.bluetooth.services;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.UUID;

/**
 * Interface of a Bluetooth service.
 */
public interface ServiceInterface {
  UUID uuidOf(Characteristic c);
}
