package app.device.configuration;

import F7.a_2;

import requests.ConfigurationReadRequest;

public interface HandleIncompleteConfigurationUseCase {
    a_2 handleIncompleteRead(ConfigurationReadRequest request);
}
