/*
 * Looks up firmware for a User and returns it as an F7.f_2.
 */
package device.discovery;

import io.reactivex.Flowable;

import app.onboarding.User;

public interface FirmwareLookup {
  Flowable findFirmware(User user);
}
