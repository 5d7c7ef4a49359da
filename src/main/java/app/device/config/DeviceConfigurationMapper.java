package app.device.config;

import configuration.ConfigurationRequest;
import configuration.FetchConfigurationRequest;

import app.request.GetLatestDeviceConfigurationRequest;

import device.DeviceModel;
import device.config.DeviceConfigurationData;

import media.MediaConfiguration;

import model.pulse.DeviceConfiguration;

public interface DeviceConfigurationMapper {
    ConfigurationRequest toWriteRequest(DeviceConfiguration deviceConfiguration, DeviceModel deviceModel);
    GetLatestDeviceConfigurationRequest toFetchRequest(FetchConfigurationRequest fetchConfigurationRequest);
    DeviceConfiguration toDeviceConfiguration(DeviceConfigurationData response, Long modelId);
    MediaConfiguration toReadConfigurationResult(DeviceConfigurationData readConfigurationResponse);
}
