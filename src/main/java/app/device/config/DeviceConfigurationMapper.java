/*
 * Declares conversions between device configuration types. A domain configuration plus a model
 * becomes a write request, and a fetch request becomes a latest-configuration query. Stored
 * configuration data becomes either a domain configuration or a model-insert request.
 */
package app.device.config;

import configuration.FetchConfigurationRequest;

import app.request.GetLatestDeviceConfigurationRequest;

import model.DeviceModel;
import device.config.DeviceConfigurationData;

import request.InsertModelRequest;
import requests.ConfigurationRequest;

import model.pulse.DeviceConfiguration;

public interface DeviceConfigurationMapper {
    ConfigurationRequest toWriteRequest(DeviceConfiguration deviceConfiguration, DeviceModel deviceModel);
    GetLatestDeviceConfigurationRequest toFetchRequest(FetchConfigurationRequest fetchConfigurationRequest);
    DeviceConfiguration toDeviceConfiguration(DeviceConfigurationData response, Long modelId);
    InsertModelRequest toReadConfigurationResult(DeviceConfigurationData readConfigurationResponse);
}
