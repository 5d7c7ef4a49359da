/*
 * Writes a device configuration to the device repository after resolving which stored model id, if
 * any, it should carry. write resolves the id first through readOrInsertModel, which either skips
 * the id, looks up an existing model by media id, or inserts a new model. That step yields a
 * deferred supplier of the mapped DeviceConfiguration rather than the configuration itself. The
 * supplier is invoked only in the write step, so mapping runs after any lookup or insert has
 * finished.
 */
package app.device.configuration;

import device.config.DeviceConfigurationData;

import model.pulse.DeviceConfiguration;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.device.config.DeviceConfigurationMapper;

import repository.MediumRepository;

import model.DeviceModel;

import request.GetModelFromUuidRequest;

import app.measurement4.DeviceRepository;

import app.extensions.RxExtensionsKt;

import usecase.ConfigurationContext;

public final class ConfigurationWriterImpl implements ConfigurationWriter {
    private final DeviceRepository deviceRepository;
    private final MediumRepository mediumRepository;
    private final DeviceConfigurationMapper mapper;

    public ConfigurationWriterImpl(
            DeviceRepository deviceRepository,
            MediumRepository mediumRepository,
            DeviceConfigurationMapper mapper
    ) {
        this.deviceRepository = deviceRepository;
        this.mediumRepository = mediumRepository;
        this.mapper = mapper;
    }

    @Override
    public Completable write(ConfigurationContext context) {
        // The context's configuration must be a DeviceConfigurationData; any other type fails here
        // with a ClassCastException before any stream is built.
        Single source = readOrInsertModel((DeviceConfigurationData) context.getConfiguration());
        Function1 writer = value -> writeConfiguration(this, context, (Function0) value);
        // flatMapCompletable waits for the model step to succeed before writing, so an error in
        // the lookup or insert means no write is attempted.
        Completable result = source.flatMapCompletable(value -> applyWriteMapper(writer, value));
        return result;
    }

    private static final CompletableSource writeConfiguration(
            ConfigurationWriterImpl this$0,
            ConfigurationContext context,
            Function0 function
    ) {
        // Invoking the supplier here runs the mapper; the write uses the context's user and count
        // and is tagged in the log.
        return RxExtensionsKt.logCompletableDefault(
                this$0.deviceRepository.createFilteredSignal(
                        (DeviceConfiguration) function.invoke(),
                        context.getUser(),
                        context.getCount()
                ),
                "CONFIGURE - Write new configuration", null, 2, null
        );
    }

    private static final CompletableSource applyWriteMapper(
            Function1 function,
            Object v
    ) {
        return (CompletableSource)function.invoke(v);
    }

    private Single readOrInsertModel(DeviceConfigurationData data) {
        Single result;

        // A media id equal to getNilUuid skips the repository entirely and maps with a null model
        // id.
        if (Intrinsics.areEqual(data.getMediaGlobalId(), RxExtensionsKt.getNilUuid())) {
            ConfigurationWriterImpl self = this;
            result = Single.just(
                    (Function0) () -> mapModelWithoutId(self, data)
            );
        } else {
            Maybe model = insertOrLookupModel(data);
            Function1 mapper = value -> createModelWithId(this, data, (Long) value);
            // In RxJava 2, flatMapSingle on a Maybe that completes empty signals
            // NoSuchElementException, so a lookup that finds no model makes the whole write fail.
            result = model.flatMapSingle(value -> applyDefaultMapper(mapper, value));
        }

        return result;
    }

    private static final DeviceConfiguration mapModelWithoutId(
            ConfigurationWriterImpl this$0,
            DeviceConfigurationData $readConfigurationResponse
    ) {
        return this$0.mapper.toDeviceConfiguration($readConfigurationResponse, null);
    }

    private static final SingleSource createModelWithId(
            ConfigurationWriterImpl this$0,
            DeviceConfigurationData $readConfigurationResponse,
            Long id
    ) {
        return Single.just((Function0) () -> mapModelWithId(this$0,
                $readConfigurationResponse, id));
    }

    private static final DeviceConfiguration mapModelWithId(
            ConfigurationWriterImpl this$0,
            DeviceConfigurationData $readConfigurationResponse,
            Long $it
    ) {
        return this$0.mapper.toDeviceConfiguration(
                $readConfigurationResponse,
                $it
        );
    }

    private static final SingleSource applyDefaultMapper(
            Function1 function,
            Object v
    ) {
        return (SingleSource)function.invoke(v);
    }

    private Maybe insertOrLookupModel(DeviceConfigurationData data) {
        Maybe result;

        // A base media id equal to getNilUuid means the model is looked up by its own media id;
        // any other base id inserts a new model built from the data and uses the id the insert
        // returns.
        if (Intrinsics.areEqual(data.getBaseMediaGlobalId(), RxExtensionsKt.getNilUuid())) {
            Maybe found = mediumRepository.getModelFromUuid(new GetModelFromUuidRequest(data.getMediaGlobalId()));
            Function1 idMapper = value -> extractModelId((DeviceModel) value);
            result = found.map(value -> mapModelId(idMapper, value));
        } else {
            // The insert result is logged with its id through formatInsertedId before being
            // narrowed to a Maybe.
            result = RxExtensionsKt
                    .logObservableDefault(
                            mediumRepository.insertModel(mapper.toReadConfigurationResult(data)),
                            "CONFIGURE - Inserted new model", 0, value -> formatInsertedId((Long) value), 2, null
                    )
                    .toMaybe();
        }

        return result;
    }

    /**
     * Keeps only the model's id, which is all the mapping step needs.
     */
    private static final Long extractModelId(DeviceModel model) {
        return model.getId();
    }

    private static final Long mapModelId(
            Function1 function,
            Object v
    ) {
        return (Long)function.invoke(v);
    }

    /**
     * Example: an insert returning 42 logs "Inserted Model with ID: 42".
     */
    private static final String formatInsertedId(long it) {
        return "Inserted Model with ID: " + it;
    }
}
