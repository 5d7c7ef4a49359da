package app.component;

import app.activity.ActivityResultMapper;
import app.analytics.FirebaseEventTracker;
import app.bluetooth.ModeRegistry;
import app.calculation.Calculator;
import app.calculation.impl.CalculatorImpl;
import app.config.ConfigurationFacadeSource;
import app.config.TimeSettings;
import app.connection.ConnectionListener;
import app.connection.ConnectionListenerImpl;
import app.conversion.Converter;
import app.conversion.impl.ConverterImpl;
import app.crash.CrashReporterImpl;
import app.data.DataMapper;
import app.date.DateFormatter;
import app.date.DateFormatterImpl;
import app.device.DeviceUseCase;
import app.device.DeviceUseCaseImpl;
import app.device.GetPulseDeviceUseCase;
import app.device.GetPulseDeviceUseCaseImpl;
import app.monitor.ObservePairedDeviceUseCase;
import app.device.ObservePairedDeviceUseCaseImpl;
import app.device.ObservedPulseDeviceUseCase;
import app.device.ObservedPulseDeviceUseCaseImpl;
import app.monitor.PairedDeviceSource;
import app.device.PairedDeviceSourceImpl;
import app.device.PairedDeviceUseCase;
import app.device.PairedDeviceUseCaseImpl;
import app.device.SetDeviceModeUseCase;
import app.device.SetDeviceModeUseCaseImpl;
import app.device.configuration.ConfigurationCommandExecutor;
import app.device.configuration.ConfigurationWriter;
import app.device.configuration.ConfigurationWriterImpl;
import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.IncompleteConfigurationRecovery;
import app.device.configuration.ModelConfigurationReader;
import app.device.configuration.ReadAndSaveConfiguration;
import app.device.configuration.ReadAndSaveConfigurationUseCase;
import app.device.configuration.ReadConfigurationUseCase;
import app.device.configuration.ReadDeviceNameUseCase;
import app.device.configuration.ReadEquationDefinitionUseCase;
import app.device.configuration.ReadModelNameAndIdentifierUseCase;
import app.facade.FacadeFactory;
import app.history.GroupedHistoryItems;
import app.history.HistoryUseCase;
import app.history.HistoryUseCaseImpl;
import app.id.IdGenerator;
import app.id.IdGeneratorImpl;
import app.logging.LoggerFactory;
import app.mapping.Mapper;
import app.mapping.MapperImpl;
import app.measurement.ElapsedTime;
import app.measurement.GaeaCalculator;
import app.measurement.ModelCalculator;
import app.measurement3.DeviceMeasurementObserver;
import app.measurement3.DeviceMeasurementQuery;
import app.measurement3.MeasurementObserver;
import app.measurement3.MeasurementRangeSplitter;
import app.measurement3.MeasurementReadFlow;
import app.measurement3.MeasurementRequestHandler;
import app.measurement3.MeasurementStarter;
import app.measurement3.PulseMeasurementUseCase;
import app.measurement3.PulseMeasurementUseCaseImpl;
import app.measurement3.RepositoryMeasurementStarter;
import app.measurement3.ResultCompleter;
import app.measurement3.ResultCompleterImpl;
import app.media.LegacyMediaFileFactory;
import app.media.MediaFileFactory;
import app.permissions.MediaGateway;
import app.media.ScopedMediaFileFactory;
import app.medium.MediumRepository;
import mode.DeviceModeSwitcher;
import mode.DeviceModeSwitcherContract;
import app.notify.NotificationSink;
import app.notify.ReadingNotifier;
import app.permission.BackgroundLocationPermissionHandler;
import app.permission.BackgroundLocationPermissionHandlerImpl;
import app.preference.Preference;
import app.preference.PreferenceImpl;
import app.preference.TemperatureUnit;
import app.resources.ResourceProvider;
import app.result.ProcessUseCase;
import app.result.ProcessUseCaseImpl;
import app.result.ResultProcessor;
import app.result.ResultProcessorImpl;
import app.service.ServiceCloseListener;
import app.service.ServiceCloseListenerImpl;
import app.source.DeviceSource;
import app.source.DeviceSourceImpl;
import app.source.ObservedDevicesSource;
import app.source.ObservedDevicesSourceImpl;
import app.state.ResultState;
import app.support.AndroidAssetProvider;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;
import app.support.AppSettings;
import app.support.AppSettingsImpl;
import app.support.AssetProvider;
import app.support.DateTimeFormatter2;
import app.support.LegacyPulsePairIdProvider;
import app.support.RelativeDateTimeFormatter;
import app.support.StringResources;
import app.support.SystemClock;
import app.support.SystemDateTimeFormatter;
import app.support.SystemTimeSource;
import app.support.UuidProvider;
import app.toggle.Toggler;
import app.toggle.TogglerImpl;
import app.tracking.Analytics;
import app.transform.Scheduler;
import app.transform.SchedulerImpl;
import app.transform.Transformer;
import app.transform.TransformerImpl;
import app.transform.ValueTransformer;
import app.transform.ValueTransformerImpl;
import app.usecase.CalibrationReviewStatusUseCase;
import app.usecase.CalibrationReviewStatusUseCaseImpl;
import app.usecase.GetCoefficients;
import app.usecase.GetCoefficientsImpl;
import app.usecase.LatestMeasurementUseCase;
import app.usecase.LatestMeasurementUseCaseImpl;
import app.usecase.UpdateMediumUseCase;
import app.usecase.UpdateMediumUseCaseImpl;
import app.user.UserRepository;
import app.validation.ResourceValidator;
import app.validation.Validator;
import device.bluetooth.DeviceServiceIdProvider;
import device.bluetooth.ServiceIdProvider;
import device.discovery.DeviceDiscoverySource;
import device.discovery.ObservedDeviceStream;
import device.medium.MediumModelFinder;
import device.medium.ModelFinder;
import device.scan.ScanResultMapper;
import device.scan.ScanResultMapperImpl;
import facade.FacadeManager;
import notes.NoteHistoryProvider;
import notes.NoteHistoryProviderImpl;
import notes.NoteListing;
import notes.NoteListingImpl;
import notes.NoteLookup;
import notes.NoteLookupImpl;
import notes.NoteSaver;
import notes.NoteSavingUseCase;
import pulse.model.CoefficientSolver;
import pulse.model.PulseCoefficientSolver;
import units.Celsius;
import units.Fahrenheit;

