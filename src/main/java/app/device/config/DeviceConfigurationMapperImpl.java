package app.device.config;

import configuration.ConfigurationRequest;
import configuration.FetchConfigurationRequest;
import configuration.WriteConfigurationRequest;

import app.request.GetLatestDeviceConfigurationRequest;

import device.DeviceModel;
import device.config.DeviceConfigurationData;

import media.DeviceMediaConfiguration;

import model.pulse.DeviceConfiguration;
import model.pulse.PulseDeviceConfiguration;
import model.pulse.PulseRange;

import com.zennotec.gaea.data.schema.entity.RangedValueType;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceConfigurationMapperImpl implements DeviceConfigurationMapper {

    @Override
    public ConfigurationRequest toWriteRequest(DeviceConfiguration deviceConfiguration, DeviceModel deviceModel) {
        Intrinsics.checkNotNullParameter(deviceConfiguration, "deviceConfiguration");
        return new WriteConfigurationRequest(
                deviceModel,
                deviceConfiguration.getDeviceName(),
                deviceConfiguration.getNutrientRange(),
                deviceConfiguration.getMoistureRange(),
                deviceConfiguration.getMacAddress()
        );
    }

    @Override
    public GetLatestDeviceConfigurationRequest toFetchRequest(FetchConfigurationRequest fetchConfigurationRequest) {
        Intrinsics.checkNotNullParameter(fetchConfigurationRequest, "fetchConfigurationRequest");
        return new GetLatestDeviceConfigurationRequest(
                fetchConfigurationRequest.getDeviceId(),
                fetchConfigurationRequest.getUserId()
        );
    }

    @Override
    public DeviceConfiguration toDeviceConfiguration(DeviceConfigurationData response, Long modelId) {
        Intrinsics.checkNotNullParameter(response, "response");

        if (response instanceof DeviceConfigurationData.FullDeviceConfig) {
            DeviceConfigurationData.FullDeviceConfig response1 = (DeviceConfigurationData.FullDeviceConfig) response;

            return new PulseDeviceConfiguration(
                    response1.getMacAddress(),
                    response1.getMediaName(),
                    modelId,
                    response1.getMediaGlobalId(),
                    response1.getDeviceName(),
                    new PulseRange(
                            (float) response1.getAcceptableRanges().getConductivityMin(),
                            (float) response1.getAcceptableRanges().getConductivityMax()
                    ),
                    new PulseRange(
                            (float) response1.getAcceptableRanges().getMoistureMin(),
                            (float) response1.getAcceptableRanges().getMoistureMax()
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
    public DeviceMediaConfiguration toReadConfigurationResult(DeviceConfigurationData readConfigurationResponse) {
        Intrinsics.checkNotNullParameter(readConfigurationResponse, "readConfigurationResponse");
        DeviceConfigurationData.FullDeviceConfig config = (DeviceConfigurationData.FullDeviceConfig) readConfigurationResponse;

        return new DeviceMediaConfiguration(
                config.getMediaName(),
                config.getMediaGlobalId(),
                config.getBaseMediaGlobalId(),
                config.getMcEquation(),
                config.getEcBulkEquation(),
                config.getPermittivityEquation(),
                config.getEcPoreEquation()
        );
    }
}
