package app.device.configuration;

import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType;

import command.ConfigurationSwitchRequest;

import data.DeviceConfigurationData;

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
import usecase.ReadConfigurationParams;

public final class ModelConfigurationReader implements ReadConfigurationUseCase {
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
        Single media = RxExtensionsKt.logSingle(
                readMediaNameAndIdentifier.fetchConfiguration(
                        new ConfigurationCommand(
                                request.getDeviceFacade(),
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
        Single result = media.flatMap(value -> castToCompletable(reader, value));

        return result;
    }

    private static final SingleSource readDeviceConfiguration(
            ModelConfigurationReader this$0,
            ReadConfigurationParams request,
            MediaIdentifiers modelIdentifiers
    ) {
        Single result;

        if (Intrinsics.areEqual(modelIdentifiers.getMediaUuid(), RxExtensionsKt.emptyUuid())) {
            Single nameSingle = RxExtensionsKt.logSingle(
                    this$0.readDeviceName.fetchConfiguration(
                            new ConfigurationCommand(
                                    request.getDeviceFacade(),
                                    request.getUser(),
                                    ConfigurationCommandType.DeviceName
                            )
                    ),
                    "CONFIGURE - Read - Device name use case", 0, value -> identityDeviceName((String) value), 2, null
            );
            Function1 nameMapper = value -> createNamedResult(request, (String) value);
            result = nameSingle.map(value -> mapNamedResult(nameMapper, value));
        } else {
            Single identifiersSingle = Single.just(modelIdentifiers);
            Flowable merged = Single.concatEager(
                    (Iterable) kotlin.collections.CollectionsKt.listOf(new Single[]{
                            RxExtensionsKt.logSingle(
                                    identifiersSingle,
                                    "CONFIGURE - Read - Media name use case", 0, value -> formatMediaDescription((MediaIdentifiers) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readDeviceName.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.DeviceName
                                            )
                                    ),
                                    "CONFIGURE - Read - Device name use case", 0, value -> identityText((String) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.MCDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - MC definition use case", 0, value -> stringifyMcDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.ECBulkDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - EC Bulk definition use case", 0, value -> stringifyEcBulkDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.ECPoreDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - EC Pore definition use case", 0, value -> stringifyEcPoreDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readEquationDefinition.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.PermittivityDefinition
                                            )
                                    ),
                                    "CONFIGURE - Read - Permittivity definition use case", 0, value -> stringifyPermittivityDefinition((EquationDefinition) value), 2, null
                            ),
                            RxExtensionsKt.logSingle(
                                    this$0.readRange.fetchConfiguration(
                                            new ConfigurationCommand(
                                                    request.getDeviceFacade(),
                                                    request.getUser(),
                                                    ConfigurationCommandType.HighLowRange
                                            )
                                    ),
                                    "CONFIGURE - Read - Ranges use case", 0, value -> stringifyRange((Ranges) value), 2, null
                            )
                    })
            );
            Callable builderFactory = () -> newConfigurationBuilder(request);
            Function2 applier = (builder, value) -> applyReadResult(
                    (DeviceConfigurationData.Configuration.Builder) builder,
                    value
            );
            Single withBuilder = merged.collect(builderFactory, (o, o1) -> invokeBiConsumer(applier, o, o1));
            Function1 builderBuild = value -> buildResult((DeviceConfigurationData.Configuration.Builder) value);
            Single built = withBuilder.map(value -> mapToResult(builderBuild, value));
            Function1 switchMapper = value -> configureSwitch(
                    request,
                    (DeviceConfigurationData.Configuration) value
            );
            result = built.flatMap(value -> mapToCompletable(switchMapper, value));
        }

        return result;
    }

    private static final SingleSource castToCompletable(
            Function1 function,
            Object v
    ) {
        return (SingleSource)function.invoke(v);
    }

    private static final DeviceConfigurationData.NamedValue createNamedResult(
            ReadConfigurationParams request,
            String value
    ) {
        return new DeviceConfigurationData.NamedValue(request.getMacAddress(), value);
    }

    private static final DeviceConfigurationData.NamedValue mapNamedResult(
            Function1 function,
            Object v
    ) {
        return (DeviceConfigurationData.NamedValue)function.invoke(v);
    }

    private static final String formatMediaNameAndIdentifier(MediaIdentifiers identifiers) {
        return "Media name: " + identifiers.getMediaName() + "  " + "\n Media UUID: " + identifiers.getMediaUuid() + " " + "\n Base Media UUID: " + identifiers.getBaseMediaUuid();
    }

    private static final SingleSource mapToCompletable(
            Function1 function,
            Object v
    ) {
        return (SingleSource)function.invoke(v);
    }

    private static final DeviceConfigurationData.Configuration.Builder newConfigurationBuilder(ReadConfigurationParams request) {
        return new DeviceConfigurationData.Configuration.Builder(request.getMacAddress());
    }

    private static final String formatMediaDescription(MediaIdentifiers it) {
        return "Media name: " + it.getMediaName() + "  \n" + " Media UUID: " + it.getMediaUuid() + " \n" + " Base Media UUID: " + it.getBaseMediaUuid();
    }

    private static final String identityDeviceName(String it) {
        return it;
    }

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

    private static final String identityText(String it) {
        return it;
    }

    /** Applies the supplied function to the given arguments. */
    private static final void invokeBiConsumer(
            Function2 function,
            Object v1,
            Object v2
    ) {
        function.invoke(v1, v2);
    }

    private static final DeviceConfigurationData.Configuration buildResult(DeviceConfigurationData.Configuration.Builder builder) {
        return builder.build();
    }

    private static final DeviceConfigurationData.Configuration mapToResult(
            Function1 function,
            Object v
    ) {
        return (DeviceConfigurationData.Configuration)function.invoke(v);
    }

    private static final Unit applyReadResult(
            DeviceConfigurationData.Configuration.Builder builder,
            Object it
    ) {
        if (it instanceof MediaIdentifiers) {
            MediaIdentifiers identifiers = (MediaIdentifiers) it;
            builder.mediaName(identifiers.getMediaName()).mediaUuid(identifiers.getMediaUuid()).baseMediaUuid(identifiers.getBaseMediaUuid());
        } else if (it instanceof String) {
            builder.deviceName((String) it);
        } else if (it instanceof EquationDefinition && builder.getMcDefinition() == null) {
            builder.mcDefinition((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getEcBulkDefinition() == null) {
            builder.ecBulkDefinition((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getEcPoreDefinition() == null) {
            builder.ecPoreDefinition((EquationDefinition) it);
        } else if (it instanceof EquationDefinition && builder.getPermittivityDefinition() == null) {
            builder.permittivityDefinition((EquationDefinition) it);
        } else if (it instanceof Ranges) {
            builder.ranges((Ranges) it);
        }

        return Unit.INSTANCE;
    }

    private static final SingleSource configureSwitch(
            ReadConfigurationParams request,
            DeviceConfigurationData.Configuration configuration
    ) {
        return RxExtensionsKt
                .logCompletable(
                        request.getDeviceFacade().switchConfiguration(
                                new ConfigurationSwitchRequest(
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
