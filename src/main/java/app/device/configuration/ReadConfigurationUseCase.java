/*
 * Declares reading a configuration from a facade, user and MAC address as a Single.
 */
package app.device.configuration;

import io.reactivex.Single;

import requests.ReadConfigurationParams;

public interface ReadConfigurationUseCase {
    Single readConfiguration(ReadConfigurationParams params);
}