import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.data.file.media.Api23MediaFileGateway;
import com.zennotec.gaea.data.file.media.Api29MediaFileGateway;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.history.usecase.GetHistoryItemsGroupedByDayUseCase;
import com.zennotec.gaea.repository.history.PulseHistoryRepository;
import com.zennotec.gaea.repository.medium.PulseMediumRepository;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppModule {

    @NotNull
    public final LatestMeasurementUseCase provideLatestMeasurementUseCase(@NotNull LatestMeasurementUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final NoteHistoryProvider providePulseMeasurementNoteUseCase(@NotNull NoteHistoryProviderImpl getPulseMeasurementNoteUseCase) {
        Intrinsics.checkNotNullParameter(getPulseMeasurementNoteUseCase, "getPulseMeasurementNoteUseCase");
        return getPulseMeasurementNoteUseCase;
    }

    @NotNull
    public final PulseMeasurementUseCase providePulseMeasurementUseCase(@NotNull PulseMeasurementUseCaseImpl getPulseMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(getPulseMeasurementUseCase, "getPulseMeasurementUseCase");
        return getPulseMeasurementUseCase;
    }

    @NotNull
    public final ModelFinder provideModelFinder(@NotNull MediumModelFinder useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ValueTransformer provideValueTransformer(@NotNull ValueTransformerImpl transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

    @NotNull
    public final NoteListing provideNoteListing(@NotNull NoteListingImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ObservedPulseDeviceUseCase provideObservedPulseDeviceByTypeUseCase(@NotNull ObservedPulseDeviceUseCaseImpl getObservedPulseDeviceByTypeUseCase) {
        Intrinsics.checkNotNullParameter(getObservedPulseDeviceByTypeUseCase, "getObservedPulseDeviceByTypeUseCase");
        return getObservedPulseDeviceByTypeUseCase;
    }

    @NotNull
    public final GroupedHistoryItems provideHistoryItemsGroupedByDayUseCase(@NotNull GetHistoryItemsGroupedByDayUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ResultProcessor provideResultProcessor(@NotNull ResultProcessorImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final HandleIncompleteConfigurationUseCase provideHandleIncompleteConfigurationUseCase(@NotNull IncompleteConfigurationRecovery useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ConnectionListener provideConnectionListener(@NotNull ConnectionListenerImpl listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return listener;
    }

    @NotNull
    public final DataMapper providePulseHistoryRepository(@NotNull PulseHistoryRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        return repo;
    }

    @NotNull
    public final DateTimeFormatter2 provideRelativeDateTimeFormatter(@NotNull RelativeDateTimeFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    @NotNull
    public final MediaGateway provideMediaFileGateway(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Build.VERSION.SDK_INT >= 29 ? new Api29MediaFileGateway(context) : new Api23MediaFileGateway(context);
    }

    @NotNull
    public final MediaFileFactory provideMediaFileFactory() {
        return Build.VERSION.SDK_INT >= 29 ? new ScopedMediaFileFactory() : new LegacyMediaFileFactory();
    }

    @NotNull
    public final MediumRepository providePulseMediumRepository(@NotNull PulseMediumRepository mediumRepository) {
        Intrinsics.checkNotNullParameter(mediumRepository, "mediumRepository");
        return mediumRepository;
    }

    @NotNull
    public final NotificationSink provideSender(@NotNull ReadingNotifier sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        return sender;
    }

    @NotNull
    public final FacadeFactory provideFactory(@NotNull FacadeManager factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory;
    }

    @NotNull
    public final ModelCalculator provideSignalSource() {
        return new GaeaCalculator();
    }

    @NotNull
    public final MeasurementObserver provideMeasurementObserver(@NotNull DeviceMeasurementObserver useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ObservePairedDeviceUseCase provideObservePairedDeviceUseCase(@NotNull ObservePairedDeviceUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final PairedDeviceSource providePairedDeviceSource(@NotNull PairedDeviceSourceImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ObservedDevicesSource provideObservedDevicesSource(@NotNull ObservedDevicesSourceImpl source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    @NotNull
    public final DeviceSource provideDeviceSource(@NotNull DeviceSourceImpl source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    @NotNull
    public final PulseDatabase providePulseDatabase(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PulseDatabase.Companion.getInstance(context);
    }

    @NotNull
    public final IdGenerator provideIdGenerator() {
        return new IdGeneratorImpl();
    }

    @NotNull
    public final MeasurementStarter provideAddNoteToPulseMeasurementUseCase(@NotNull RepositoryMeasurementStarter addNoteToPulseMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(addNoteToPulseMeasurementUseCase, "addNoteToPulseMeasurementUseCase");
        return addNoteToPulseMeasurementUseCase;
    }

    @NotNull
    public final ReadConfigurationUseCase provideReadConfiguration(@NotNull ReadDeviceNameUseCase readConfigurationDeviceNameUseCase,
                                                                   @NotNull ReadModelNameAndIdentifierUseCase readConfigurationModelNameAndIdentifierUseCase,
                                                                   @NotNull ReadEquationDefinitionUseCase readConfigurationEquationDefinitionUseCase,
                                                                   @NotNull ConfigurationCommandExecutor readConfigurationRangeUseCase) {
        Intrinsics.checkNotNullParameter(readConfigurationDeviceNameUseCase, "readConfigurationDeviceNameUseCase");
        Intrinsics.checkNotNullParameter(readConfigurationModelNameAndIdentifierUseCase, "readConfigurationModelNameAndIdentifierUseCase");
        Intrinsics.checkNotNullParameter(readConfigurationEquationDefinitionUseCase, "readConfigurationEquationDefinitionUseCase");
        Intrinsics.checkNotNullParameter(readConfigurationRangeUseCase, "readConfigurationRangeUseCase");

        return new ModelConfigurationReader(
                readConfigurationDeviceNameUseCase,
                readConfigurationModelNameAndIdentifierUseCase,
                readConfigurationEquationDefinitionUseCase,
                readConfigurationRangeUseCase
        );
    }

    @NotNull
    public final Mapper provideMapper(@NotNull MapperImpl mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return mapper;
    }

    @NotNull
    public final MeasurementRequestHandler provideMeasurementRequestHandler(@NotNull MeasurementReadFlow useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final Analytics provideAnalytics() {
        return new FirebaseEventTracker();
    }

    @NotNull
    public final ActivityResultMapper provideDefaultLogger() {
        return LoggerFactory.Default.INSTANCE;
    }

    @NotNull
    public final AppSettings provideAppSettings(@NotNull AppSettingsImpl appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        return appSettings;
    }

    @NotNull
    public final ActivityResultMapper provideNoOpLogger() {
        return LoggerFactory.NoOp.INSTANCE;
    }

    @NotNull
    public final AssetProvider provideAssetProvider(@NotNull AndroidAssetProvider assetProvider) {
        Intrinsics.checkNotNullParameter(assetProvider, "assetProvider");
        return assetProvider;
    }

    @NotNull
    public final ActivityResultMapper provideCrashReporter() {
        return new CrashReporterImpl();
    }

    @NotNull
    public final BackgroundLocationPermissionHandler provideClock() {
        return new BackgroundLocationPermissionHandlerImpl();
    }

    @NotNull
    public final PairedDeviceUseCase providePairedDeviceUseCase(@NotNull PairedDeviceUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final DeviceModeSwitcherContract provideUserRepository(@NotNull UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new DeviceModeSwitcher(ResultState.Loading.INSTANCE, userRepository);
    }

    @NotNull
    public final StringResources provideResourceProvider(@NotNull ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        return resourceProvider;
    }

    @NotNull
    public final GetCoefficients provideGetCoefficients(@NotNull GetCoefficientsImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ConfigurationWriter provideSaveDeviceConfigurationUseCase(@NotNull ConfigurationWriterImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final Scheduler provideScheduler() {
        return new SchedulerImpl();
    }

    @NotNull
    public final NoteSavingUseCase provideNoteSavingUseCase(@NotNull NoteSaver useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final DeviceMeasurementQuery provideDispatcher() {
        return new MeasurementRangeSplitter();
    }

    @NotNull
    public final ServiceCloseListener provideServiceCloseListener() {
        return new ServiceCloseListenerImpl();
    }

    @NotNull
    public final UpdateMediumUseCase provideUpdateMediumUseCase(@NotNull UpdateMediumUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ServiceIdProvider provideDeviceTypeSelector() {
        Map<DeviceType, ModeRegistry> mapOf = MapsKt.mapOf(TuplesKt.to(DeviceType.Pulse, ModeRegistry.INSTANCE));
        return new DeviceServiceIdProvider(mapOf);
    }

    @NotNull
    public final TemperatureUnit provideStorage() {
        return Celsius.INSTANCE;
    }

    @NotNull
    public final ProcessUseCase provideProcessUseCase(@NotNull ProcessUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final CalibrationReviewStatusUseCase provideCalibrationReviewStatusUseCase(@NotNull CalibrationReviewStatusUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final SystemTimeSource provideSystemTime(@NotNull SystemClock systemTime) {
        Intrinsics.checkNotNullParameter(systemTime, "systemTime");
        return systemTime;
    }

    @NotNull
    public final CoefficientSolver provideCache() {
        return new PulseCoefficientSolver();
    }

    @NotNull
    public final ResultCompleter provideResultCompleter(@NotNull ResultCompleterImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final Transformer provideTransformer(@NotNull TransformerImpl transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

    @NotNull
    public final Converter provideConverter(@NotNull ConverterImpl converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        return converter;
    }

    @NotNull
    public final DateFormatter provideDateFormatter(@NotNull DateFormatterImpl formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    @NotNull
    public final TimeSettings provideDefaultTimeSettings() {
        return new ElapsedTime(0, 0, 0, 7, null);
    }

    @NotNull
    public final DateTimeFormatter2 provideSystemDateTimeFormatter(@NotNull SystemDateTimeFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    @NotNull
    public final Calculator provideCalculator(@NotNull CalculatorImpl calculator) {
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        return calculator;
    }

    @NotNull
    public final DeviceUseCase provideDeviceUseCase(@NotNull DeviceUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final Preference providePreference(@NotNull PreferenceImpl preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        return preference;
    }

    @NotNull
    public final NoteLookup provideNoteLookup(@NotNull NoteLookupImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final SetDeviceModeUseCase provideSetDeviceModeUseCase(@NotNull SetDeviceModeUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    @NotNull
    public final ScanResultMapper provideScanResultMapper(@NotNull ScanResultMapperImpl mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return mapper;
    }

    @NotNull
    public final DeviceDiscoverySource provideDeviceDiscoverySource(@NotNull ObservedDeviceStream source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    @NotNull
    public final AppInfoSource provideEnvironment(@NotNull AppInfoProvider environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        return environment;
    }

    @NotNull
    public final UuidProvider provideLegacyPulsePairIdProvider(@NotNull LegacyPulsePairIdProvider legacyPulsePairIdProvider) {
        Intrinsics.checkNotNullParameter(legacyPulsePairIdProvider, "legacyPulsePairIdProvider");
        return legacyPulsePairIdProvider;
    }

    @NotNull
    public final TemperatureUnit provideFahrenheit() {
        return Fahrenheit.INSTANCE;
    }

    @NotNull
    public final Validator provideValidator(@NotNull ResourceValidator validator) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        return validator;
    }

    @NotNull
    public final Toggler provideToggler(@NotNull TogglerImpl toggler) {
        Intrinsics.checkNotNullParameter(toggler, "toggler");
        return toggler;
    }

    @NotNull
    public final ReadAndSaveConfiguration provideSaveConfigurationUseCase(@NotNull ReadConfigurationUseCase readConfiguration,
                                                                          @NotNull ConfigurationFacadeSource configurationFacadeSource,
                                                                          @NotNull HandleIncompleteConfigurationUseCase handleIncompleteConfigurationUseCase,
                                                                          @NotNull ConfigurationWriter saveDeviceConfigurationUseCase,
                                                                          @NotNull Analytics analytics) {
        Intrinsics.checkNotNullParameter(readConfiguration, "readConfiguration");
        Intrinsics.checkNotNullParameter(configurationFacadeSource, "configurationFacadeSource");
        Intrinsics.checkNotNullParameter(handleIncompleteConfigurationUseCase, "handleIncompleteConfigurationUseCase");
        Intrinsics.checkNotNullParameter(saveDeviceConfigurationUseCase, "saveDeviceConfigurationUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new ReadAndSaveConfigurationUseCase(
                readConfiguration,
                configurationFacadeSource,
                handleIncompleteConfigurationUseCase,
                saveDeviceConfigurationUseCase,
                analytics
        );
    }

    @NotNull
    public final GetPulseDeviceUseCase provideGetPulseDeviceUseCase(@NotNull GetPulseDeviceUseCaseImpl getPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(getPulseDeviceUseCase, "getPulseDeviceUseCase");
        return getPulseDeviceUseCase;
    }

    @NotNull
    public final HistoryUseCase provideHistoryUseCase(@NotNull HistoryUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }
}
