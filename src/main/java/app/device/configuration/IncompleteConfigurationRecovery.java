package app.device.configuration;

import io.reactivex.Completable;

import device.DeviceModel;

import app.extensions.RxExtensionsKt;

import mapping.ConfigurationMapper;

import medium.MediumRepository;

import model.pulse.DeviceConfiguration;

import query.MediumQuery;

import app.measurement4.DeviceRepository;

import requests.ConfigurationReadRequest;
import requests.ConfigurationRequest;

import java.util.Objects;
import java.util.UUID;

/**
 * Handles recovery when configuration read is incomplete.
 */
public final class IncompleteConfigurationRecovery implements HandleIncompleteConfigurationUseCase {

    private final DeviceRepository deviceRepository;
    private final MediumRepository mediumRepository;
    private final ConfigurationUpdater updateDeviceConfigurationUseCase;
    private final ConfigurationMapper mapper;

    public IncompleteConfigurationRecovery(
            DeviceRepository deviceRepository,
            MediumRepository mediumRepository,
            ConfigurationUpdater updateDeviceConfigurationUseCase,
            ConfigurationMapper mapper) {
        this.deviceRepository = deviceRepository;
        this.mediumRepository = mediumRepository;
        this.updateDeviceConfigurationUseCase = updateDeviceConfigurationUseCase;
        this.mapper = mapper;
    }

    @Override
    public Completable handleIncompleteRead(ConfigurationReadRequest request) {
        return deviceRepository
                .findDevices(mapper.toDeviceQuery(request))
                .firstOrError()
                .flatMapCompletable(item -> {
                    DeviceConfiguration config = (DeviceConfiguration) item;
                    UUID configMediumId = config.getGlobalId();
                    if (Objects.equals(configMediumId, RxExtensionsKt.emptyUuid())) {
                        configMediumId = null;
                    }

                    UUID mediumId = configMediumId != null
                            ? configMediumId
                            : mediumRepository.getDefaultMediumId();

                    return mediumRepository
                            .findMedium(new MediumQuery(mediumId))
                            .map(device -> mapper.toConfigurationRequest(config, (DeviceModel) device))
                            .flatMapCompletable(configurationRequest -> updateDeviceConfigurationUseCase
                                    .update((ConfigurationRequest) configurationRequest));
                });
    }
}
