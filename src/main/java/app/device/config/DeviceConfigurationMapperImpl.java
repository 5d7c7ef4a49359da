/*
 * Converts between device configuration types for writing, fetching and reading a configuration.
 * toWriteRequest and toFetchRequest copy fields straight across. toDeviceConfiguration builds a
 * PulseDeviceConfiguration from either a full configuration or partial data with default ranges.
 * toReadConfigurationResult extracts the media identifiers and equations into an insert request.
 */
package app.device.config;

import configuration.FetchConfigurationRequest;

import app.request.GetLatestDeviceConfigurationRequest;

import model.DeviceModel;
import device.config.DeviceConfigurationData;

import request.InsertModelRequest;
import requests.ConfigurationRequest;

import model.pulse.DeviceConfiguration;
import model.pulse.PulseDeviceConfiguration;
import model.pulse.PulseRange;

import com.zennotec.gaea.data.schema.entity.RangedValueType;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConfigurationMapperImpl implements DeviceConfigurationMapper {

    @Override
    public ConfigurationRequest toWriteRequest(DeviceConfiguration deviceConfiguration, DeviceModel deviceModel) {
        // Only deviceConfiguration is null-checked; deviceModel is passed through as given. The
        // nutrient range goes into the request before the moisture range.
        Intrinsics.checkNotNullParameter(deviceConfiguration, "deviceConfiguration");
        return new ConfigurationRequest(
                deviceConfiguration.getMacAddress(),
                deviceConfiguration.getDeviceName(),
                deviceConfiguration.getNutrientRange(),
                deviceConfiguration.getMoistureRange(),
                deviceModel
        );
    }

    @Override
    public GetLatestDeviceConfigurationRequest toFetchRequest(FetchConfigurationRequest fetchConfigurationRequest) {
        Intrinsics.checkNotNullParameter(fetchConfigurationRequest, "fetchConfigurationRequest");
        // Argument order is device id, then user id.
        return new GetLatestDeviceConfigurationRequest(
                fetchConfigurationRequest.getDeviceId(),
                fetchConfigurationRequest.getUserId()
        );
    }

    @Override
    public DeviceConfiguration toDeviceConfiguration(DeviceConfigurationData response, Long modelId) {
        Intrinsics.checkNotNullParameter(response, "response");

        // Only a FullDeviceConfig carries a media name and acceptable ranges; every other subtype
        // takes the default branch below.
        if (response instanceof DeviceConfigurationData.FullDeviceConfig) {
            DeviceConfigurationData.FullDeviceConfig response1 = (DeviceConfigurationData.FullDeviceConfig) response;

            // Constructor order is MAC address, media name, model id, media global id, device
            // name, then the Ec range followed by the Mc range. The fallback keeps the same order,
            // pairing the Ec slot with Conductivity and the Mc slot with Moisture.
            return new PulseDeviceConfiguration(
                    response1.getMacAddress(),
                    response1.getMediaName(),
                    modelId,
                    response1.getMediaGlobalId(),
                    response1.getDeviceName(),
                    new PulseRange(
                            (float) response1.getAcceptableRanges().getEcMin(),
                            (float) response1.getAcceptableRanges().getEcMax()
                    ),
                    new PulseRange(
                            (float) response1.getAcceptableRanges().getMcMin(),
                            (float) response1.getAcceptableRanges().getMcMax()
                    )
            );
        } else {
            // Without a full configuration, fall back to default ranges
            return new PulseDeviceConfiguration(
                    response.getMacAddress(),
                    "",
                    null,
                    response.getMediaGlobalId(),
                    response.getDeviceName(),
                    new PulseRange(RangedValueType.Conductivity),
                    new PulseRange(RangedValueType.Moisture)
            );
        }
    }

    @Override
    public InsertModelRequest toReadConfigurationResult(DeviceConfigurationData readConfigurationResponse) {
        Intrinsics.checkNotNullParameter(readConfigurationResponse, "readConfigurationResponse");
        // The cast requires a FullDeviceConfig, so any other DeviceConfigurationData subtype
        // throws ClassCastException here. toDeviceConfiguration, by contrast, handles other
        // subtypes.
        DeviceConfigurationData.FullDeviceConfig config = (DeviceConfigurationData.FullDeviceConfig) readConfigurationResponse;

        // Copies the media name, media global id and base media global id, then the Mc, EcBulk,
        // EcPore and permittivity equations in that order.
        return new InsertModelRequest(
                config.getMediaName(),
                config.getMediaGlobalId(),
                config.getBaseMediaGlobalId(),
                config.getMcEquation(),
                config.getEcBulkEquation(),
                config.getEcPoreEquation(),
                config.getPermittivityEquation()
        );
    }
}
