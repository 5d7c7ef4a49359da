package app.device.configuration;

import io.reactivex.Completable;

import usecase.ConfigurationRequest;

public interface ConfigurationUpdater {
    Completable update(ConfigurationRequest request);
}
