/*
 * Reads a device's configuration through a sequence of device commands and assembles either a
 * basic or a full configuration record. readConfiguration first fetches the media name and
 * identifiers, and readDeviceConfiguration then chooses the path. Without a media id, only the
 * device name is read. Otherwise seven reads run one after another, applyReadResult folds their
 * results into a builder, and the built record is returned after a switch command is sent. The
 * fold depends on the order of the reads, because the four equation definitions share one type and
 * are told apart only by arrival order.
 */
package app.device.configuration;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;

import app.command.SwitchRequest;

import device.config.DeviceConfigurationData;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import model.EquationDefinition;

import app.equation.Ranges;

import app.extensions.RxExtensionsKt;

import app.state.ResultState;

import usecase.ConfigurationCommand;
import requests.ReadConfigurationParams;

public final class ModelConfigurationReader implements ReadConfigurationUseCase {
    /**
     * Each fetcher handles one kind of read; readEquationDefinition serves all four equation
     * commands, so its results carry no marker of which definition they are.
     */
    private final ConfigurationFetcher readDeviceName;
    private final ConfigurationFetcher readMediaNameAndIdentifier;
    private final ConfigurationFetcher readEquationDefinition;
    private final ConfigurationFetcher readRange;

    public ModelConfigurationReader(
            ConfigurationFetcher readDeviceName,
            ConfigurationFetcher readMediaNameAndIdentifier,
            ConfigurationFetcher readEquationDefinition,
            ConfigurationFetcher readRange
    ) {
        this.readDeviceName = readDeviceName;
        this.readMediaNameAndIdentifier = readMediaNameAndIdentifier;
        this.readEquationDefinition = readEquationDefinition;
        this.readRange = readRange;
    }

    @Override
    public Single readConfiguration(ReadConfigurationParams request) {
        // The media identifiers are read first because their media id decides which path
        // readDeviceConfiguration takes; the formatted identifiers go to the log.
        Single media = RxExtensionsKt.logObservableDefault(
                readMediaNameAndIdentifier.fetchConfiguration(
                        new ConfigurationCommand(
                                request.getFacade(),
                                request.getUser(),
                                ConfigurationCommandType.ModelNameAndIdentifier
                        )
                ),
                "CONFIGURE - Read - Media name use case", 0, value -> formatMediaNameAndIdentifier((MediaIdentifiers) value), 2, null
        );
        Function1 reader = value -> ModelConfigurationReader.readDeviceConfiguration(
                this,
                request,
                (MediaIdentifiers) value
        );
        // flatMap starts the second stage only after the identifiers arrive, so a failed
        // identifier read fails the whole result.
        Single result = media.flatMap(value -> castToCompletable(reader, value));

        return result;
    }

