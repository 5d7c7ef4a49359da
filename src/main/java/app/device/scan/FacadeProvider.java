/*
 * Contract for producing an f_2 from a MAC address, a user and a mode.
 */
package app.device.scan;

import io.reactivex.Flowable;

import app.onboarding.User;
import app.state.MacAddress;
import app.state.ResultState;

public interface FacadeProvider {
    Flowable provide(MacAddress macAddress, User user, ResultState mode);
}
