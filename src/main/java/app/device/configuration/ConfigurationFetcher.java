package app.device.configuration;

import io.reactivex.Single;

import requests.ConfigurationFetchRequest;

public interface ConfigurationFetcher {
    Single fetchConfiguration(ConfigurationFetchRequest request);
}
