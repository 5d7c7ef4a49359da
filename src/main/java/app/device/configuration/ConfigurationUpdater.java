/*
 * Declares a single-call contract that applies a configuration request and reports completion or
 * failure as a Completable.
 */
package app.device.configuration;

import io.reactivex.Completable;

import requests.ConfigurationRequest;

public interface ConfigurationUpdater {
    Completable update(ConfigurationRequest request);
}
