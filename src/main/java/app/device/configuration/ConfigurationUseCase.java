/*
 * One use case that runs a configuration read request as a Completable.
 */
package app.device.configuration;

import io.reactivex.Completable;

import requests.ConfigurationReadRequest;

public interface ConfigurationUseCase {
    Completable execute(ConfigurationReadRequest request);
}