    private static final SingleSource readDeviceConfiguration(
            ModelConfigurationReader this$0,
            ReadConfigurationParams request,
            MediaIdentifiers modelIdentifiers
    ) {
        Single result;

        // When the media id equals getNilUuid, no media-specific data is read and the result is a
        // BasicDeviceConfig holding the request's MAC address and the device name.
        if (Intrinsics.areEqual(modelIdentifiers.getMediaUuid(), RxExtensionsKt.getNilUuid())) {
            Single nameSingle = RxExtensionsKt.logObservableDefault(
                    this$0.readDeviceName.fetchConfiguration(
                            new ConfigurationCommand(
                                    request.getFacade(),
                                    request.getUser(),
                                    ConfigurationCommandType.DeviceName
                            )
                    ),
                    "CONFIGURE - Read - Device name use case", 0, value -> identityDeviceName((String) value), 2, null
            );
            Function1 nameMapper = value -> createNamedResult(request, (String) value);
            result = nameSingle.map(value -> mapNamedResult(nameMapper, value));
        } else {
            // The identifiers already read are re-emitted through Single.just so they reach the
            // builder in the same stream as the fresh reads, without sending another device
            // command.
            Single identifiersSingle = Single.just(modelIdentifiers);
            // Single.concat subscribes to each Single only after the previous one succeeds, so the
            // commands reach the device one at a time in list order, and the first error stops the
            // rest and fails the result. The order of the four equation reads (MC, EC bulk, EC
            // pore, permittivity) must stay in step with the slot order in applyReadResult.
            Flowable merged = Single.concat(
                    (Iterable) kotlin.collections.CollectionsKt.listOf(new Single[]{
                            RxExtensionsKt.logObservableDefault(
                                    identifiersSingle,
                                    "CONFIGURE - Read - Media name use case", 0, value -> formatMediaDescription((MediaIdentifiers) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readDeviceName.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.DeviceName
                                            )
                                    ),
                                    "CONFIGURE - Read - Device name use case", 0, value -> identityText((String) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.MCDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - MC definition use case", 0, value -> stringifyMcDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.ECBulkDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - EC Bulk definition use case", 0, value -> stringifyEcBulkDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.ECPoreDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - EC Pore definition use case", 0, value -> stringifyEcPoreDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.PermittivityDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - Permittivity definition use case", 0, value -> stringifyPermittivityDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logObservableDefault(
                                    this$0.readRange.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.HighLowRange
                                            )
                                    ),
                                    "CONFIGURE - Read - Ranges use case", 0, value -> stringifyRange((Ranges) value), 2, null
                            )
                    })
            );
            // collect calls this factory once per subscription, so each read starts from a fresh
            // builder holding only the request's MAC address.
            Callable builderFactory = () -> newConfigurationBuilder(request);
            Function2 applier = (builder, value) -> applyReadResult(
                    (DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder) builder,
                    value
            );
            // Each of the seven items is applied to the same builder in arrival order, and collect
            // emits the builder once the concat completes.
            Single withBuilder = merged.collect(builderFactory, (o, o1) -> invokeBiConsumer(applier, o, o1));
            Function1 builderBuild = value -> buildResult((DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder) value);
            Single built = withBuilder.map(value -> mapToResult(builderBuild, value));
            Function1 switchMapper = value -> configureSwitch(
                    request,
                    (DeviceConfigurationData.FullDeviceConfig) value
            );
            // The switch command runs only after the full record is built, and the record is the
            // value passed on.
            result = built.flatMap(value -> mapToCompletable(switchMapper, value));
        }

