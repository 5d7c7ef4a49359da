/*
 * Contract for writing the configuration carried in a context, signalling completion or error.
 */
package app.device.configuration;

import io.reactivex.Completable;

import usecase.ConfigurationContext;

public interface ConfigurationWriter {
    Completable write(ConfigurationContext context);
}
