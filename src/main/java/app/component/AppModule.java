/*
 * Binds the app's interfaces to concrete implementations for a Dagger object graph. Most methods
 * receive an already-built implementation, reject null through Intrinsics.checkNotNullParameter
 * and return that same object typed as its interface. A smaller set build objects directly or
 * return shared INSTANCE singletons. The Provide*Helper classes in this package call some of these
 * methods statically and pass each result through Preconditions.checkNotNullFromProvides. Some
 * results feed other methods here: provideSaveConfigurationUseCase takes the types returned by
 * provideReadConfiguration, provideDeviceSource, provideHandleIncompleteConfigurationUseCase,
 * provideSaveDeviceConfigurationUseCase and provideAnalytics. The class holds no fields, so its
 * methods can be called in any order.
 */
package app.component;

import timber.log.Timber;
import app.analytics.FirebaseEventTracker;
import app.bluetooth.ModeRegistry;
import moisture.MoistureUseCase;
import moisture.CalculateMoisture;
import app.domain.TimeSpan;
import app.monitor.RescanUseCase;
import app.monitor.RescanUseCaseImpl;
import k2.UnitConverter;
import app.temperature.TemperatureConverter;
import discovery.DiscoverListener;
import app.data.DataMapper;
import app.format.DateFormatter;
import app.format.DateFormatterImpl;
import devicestatus.DeviceStatusUseCase;
import devicestatus.ObservedDeviceStatus;
import usecase.DeviceUseCase;
import measurements.MeasurementStore;
import app.monitor.ObservePairedDeviceUseCase;
import app.monitor.UserDeviceResolverImpl;
import deviceusecase.GetObservedDeviceByTypeUseCase;
import app.monitor.PairedDeviceSource;
import app.monitor.ObservePairedDevicesUseCaseImpl;
import app.monitor.DevicePairingUseCase;
import app.monitor.DevicePairingUseCaseImpl;
import app.device.configuration.ConfigurationCommandExecutor;
import app.device.configuration.ConfigurationWriter;
import app.device.configuration.ConfigurationWriterImpl;
import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.IncompleteConfigurationRecovery;
import app.device.configuration.ModelConfigurationReader;
import app.device.configuration.ConfigurationUseCase;
import app.device.configuration.ReadAndSaveConfigurationUseCase;
import app.device.configuration.ReadConfigurationUseCase;
import app.device.configuration.StatusConfigurationReader;
import app.device.configuration.CoefficientsReader;
import app.device.configuration.ModelIdReader;
import facade.FacadeProvider;
import app.usecase4.FlowUseCase;
import app.history.HistoryUseCase;
import app.usecase4.HistoryItemsUseCase;
import time.TimeCountProvider;
import time.SystemTimeCountProvider;
import app.logging.LoggerFactory;
import app.device.config.DeviceConfigurationMapper;
import app.device.config.DeviceConfigurationMapperImpl;
import app.measurement.ElapsedTime;
import app.measurement.GaeaCalculator;
import app.measurement.ModelCalculator;
import app.measurement3.DeviceMeasurementQuery;
import measurements.MonitorMeasurementsUseCase;
import app.measurement3.MeasurementRangeSplitter;
import app.measurement3.MeasurementReadFlow;
import app.measurement3.MeasurementRequestHandler;
import noteassociation.AddNoteToMeasurementUseCase;
import measurement.MeasurementUseCase;
import app.measurement3.ResultCompleter;
import app.measurement3.MeasurementTrigger;
import media.MediaPermissionProvider;
import app.permissions.MediaGateway;
import repository.MediumRepository;
import mode.DeviceModeSwitcher;
import mode.DeviceModeSwitcherContract;
import app.notify.NotificationSink;
import app.notify.ReadingNotifier;
import app.permission.BackgroundLocationPermissionHandler;
import app.permission.BackgroundLocationPrompter;
import app.preferences.UiPreferenceStore;
import com.zennotec.gaea.model.TemperatureUnitProvider;
import temperature.TemperatureUnit;
import app.strings.StringResourceProvider;
import app.measurement3.TriggerMeasurementUseCase;
import app.measurement3.TriggerMeasurement;
import app.measurement3.SaveTriggeredMeasurementUseCase;
import app.measurement3.SaveTriggeredMeasurement;
import common.ServiceCloseListener;
import app.device.scan.ScanModeFacadeProvider;
import devices.ObservedDevicesSource;
import devices.UserDevicesStream;
import app.state.ResultState;
import app.support.AndroidAssetProvider;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;
import app.support.AppSettings;
import app.support.AppSettingsImpl;
import app.support.AssetProvider;
import app.support.DateTimeFormatter;
import app.support.LegacyPulsePairIdProvider;
import app.support.RelativeDateTimeFormatter;
import app.support.StringResources;
import app.support.SystemClock;
import app.support.SystemDateTimeFormatter;
import app.support.Clock;
import app.support.UuidProvider;
import app.features.FeatureToggler;
import app.features.FeatureStore;
import analytics.Analytics;
import io.reactivex.Scheduler;
import app.scheduler.SchedulerProvider;
import moisture.MoistureRequestTransformer;
import moisture.MoistureRequestTransformerImpl;
import app.device.discovery.GetObservedDeviceByType;
import app.device.discovery.ValueTransformer;
import app.usecase.CalibrationReviewStatusUseCase;
import app.usecase.CalibrationReviewStatusUseCaseImpl;
import app.usecase.GetCoefficients;
import app.usecase.GetCoefficientsImpl;
import app.usecase.LatestMeasurementUseCase;
import app.usecase.LatestMeasurementUseCaseImpl;
import app.usecase.UpdateMediumUseCase;
import app.usecase.UpdateMediumUseCaseImpl;
import app.measurement.source.UserRepository;
import app.validation.ResourceValidator;
import app.validation.Validator;
import device.bluetooth.DeviceServiceIdProvider;
import device.bluetooth.ServiceIdProvider;
import device.discovery.DeviceStream;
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

    /**
     * Returns the NoteHistoryProviderImpl argument typed as NoteHistoryProvider.
     */
    @NotNull
    public final NoteHistoryProvider providePulseMeasurementNoteUseCase(@NotNull NoteHistoryProviderImpl getPulseMeasurementNoteUseCase) {
        Intrinsics.checkNotNullParameter(getPulseMeasurementNoteUseCase, "getPulseMeasurementNoteUseCase");
        return getPulseMeasurementNoteUseCase;
    }

    /**
     * MeasurementStore backs four interfaces in this class: MeasurementUseCase here, plus
     * MonitorMeasurementsUseCase, AddNoteToMeasurementUseCase and DeviceUseCase further down. Each
     * of those methods returns whatever store it receives.
     */
    @NotNull
    public final MeasurementUseCase providePulseMeasurementUseCase(@NotNull MeasurementStore getPulseMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(getPulseMeasurementUseCase, "getPulseMeasurementUseCase");
        return getPulseMeasurementUseCase;
    }

    /**
     * Returns the MediumModelFinder argument typed as ModelFinder.
     */
    @NotNull
    public final ModelFinder provideModelFinder(@NotNull MediumModelFinder useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the ValueTransformer argument as GetObservedDeviceByType, the type that
     * ProvideTransformerHelper exposes.
     */
    @NotNull
    public final GetObservedDeviceByType provideValueTransformer(@NotNull ValueTransformer transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

    /**
     * Returns the NoteListingImpl argument typed as NoteListing.
     */
    @NotNull
    public final NoteListing provideNoteListing(@NotNull NoteListingImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Parameter and return type are the same, so the only effect is the null check on the
     * argument.
     */
    @NotNull
    public final GetObservedDeviceByTypeUseCase provideObservedPulseDeviceByTypeUseCase(@NotNull GetObservedDeviceByTypeUseCase getObservedPulseDeviceByTypeUseCase) {
        Intrinsics.checkNotNullParameter(getObservedPulseDeviceByTypeUseCase, "getObservedPulseDeviceByTypeUseCase");
        return getObservedPulseDeviceByTypeUseCase;
    }

    /**
     * Maps GetHistoryItemsGroupedByDayUseCase to HistoryUseCase. This is separate from
     * provideHistoryUseCase, which maps HistoryItemsUseCase to FlowUseCase.
     */
    @NotNull
    public final HistoryUseCase provideHistoryItemsGroupedByDayUseCase(@NotNull GetHistoryItemsGroupedByDayUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the SaveTriggeredMeasurement argument typed as SaveTriggeredMeasurementUseCase.
     */
    @NotNull
    public final SaveTriggeredMeasurementUseCase provideResultProcessor(@NotNull SaveTriggeredMeasurement useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns IncompleteConfigurationRecovery as HandleIncompleteConfigurationUseCase, one of the
     * inputs provideSaveConfigurationUseCase takes.
     */
    @NotNull
    public final HandleIncompleteConfigurationUseCase provideHandleIncompleteConfigurationUseCase(@NotNull IncompleteConfigurationRecovery useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the RescanUseCaseImpl argument typed as RescanUseCase.
     */
    @NotNull
    public final RescanUseCase provideConnectionListener(@NotNull RescanUseCaseImpl listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        return listener;
    }

    /**
     * Returns the PulseHistoryRepository argument typed as DataMapper.
     */
    @NotNull
    public final DataMapper providePulseHistoryRepository(@NotNull PulseHistoryRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        return repo;
    }

    /**
     * One of two DateTimeFormatter bindings here; provideSystemDateTimeFormatter returns the same
     * interface backed by SystemDateTimeFormatter.
     */
    @NotNull
    public final DateTimeFormatter provideRelativeDateTimeFormatter(@NotNull RelativeDateTimeFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    /**
     * Picks the gateway by the running Android API level and gives both variants the same Context.
     * For example, a device on SDK_INT 28 takes the Api23MediaFileGateway branch, while one on 29
     * or higher gets Api29MediaFileGateway.
     */
    @NotNull
    public final MediaGateway provideMediaFileGateway(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Build.VERSION.SDK_INT >= 29 ? new Api29MediaFileGateway(context) : new Api23MediaFileGateway(context);
    }

    /**
     * Builds a new MediaPermissionProvider on every call; it needs no dependencies.
     */
    @NotNull
    public final MediaPermissionProvider provideMediaFileFactory() {
        return new MediaPermissionProvider();
    }

    /**
     * Returns the PulseMediumRepository argument typed as MediumRepository.
     */
    @NotNull
    public final MediumRepository providePulseMediumRepository(@NotNull PulseMediumRepository mediumRepository) {
        Intrinsics.checkNotNullParameter(mediumRepository, "mediumRepository");
        return mediumRepository;
    }

    /**
     * Returns the ReadingNotifier argument typed as NotificationSink.
     */
    @NotNull
    public final NotificationSink provideSender(@NotNull ReadingNotifier sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        return sender;
    }

    /**
     * Binds the imported facade.FacadeProvider to FacadeManager. This is a different interface
     * from app.device.scan.FacadeProvider, which provideDeviceSource binds.
     */
    @NotNull
    public final FacadeProvider provideFactory(@NotNull FacadeManager factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory;
    }

    /**
     * Each call constructs a new GaeaCalculator and returns it as ModelCalculator.
     */
    @NotNull
    public final ModelCalculator provideSignalSource() {
        return new GaeaCalculator();
    }

    /**
     * Second MeasurementStore binding, exposed here as MonitorMeasurementsUseCase.
     */
    @NotNull
    public final MonitorMeasurementsUseCase provideMeasurementObserver(@NotNull MeasurementStore useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the UserDeviceResolverImpl argument typed as ObservePairedDeviceUseCase.
     */
    @NotNull
    public final ObservePairedDeviceUseCase provideObservePairedDeviceUseCase(@NotNull UserDeviceResolverImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the ObservePairedDevicesUseCaseImpl argument typed as PairedDeviceSource.
     */
    @NotNull
    public final PairedDeviceSource providePairedDeviceSource(@NotNull ObservePairedDevicesUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the UserDevicesStream argument typed as ObservedDevicesSource.
     */
    @NotNull
    public final ObservedDevicesSource provideObservedDevicesSource(@NotNull UserDevicesStream source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    /**
     * Written fully qualified so it does not clash with the imported facade.FacadeProvider. This
     * is the binding provideSaveConfigurationUseCase takes as its configurationFacadeSource.
     */
    @NotNull
    public final app.device.scan.FacadeProvider provideDeviceSource(@NotNull ScanModeFacadeProvider source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    /**
     * No database is built here; it is obtained through PulseDatabase.companion.getDatabase with
     * the given Context.
     */
    @NotNull
    public final PulseDatabase providePulseDatabase(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PulseDatabase.companion.getDatabase(context);
    }

    /**
     * Each call constructs a new SystemTimeCountProvider and returns it as TimeCountProvider.
     */
    @NotNull
    public final TimeCountProvider provideIdGenerator() {
        return new SystemTimeCountProvider();
    }

    /**
     * Third MeasurementStore binding, exposed here as AddNoteToMeasurementUseCase.
     */
    @NotNull
    public final AddNoteToMeasurementUseCase provideAddNoteToPulseMeasurementUseCase(@NotNull MeasurementStore addNoteToPulseMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(addNoteToPulseMeasurementUseCase, "addNoteToPulseMeasurementUseCase");
        return addNoteToPulseMeasurementUseCase;
    }

    /**
     * Combines the four readers into a new ModelConfigurationReader, passing them in parameter
     * order. ProvideReadConfigurationHelper forwards the same four values in the same order, so a
     * change in order here must be matched there.
     */
    @NotNull
    public final ReadConfigurationUseCase provideReadConfiguration(@NotNull StatusConfigurationReader readConfigurationDeviceNameUseCase,
                                                                   @NotNull ModelIdReader readConfigurationModelNameAndIdentifierUseCase,
                                                                   @NotNull CoefficientsReader readConfigurationEquationDefinitionUseCase,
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

    /**
     * Returns the DeviceConfigurationMapperImpl argument typed as DeviceConfigurationMapper.
     */
    @NotNull
    public final DeviceConfigurationMapper provideMapper(@NotNull DeviceConfigurationMapperImpl mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return mapper;
    }

    /**
     * Returns the MeasurementReadFlow argument typed as MeasurementRequestHandler.
     */
    @NotNull
    public final MeasurementRequestHandler provideMeasurementRequestHandler(@NotNull MeasurementReadFlow useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Each call builds a new FirebaseEventTracker. The Analytics it returns is also an input to
     * provideSaveConfigurationUseCase.
     */
    @NotNull
    public final Analytics provideAnalytics() {
        return new FirebaseEventTracker();
    }

    /**
     * Three methods return Timber.Tree: this one returns the shared LoggerFactory.Default
     * instance, provideNoOpLogger returns LoggerFactory.NoOp, and provideCrashReporter returns a
     * fresh DiscoverListener.
     */
    @NotNull
    public final Timber.Tree provideDefaultLogger() {
        return LoggerFactory.Default.INSTANCE;
    }

    /**
     * Returns the AppSettingsImpl argument typed as AppSettings.
     */
    @NotNull
    public final AppSettings provideAppSettings(@NotNull AppSettingsImpl appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        return appSettings;
    }

    /**
     * Returns the shared LoggerFactory.NoOp instance rather than constructing a new one.
     */
    @NotNull
    public final Timber.Tree provideNoOpLogger() {
        return LoggerFactory.NoOp.INSTANCE;
    }

    /**
     * Returns the AndroidAssetProvider argument typed as AssetProvider.
     */
    @NotNull
    public final AssetProvider provideAssetProvider(@NotNull AndroidAssetProvider assetProvider) {
        Intrinsics.checkNotNullParameter(assetProvider, "assetProvider");
        return assetProvider;
    }

    /**
     * Constructs a new DiscoverListener on each call and returns it as a Timber.Tree.
     */
    @NotNull
    public final Timber.Tree provideCrashReporter() {
        return new DiscoverListener();
    }

    /**
     * Returns a new BackgroundLocationPrompter typed as BackgroundLocationPermissionHandler. The
     * Clock interface is bound by provideSystemTime instead.
     */
    @NotNull
    public final BackgroundLocationPermissionHandler provideClock() {
        return new BackgroundLocationPrompter();
    }

    /**
     * Returns the DevicePairingUseCaseImpl argument typed as DevicePairingUseCase.
     */
    @NotNull
    public final DevicePairingUseCase providePairedDeviceUseCase(@NotNull DevicePairingUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Builds a new DeviceModeSwitcher from ResultState.Loading.INSTANCE and the given
     * UserRepository. provideSetDeviceModeUseCase also returns DeviceModeSwitcherContract, but
     * from a DeviceModeSwitcher it receives ready-made.
     */
    @NotNull
    public final DeviceModeSwitcherContract provideUserRepository(@NotNull UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        return new DeviceModeSwitcher(ResultState.Loading.INSTANCE, userRepository);
    }

    /**
     * Returns the StringResourceProvider argument typed as StringResources.
     */
    @NotNull
    public final StringResources provideResourceProvider(@NotNull StringResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        return resourceProvider;
    }

    /**
     * Returns the GetCoefficientsImpl argument typed as GetCoefficients.
     */
    @NotNull
    public final GetCoefficients provideGetCoefficients(@NotNull GetCoefficientsImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns ConfigurationWriterImpl as ConfigurationWriter, which
     * provideSaveConfigurationUseCase takes as its save step.
     */
    @NotNull
    public final ConfigurationWriter provideSaveDeviceConfigurationUseCase(@NotNull ConfigurationWriterImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns whatever SchedulerProvider.io() yields, typed as the RxJava Scheduler.
     */
    @NotNull
    public final Scheduler provideScheduler() {
        return SchedulerProvider.io();
    }

    /**
     * Returns the NoteSaver argument typed as NoteSavingUseCase.
     */
    @NotNull
    public final NoteSavingUseCase provideNoteSavingUseCase(@NotNull NoteSaver useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Each call constructs a new MeasurementRangeSplitter and returns it as
     * DeviceMeasurementQuery.
     */
    @NotNull
    public final DeviceMeasurementQuery provideDispatcher() {
        return new MeasurementRangeSplitter();
    }

    /**
     * Builds a new ServiceCloseListener on every call.
     */
    @NotNull
    public final ServiceCloseListener provideServiceCloseListener() {
        return new ServiceCloseListener();
    }

    /**
     * Returns the UpdateMediumUseCaseImpl argument typed as UpdateMediumUseCase.
     */
    @NotNull
    public final UpdateMediumUseCase provideUpdateMediumUseCase(@NotNull UpdateMediumUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Builds a map with one entry, from DeviceType.Pulse to the shared ModeRegistry instance, and
     * wraps it in a new DeviceServiceIdProvider. No other DeviceType value has an entry.
     */
    @NotNull
    public final ServiceIdProvider provideDeviceTypeSelector() {
        Map<DeviceType, ModeRegistry> mapOf = MapsKt.mapOf(TuplesKt.to(DeviceType.Pulse, ModeRegistry.INSTANCE));
        return new DeviceServiceIdProvider(mapOf);
    }

    /**
     * Two methods return TemperatureUnit: this one returns the shared Celsius instance, and
     * provideFahrenheit returns the shared Fahrenheit instance.
     */
    @NotNull
    public final TemperatureUnit provideStorage() {
        return Celsius.INSTANCE;
    }

    /**
     * Returns the TriggerMeasurement argument typed as TriggerMeasurementUseCase.
     */
    @NotNull
    public final TriggerMeasurementUseCase provideProcessUseCase(@NotNull TriggerMeasurement useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the CalibrationReviewStatusUseCaseImpl argument typed as
     * CalibrationReviewStatusUseCase.
     */
    @NotNull
    public final CalibrationReviewStatusUseCase provideCalibrationReviewStatusUseCase(@NotNull CalibrationReviewStatusUseCaseImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the SystemClock argument typed as Clock.
     */
    @NotNull
    public final Clock provideSystemTime(@NotNull SystemClock systemTime) {
        Intrinsics.checkNotNullParameter(systemTime, "systemTime");
        return systemTime;
    }

    /**
     * Each call constructs a new PulseCoefficientSolver and returns it as CoefficientSolver.
     */
    @NotNull
    public final CoefficientSolver provideCache() {
        return new PulseCoefficientSolver();
    }

    /**
     * Returns the MeasurementTrigger argument typed as ResultCompleter.
     */
    @NotNull
    public final ResultCompleter provideResultCompleter(@NotNull MeasurementTrigger useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the MoistureRequestTransformerImpl argument typed as MoistureRequestTransformer.
     */
    @NotNull
    public final MoistureRequestTransformer provideTransformer(@NotNull MoistureRequestTransformerImpl transformer) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

    /**
     * Returns the TemperatureConverter argument typed as UnitConverter.
     */
    @NotNull
    public final UnitConverter provideConverter(@NotNull TemperatureConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        return converter;
    }

    /**
     * Returns the DateFormatterImpl argument typed as DateFormatter.
     */
    @NotNull
    public final DateFormatter provideDateFormatter(@NotNull DateFormatterImpl formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    /**
     * Builds a new ElapsedTime from fixed constructor arguments on each call and returns it as
     * TimeSpan.
     */
    @NotNull
    public final TimeSpan provideDefaultTimeSettings() {
        return new ElapsedTime(0, 0, 0, 7, null);
    }

    /**
     * Second DateTimeFormatter binding, backed by SystemDateTimeFormatter rather than
     * RelativeDateTimeFormatter.
     */
    @NotNull
    public final DateTimeFormatter provideSystemDateTimeFormatter(@NotNull SystemDateTimeFormatter formatter) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        return formatter;
    }

    /**
     * Returns the CalculateMoisture argument typed as MoistureUseCase.
     */
    @NotNull
    public final MoistureUseCase provideCalculator(@NotNull CalculateMoisture calculator) {
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        return calculator;
    }

    /**
     * Returns the ObservedDeviceStatus argument typed as DeviceStatusUseCase.
     */
    @NotNull
    public final DeviceStatusUseCase provideDeviceUseCase(@NotNull ObservedDeviceStatus useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the TemperatureUnitProvider argument typed as UiPreferenceStore.
     */
    @NotNull
    public final UiPreferenceStore providePreference(@NotNull TemperatureUnitProvider preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        return preference;
    }

    /**
     * Returns the NoteLookupImpl argument typed as NoteLookup.
     */
    @NotNull
    public final NoteLookup provideNoteLookup(@NotNull NoteLookupImpl useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Pass-through counterpart of provideUserRepository: it returns a DeviceModeSwitcher it was
     * given instead of constructing one.
     */
    @NotNull
    public final DeviceModeSwitcherContract provideSetDeviceModeUseCase(@NotNull DeviceModeSwitcher useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Returns the ScanResultMapperImpl argument typed as ScanResultMapper.
     */
    @NotNull
    public final ScanResultMapper provideScanResultMapper(@NotNull ScanResultMapperImpl mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return mapper;
    }

    /**
     * Returns the ObservedDeviceStream argument typed as DeviceStream.
     */
    @NotNull
    public final DeviceStream provideDeviceDiscoverySource(@NotNull ObservedDeviceStream source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }

    /**
     * Returns the AppInfoProvider argument typed as AppInfoSource.
     */
    @NotNull
    public final AppInfoSource provideEnvironment(@NotNull AppInfoProvider environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        return environment;
    }

    /**
     * Returns the LegacyPulsePairIdProvider argument typed as UuidProvider.
     */
    @NotNull
    public final UuidProvider provideLegacyPulsePairIdProvider(@NotNull LegacyPulsePairIdProvider legacyPulsePairIdProvider) {
        Intrinsics.checkNotNullParameter(legacyPulsePairIdProvider, "legacyPulsePairIdProvider");
        return legacyPulsePairIdProvider;
    }

    /**
     * Returns the shared Fahrenheit instance as TemperatureUnit.
     */
    @NotNull
    public final TemperatureUnit provideFahrenheit() {
        return Fahrenheit.INSTANCE;
    }

    /**
     * Returns the ResourceValidator argument typed as Validator.
     */
    @NotNull
    public final Validator provideValidator(@NotNull ResourceValidator validator) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        return validator;
    }

    /**
     * Returns the FeatureStore argument typed as FeatureToggler.
     */
    @NotNull
    public final FeatureToggler provideToggler(@NotNull FeatureStore toggler) {
        Intrinsics.checkNotNullParameter(toggler, "toggler");
        return toggler;
    }

    /**
     * Assembles a new ReadAndSaveConfigurationUseCase from five collaborators. Each one is a type
     * another method in this class provides: the composed reader, the scan-mode facade source, the
     * incomplete-configuration handler, the writer and Analytics.
     */
    @NotNull
    public final ConfigurationUseCase provideSaveConfigurationUseCase(@NotNull ReadConfigurationUseCase readConfiguration,
                                                                          @NotNull app.device.scan.FacadeProvider configurationFacadeSource,
                                                                          @NotNull HandleIncompleteConfigurationUseCase handleIncompleteConfigurationUseCase,
                                                                          @NotNull ConfigurationWriter saveDeviceConfigurationUseCase,
                                                                          @NotNull Analytics analytics) {
        // All five inputs are checked before construction, so a null one fails here rather than
        // later inside the use case.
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

    /**
     * Fourth MeasurementStore binding, exposed here as DeviceUseCase.
     */
    @NotNull
    public final DeviceUseCase provideGetPulseDeviceUseCase(@NotNull MeasurementStore getPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(getPulseDeviceUseCase, "getPulseDeviceUseCase");
        return getPulseDeviceUseCase;
    }

    /**
     * Returns the HistoryItemsUseCase argument typed as FlowUseCase.
     */
    @NotNull
    public final FlowUseCase provideHistoryUseCase(@NotNull HistoryItemsUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }
}
