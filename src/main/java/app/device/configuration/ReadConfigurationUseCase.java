package app.device.configuration;

import F7.y_2;

import requests.ReadConfigurationParams;

public interface ReadConfigurationUseCase {
    y_2 readConfiguration(ReadConfigurationParams params);
}
