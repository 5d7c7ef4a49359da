/*
 * Declares the recovery step that runs when a configuration read is incomplete, as a Completable.
 */
package app.device.configuration;

import io.reactivex.Completable;

import requests.ConfigurationReadRequest;

public interface HandleIncompleteConfigurationUseCase {
    Completable handleIncompleteRead(ConfigurationReadRequest request);
}
