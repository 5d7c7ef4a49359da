/*
 * Declares fetching a configuration for a command as a Single.
 */
package app.device.configuration;

import io.reactivex.Single;

import usecase.ConfigurationCommand;

public interface ConfigurationFetcher {
    Single fetchConfiguration(ConfigurationCommand request);
}
