package app.device.configuration;

import F7.y_2;

import requests.ConfigurationFetchRequest;

public interface ConfigurationFetcher {
    y_2 fetchConfiguration(ConfigurationFetchRequest request);
}
