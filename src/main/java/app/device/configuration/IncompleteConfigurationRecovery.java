/*
 * Recovers from an incomplete configuration read by loading the stored configuration for the
 * request's MAC address and user, choosing a medium id, and writing the configuration back through
 * the updater. The device repository supplies the configuration as the first item of its result
 * stream. The medium repository turns the medium id into a model, the mapper combines that model
 * with the configuration into a write request, and the update's completion ends the chain.
 */
package app.device.configuration;

import io.reactivex.Completable;

import model.DeviceModel;

import app.extensions.RxExtensionsKt;

import app.device.config.DeviceConfigurationMapper;

import repository.MediumRepository;

import model.pulse.DeviceConfiguration;

import request.GetModelFromUuidRequest;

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
    private final DeviceConfigurationMapper mapper;

    public IncompleteConfigurationRecovery(
            DeviceRepository deviceRepository,
            MediumRepository mediumRepository,
            ConfigurationUpdater updateDeviceConfigurationUseCase,
            DeviceConfigurationMapper mapper) {
        this.deviceRepository = deviceRepository;
        this.mediumRepository = mediumRepository;
        this.updateDeviceConfigurationUseCase = updateDeviceConfigurationUseCase;
        this.mapper = mapper;
    }

    @Override
    public Completable handleIncompleteRead(ConfigurationReadRequest request) {
        // firstOrError ignores any later items and fails with NoSuchElementException if the
        // repository stream ends without emitting.
        return deviceRepository
                .createMeasurementResult(mapper.toFetchRequest(new configuration.FetchConfigurationRequest(request.getMacAddress(), request.getUser())))
                .firstOrError()
                .flatMapCompletable(item -> {
                    DeviceConfiguration config = (DeviceConfiguration) item;
                    UUID configMediumId = config.getGlobalId();
                    // The nil UUID counts as having no id, so a configuration without a real
                    // global id falls back to the repository's own id.
                    if (Objects.equals(configMediumId, RxExtensionsKt.getNilUuid())) {
                        configMediumId = null;
                    }

                    UUID mediumId = configMediumId != null
                            ? configMediumId
                            : mediumRepository.getRepositoryId();

                    // An error from the model lookup, the mapping or the update ends the returned
                    // Completable with that same error.
                    return mediumRepository
                            .getModelFromUuid(new GetModelFromUuidRequest(mediumId))
                            .map(device -> mapper.toWriteRequest(config, (DeviceModel) device))
                            .flatMapCompletable(configurationRequest -> updateDeviceConfigurationUseCase
                                    .update((ConfigurationRequest) configurationRequest));
                });
    }
}