        return result;
    }

    /**
     * Casts the function's result to SingleSource so it can serve as the flatMap target.
     */
    private static final SingleSource castToCompletable(
            Function1 function,
            Object v
    ) {
        return (SingleSource)function.invoke(v);
    }

    private static final DeviceConfigurationData.BasicDeviceConfig createNamedResult(
            ReadConfigurationParams request,
            String value
    ) {
        return new DeviceConfigurationData.BasicDeviceConfig(request.getMacAddress(), value);
    }

    /**
     * Narrows the mapper's result to BasicDeviceConfig for the map step.
     */
    private static final DeviceConfigurationData.BasicDeviceConfig mapNamedResult(
            Function1 function,
            Object v
    ) {
        return (DeviceConfigurationData.BasicDeviceConfig)function.invoke(v);
    }

    /**
     * Example: name N with ids U and B gives "Media name: N  \n Media UUID: U \n Base Media UUID:
     * B".
     */
    private static final String formatMediaNameAndIdentifier(MediaIdentifiers identifiers) {
        return "Media name: " + identifiers.getMediaName() + "  " + "\n Media UUID: " + identifiers.getMediaUuid() + " " + "\n Base Media UUID: " + identifiers.getBaseMediaUuid();
    }

    private static final SingleSource mapToCompletable(
            Function1 function,
            Object v
    ) {
        return (SingleSource)function.invoke(v);
    }

    private static final DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder newConfigurationBuilder(ReadConfigurationParams request) {
        return new DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder(request.getMacAddress());
    }

    /**
     * Yields the same text as formatMediaNameAndIdentifier; it logs the re-emitted identifiers
     * inside the concat.
     */
    private static final String formatMediaDescription(MediaIdentifiers it) {
        return "Media name: " + it.getMediaName() + "  \n" + " Media UUID: " + it.getMediaUuid() + " \n" + " Base Media UUID: " + it.getBaseMediaUuid();
    }

    /**
     * Device names are logged unchanged.
     */
    private static final String identityDeviceName(String it) {
        return it;
    }

    /**
     * String.valueOf writes "null" for a null definition instead of throwing.
     */
    private static final String stringifyMcDefinition(EquationDefinition it) {
        return String.valueOf(it);
    }

    private static final String stringifyEcBulkDefinition(EquationDefinition it) {
        return String.valueOf(it);
    }

    private static final String stringifyEcPoreDefinition(EquationDefinition it) {
        return String.valueOf(it);
    }

    private static final String stringifyPermittivityDefinition(EquationDefinition it) {
        return String.valueOf(it);
    }

    private static final String stringifyRange(Ranges it) {
        return String.valueOf(it);
    }

    /**
     * Same as identityDeviceName; used for the device-name read inside the concat.
     */
    private static final String identityText(String it) {
        return it;
    }

    /** Applies the supplied function to the given arguments. */
    private static final void invokeBiConsumer(
            Function2 function,
            Object v1,
            Object v2
    ) {
        // The Unit returned by applyReadResult is discarded, since collect needs a consumer that
        // only mutates the builder.
        function.invoke(v1, v2);
    }

    /**
     * Runs once per read, after all seven items have been applied.
     */
    private static final DeviceConfigurationData.FullDeviceConfig buildResult(DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder builder) {
        return builder.build();
    }

    private static final DeviceConfigurationData.FullDeviceConfig mapToResult(
            Function1 function,
            Object v
    ) {
        return (DeviceConfigurationData.FullDeviceConfig)function.invoke(v);
    }

    private static final Unit applyReadResult(
            DeviceConfigurationData.FullDeviceConfig.FullDeviceConfigBuilder builder,
            Object it
    ) {
        // Results are routed by runtime type: MediaIdentifiers fill the media name and both ids,
        // and the single String in the stream is the device name.
        if (it instanceof MediaIdentifiers) {
            MediaIdentifiers identifiers = (MediaIdentifiers) it;
            builder.setMediaName(identifiers.getMediaName()).setMediaGlobalId(identifiers.getMediaUuid()).setBaseMediaGlobalId(identifiers.getBaseMediaUuid());
        } else if (it instanceof String) {
            builder.setDeviceName((String) it);
        } else if (it instanceof EquationDefinition && builder.getMcEquation() == null) {
            builder.setMcEquation((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getEcBulkEquation() == null) {
            builder.setEcBulkEquation((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getEcPoreEquation() == null) {
            builder.setEcPoreEquation((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getPermittivityEquation() == null) {
            builder.setPermittivityEquation((EquationDefinition) it);
        } else if (it instanceof Ranges) {
            builder.setAcceptableRanges((Ranges) it);
        }

        // A value of any other type falls through every branch and leaves the builder unchanged;
        // Unit is returned only to fit Function2.
        return Unit.INSTANCE;
    }

    private static final SingleSource configureSwitch(
            ReadConfigurationParams request,
            DeviceConfigurationData.FullDeviceConfig configuration
    ) {
        // The switch is sent through the request's facade with ResultState.Empty and the request's
        // user. onErrorComplete turns a failed switch into success, so the configuration is still
        // returned; toSingleDefault emits it once the switch completes.
        return RxExtensionsKt
                .logCompletableDefault(
                        request.getFacade().toSwitchCompletable(
                                new SwitchRequest(
                                        ResultState.Empty.INSTANCE,
                                        request.getUser()
                                )
                        ),
                        "CONFIGURE - SWITCH", null, 2, null
                )
                .onErrorComplete()
                .toSingleDefault(configuration);
    }

}
