package injection;

import android.app.Application;

import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.login.ForgotPasswordActivity;
import com.zennotec.gaea.ui.login.LoginActivity;
import com.zennotec.gaea.ui.login.LoginInjections;
import com.zennotec.gaea.ui.login.LoginPresenter;
import com.zennotec.gaea.ui.login.SignupActivity;
import com.zennotec.gaea.ui.login.SignupPresenter;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;
import app.validation.ResourceValidator;
import app.validation.Validator;

import dagger.android.AndroidInjector;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.zennotec.gaea.domain.device.entity.DeviceType;

import java.util.Collections;

import app.bluetooth.ModeRegistry;
import device.bluetooth.DeviceServiceIdProvider;
import device.bluetooth.RxBluetoothRepository;
import device.scan.ScanResultMapperImpl;
import facade.FacadeManager;
import facade.FacadeProvider;
import scan.ScanSource;
import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.repository.user.PulseUserRepository;
import app.analytics.FirebaseEventTracker;
import app.features.FeatureStore;
import app.features.PulseFeatures;
import app.support.AcknowledgementLoader;
import app.support.AndroidAssetProvider;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;
import preferences.UiPreference;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import analytics.Analytics;
import app.auth.LoginUseCase;
import app.auth.LoginUseCaseImpl;
import app.auth.PasswordResetUseCase;
import app.auth.PasswordResetUseCaseImpl;
import app.auth.SignUpUseCase;
import app.auth.SignUpUseCaseImpl;
import app.auth.di.LoginUseCaseProvider;
import app.auth.di.ResetPasswordUseCaseProvider;
import app.auth.di.SignUpUseCaseProvider;
import app.auth.di.UseCaseProvider;
import app.measurement.source.UserRepository;
import app.provider.ServiceModule;
import auth.LoginRepositoryImpl;
import auth.PasswordResetRepositoryImpl;
import auth.RegistrationRepositoryImpl;
import com.zennotec.gaea.service.AuthServiceFactory;
import com.zennotec.gaea.service.AuthServiceProvider;
import com.zennotec.gaea.service.AuthenticatedRequestBuilder;
import com.zennotec.gaea.service.AuthenticationInterceptor;
import com.zennotec.gaea.service.BearerRequestBuilder;
import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.ConnectServiceRetrofitProvider;
import com.zennotec.gaea.service.RxAuthServiceProvider;
import com.zennotec.gaea.service.RxAuthServiceRetrofitProvider;
import com.zennotec.gaea.service.TokenRefreshAuthenticator;
import com.zennotec.gaea.service.TokenStore;
import com.zennotec.gaea.service.TokenStore2;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and hands them to
 * the bases and injectors that ask for them. Activity-retained, activity, fragment and view-model components are
 * created below it as the Hilt bases ask for them.
 */
public final class ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    final Application application;

    ApplicationComponent(Application application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                holder = savedStateHandleHolder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(ApplicationComponent.this, holder);
            }
        };
    }

    // Account: the backend services, the tokens and the login, sign-up and password-reset use cases.
    // The current user is the data block's repository; the analytics tracker is the analytics block's.
    Analytics analytics;
    private final ServiceModule serviceModule = new ServiceModule();
    private AppInfoSource appInfoSource;
    private AuthenticatedRequestBuilder authenticatedRequestBuilder;
    private AuthServiceProvider authServiceProvider;
    private TokenStore2 tokenStore;
    private RxAuthServiceProvider rxAuthServiceProvider;
    private ConnectServiceProvider connectServiceProvider;

    public synchronized AppInfoSource appInfoSource() {
        if (appInfoSource == null) {
            appInfoSource = new AppInfoProvider(application);
        }
        return appInfoSource;
    }

    synchronized AuthenticatedRequestBuilder authenticatedRequestBuilder() {
        if (authenticatedRequestBuilder == null) {
            authenticatedRequestBuilder = serviceModule.provideAccountService(new BearerRequestBuilder());
        }
        return authenticatedRequestBuilder;
    }

    public synchronized AuthServiceProvider authServiceProvider() {
        if (authServiceProvider == null) {
            authServiceProvider = serviceModule.provideAuthService(AuthServiceFactory.create(appInfoSource()));
        }
        return authServiceProvider;
    }

    public synchronized TokenStore2 tokenStore() {
        if (tokenStore == null) {
            tokenStore = serviceModule.provideTokenService(new TokenStore(application, pulseUserRepository()));
        }
        return tokenStore;
    }

    AuthenticationInterceptor authenticationInterceptor() {
        return new AuthenticationInterceptor(tokenStore(), authenticatedRequestBuilder());
    }

    TokenRefreshAuthenticator tokenRefreshAuthenticator() {
        return new TokenRefreshAuthenticator(tokenStore(), authServiceProvider(), authenticatedRequestBuilder());
    }

    public synchronized RxAuthServiceProvider rxAuthServiceProvider() {
        if (rxAuthServiceProvider == null) {
            rxAuthServiceProvider = serviceModule.provideRetrofitAuthService(new RxAuthServiceRetrofitProvider(
                    appInfoSource(), authenticationInterceptor(), tokenRefreshAuthenticator()));
        }
        return rxAuthServiceProvider;
    }

    public synchronized ConnectServiceProvider connectServiceProvider() {
        if (connectServiceProvider == null) {
            connectServiceProvider = serviceModule.provideUserService(new ConnectServiceRetrofitProvider(
                    appInfoSource(), authenticationInterceptor(), tokenRefreshAuthenticator()));
        }
        return connectServiceProvider;
    }

    public LoginUseCase loginUseCase() {
        return LoginUseCaseProvider.provideLoginUseCase(new UseCaseProvider(), new LoginUseCaseImpl(
                serviceModule.provideRxLogin(new LoginRepositoryImpl(rxAuthServiceProvider(), analytics())), pulseUserRepository(), tokenStore()));
    }

    public SignUpUseCase signUpUseCase() {
        return SignUpUseCaseProvider.provideSignUpUseCase(new UseCaseProvider(), new SignUpUseCaseImpl(
                serviceModule.provideRxSignUp(new RegistrationRepositoryImpl(rxAuthServiceProvider(), serviceModule.provideRxSession()))));
    }

    public PasswordResetUseCase passwordResetUseCase() {
        return ResetPasswordUseCaseProvider.provideResetPasswordUseCase(new UseCaseProvider(), new PasswordResetUseCaseImpl(
                serviceModule.provideRxPasswordReset(new PasswordResetRepositoryImpl(rxAuthServiceProvider()))));
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponent.Builder(this);
    }

    // Launch routing and onboarding (main-screen)
    private PreferenceStore preferenceStore;

    synchronized PreferenceStore preferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(application, tokenStore());
        }
        return preferenceStore;
    }

    // The older login screens (main-activity)
    Validator validator() {
        return new ResourceValidator(application);
    }

    /** No flag turns the Hilt fragments' getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Injects the older dagger.android activities. */
    AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof OnBoardingActivity) {
                ((OnBoardingActivity) instance).session = preferenceStore();
                ((OnBoardingActivity) instance).users = pulseUserRepository();
            } else if (instance instanceof com.zennotec.gaea.ui.splash.SplashActivity) {
                com.zennotec.gaea.ui.splash.SplashInjections.inject((com.zennotec.gaea.ui.splash.SplashActivity) instance, preferenceStore(),
                        new com.zennotec.gaea.prefs.AppPreferences(application));
            } else if (instance instanceof com.zennotec.gaea.ui.welcome.WelcomeActivity) {
                com.zennotec.gaea.ui.welcome.WelcomeInjections.inject((com.zennotec.gaea.ui.welcome.WelcomeActivity) instance, preferenceStore());
            } else if (instance instanceof LoginActivity) {
                LoginInjections.injectLoginPresenter((LoginActivity) instance, new LoginPresenter(loginUseCase(), validator()));
            } else if (instance instanceof SignupActivity) {
                LoginInjections.injectSignupPresenter((SignupActivity) instance, new SignupPresenter(signUpUseCase(), validator()));
            } else if (instance instanceof ForgotPasswordActivity) {
                LoginInjections.injectForgotPassword((ForgotPasswordActivity) instance, validator(), authServiceProvider());
            } else if (instance instanceof com.zennotec.gaea.ui.firmware.FirmwareUpdateActivity) {
                com.zennotec.gaea.ui.firmware.FirmwareUpdateInjections.injectPresenter((com.zennotec.gaea.ui.firmware.FirmwareUpdateActivity) instance,
                        new com.zennotec.gaea.ui.firmware.FirmwareUpdatePresenter(application, firmwareUseCase(), firmwareMetadataSource()));
            } else {
                throw new IllegalArgumentException("No injector for " + instance.getClass().getName());
            }
        };
    }

    // ---- Bluetooth layer ----
    private RxBleClient rxBleClient;
    private DeviceServiceIdProvider serviceIdProvider;
    private FacadeProvider facadeProvider;
    private ScanSource scanSource;

    /**
     * The radio registered in RadioSeam (the stand-in sensor's), else the platform's. app/di3/AppModule, which
     * provides these two, is not in the build yet (its bootloader and buffer factories are missing): as it does.
     */
    public synchronized RxBleClient rxBleClient() {
        if (rxBleClient == null) {
            RxBleClient registered = RadioSeam.registered();
            rxBleClient = registered != null ? registered : RxBleClient.create(application);
        }
        return rxBleClient;
    }

    ScanSettings scanSettings() {
        return new ScanSettings.Builder().setScanMode(2).build();
    }

    /** As app/component/AppModule.provideDeviceTypeSelector: the Pulse's mode table. */
    public synchronized DeviceServiceIdProvider serviceIdProvider() {
        if (serviceIdProvider == null) {
            serviceIdProvider = new DeviceServiceIdProvider(Collections.singletonMap(DeviceType.Pulse, ModeRegistry.INSTANCE));
        }
        return serviceIdProvider;
    }

    /** The facades per mode, as app/di3/AppModule's factories (Idle: pairing, Empty: measuring); the
     * others enter with their facades. */
    public synchronized FacadeProvider facadeProvider() {
        if (facadeProvider == null) {
            java.util.Map<Class<?>, facade.FacadeFactory> factories = new java.util.HashMap<>();
            factories.put(app.state.ResultState.Idle.class, new facade.ModelConfigurationEntity());
            factories.put(app.state.ResultState.Empty.class, new facade.PulseFacadeFactory());
            factories.put(app.state.ResultState.Success.class, new facade.ServiceFacadeFactory()); // config: configure mode
            factories.put(app.state.ResultState.Loading.class, new facade.BufferedServiceFacadeFactory(bootloaderMessageBuffer()));
            factories.put(app.state.ResultState.Failure.class, new facade.BufferedPulseFacadeFactory(bootloaderMessageBuffer())); // firmware2: legacy firmware
            facadeProvider = new FacadeManager(serviceIdProvider(), factories);
        }
        return facadeProvider;
    }

    public synchronized ScanSource scanSource() {
        if (scanSource == null) {
            scanSource = new RxBluetoothRepository(rxBleClient(), scanSettings(),
                    new ScanResultMapperImpl(serviceIdProvider(), facadeProvider()));
        }
        return scanSource;
    }

    public app.state.ViewStateFactory viewStateFactory() {
        return new app.state.ViewStateFactory(new app.wizard.WizardPageProvider());
    }

    public time.TimeCountProvider timeCountProvider() {
        return new time.SystemTimeCountProvider();
    }

    /** Pairing in pair mode; the user and device repositories come from the database's part of the component. */
    public app.pairing.PairingFlow pairingFlow(app.measurement.source.UserRepository users, app.measurement4.DeviceRepository devices) {
        return new app.pairing.PairingFlow(viewStateFactory(), users, devices, timeCountProvider());
    }

    /** The status bar's use case over the observed devices (the database's part gives them). */
    public usecase.StatusUseCase statusUseCase(devices.ObservedDevicesSource observedDevices) {
        return new usecase.ObservedDeviceStatusUseCase(observedDevices, scanSource());
    }

    // --- data: the Room database, opened once from its asset database/pulse.db
    private volatile PulseDatabase pulseDatabase;

    public PulseDatabase pulseDatabase() {
        if (pulseDatabase == null) {
            synchronized (this) {
                if (pulseDatabase == null) {
                    pulseDatabase = PulseDatabase.companion.getDatabase(application);
                }
            }
        }
        return pulseDatabase;
    }

    private PulseUserRepository pulseUserRepository;

    public synchronized PulseUserRepository pulseUserRepository() {
        if (pulseUserRepository == null) {
            pulseUserRepository = new PulseUserRepository(pulseDatabase(), application);
        }
        return pulseUserRepository;
    }

    // --- settings, feature toggles, acknowledgements, share logs, analytics
    private PulseFeatures pulseFeatures;
    private UiPreference uiPreference;

    public synchronized Analytics analytics() {
        if (analytics == null) {
            analytics = new FirebaseEventTracker();
        }
        return analytics;
    }

    public synchronized PulseFeatures pulseFeatures() {
        if (pulseFeatures == null) {
            pulseFeatures = new PulseFeatures(new FeatureStore(application));
        }
        return pulseFeatures;
    }

    public synchronized UiPreference uiPreference() {
        if (uiPreference == null) {
            uiPreference = new UiPreference(application);
        }
        return uiPreference;
    }

    public AcknowledgementLoader acknowledgementLoader() {
        return new AcknowledgementLoader(new AndroidAssetProvider(application));
    }

    // --- data3: export; history, note and medium repositories
    private final export.module.ExportModule exportModule = new export.module.ExportModule();

    /** Columns of the export: the raw values and the preferences columns as the features give them. */
    public app.export.ColumnProvider exportColumnProvider() {
        return export.module.ProvideColumnProviderFactory.create(exportModule, new app.export.ExportColumns(pulseFeatures()));
    }

    /** The user's temperature unit applied to the exported Celsius values. */
    public app.temperature.TemperatureConverter temperatureConverter() {
        java.util.Map<com.zennotec.gaea.model.TemperatureUnit, javax.inject.Provider<f4.TemperatureConversion>> conversions = new java.util.EnumMap<>(com.zennotec.gaea.model.TemperatureUnit.class);
        conversions.put(com.zennotec.gaea.model.TemperatureUnit.Celsius, () -> celsius -> celsius);
        conversions.put(com.zennotec.gaea.model.TemperatureUnit.Fahrenheit, () -> celsius -> celsius * 1.8d + 32.0d);
        return new app.temperature.TemperatureConverter(application, conversions);
    }

    /** MainActivity's export action (export.module.ExportModule's objects): the CSV of the user's measurements to the picked Uri. */
    public app.export.ExportUseCase measurementExporter() {
        app.export.ExportDataSource rows = export.module.ProvideExportProviderFactory.create(exportModule, new app.temperature.ExportProvider(pulseUserRepository(),
                export.module.ProvidePulseExportRepositoryFactory.create(exportModule, new pulse.export.PulseExportRepository(pulseDatabase(), application)),
                export.module.ProvideStringExportMapperFactory.create(exportModule, new app.temperature.StringExportMapper(temperatureConverter()))));
        app.export.ExportWriter writer = export.module.ProvidePulseExportWriterFactory.create(exportModule, new app.temperature.PulseExportWriter(
                export.module.ProvideTranslatedColumnNameProviderFactory.create(exportModule, new app.temperature.TranslatedColumnNameProvider(application)), exportColumnProvider(), rows));
        return export.module.ProvideMeasurementExporterFactory.create(exportModule, new app.temperature.MeasurementExporter(
                export.module.ProvideOutputStreamWriterProviderFactory.create(exportModule, new app.temperature.OutputStreamWriterProvider(application)), writer));
    }

    // ---- Paired and observed devices: the device repository over the database, created once
    private com.zennotec.gaea.repository.device.PulseDeviceRepository deviceRepository;

    public synchronized app.measurement4.DeviceRepository deviceRepository() {
        if (deviceRepository == null) {
            deviceRepository = new com.zennotec.gaea.repository.device.PulseDeviceRepository(pulseDatabase(), application);
        }
        return deviceRepository;
    }

    /** Chooses the observed device of its type. */
    public app.monitor.ObservePairedDeviceUseCase observePairedDeviceUseCase() {
        return new app.monitor.UserDeviceResolverImpl(pulseUserRepository(), deviceRepository());
    }

    /** Unpairs a device. */
    public usecase.UnpairDeviceUseCase unpairDeviceUseCase() {
        return new usecase.UnpairDeviceUseCase(new app.monitor.DevicePairingUseCaseImpl(deviceRepository(), pulseUserRepository()));
    }

    /** The current user's observed devices, as the status bar and the monitor follow them. */
    public devices.ObservedDevicesSource observedDevices() {
        return new devices.UserDevicesStream(pulseUserRepository(), deviceRepository());
    }

    public app.pairing.PairingFlow pairingFlow() {
        return pairingFlow(pulseUserRepository(), deviceRepository());
    }

    public usecase.StatusUseCase statusUseCase() {
        return statusUseCase(observedDevices());
    }

    // ---- firmware update ----
    private bootloader.MessageBuffer bootloaderMessageBuffer;
    private app.firmware2.FirmwareMetadataRepository firmwareMetadataRepository;

    /** As app/di3/AppModule's buffered facade factories: one buffer for the bootloader's framed answers. */
    synchronized bootloader.MessageBuffer bootloaderMessageBuffer() {
        if (bootloaderMessageBuffer == null) {
            bootloaderMessageBuffer = new bootloader.BufferedByteAccumulator(new bootloader.DefaultDeviceMessageWrapper());
        }
        return bootloaderMessageBuffer;
    }

    /** The bundled firmware's metadata (assets firmware/metadata.json), read once. */
    public synchronized app.firmware2.FirmwareMetadataSource firmwareMetadataSource() {
        if (firmwareMetadataRepository == null) {
            firmwareMetadataRepository = new app.firmware2.FirmwareMetadataRepository(new app.support.AndroidAssetProvider(application));
        }
        return firmwareMetadataRepository;
    }

    public app.firmware.FirmwareUpdateCoordinatorFactory firmwareUpdateCoordinatorFactory() {
        return new app.firmware.PulseFirmwareUpdateCoordinatorFactory(new app.firmware2.AndroidFirmwareTextProvider(application));
    }

    public app.firmware.FirmwareFactory firmwareFactory() {
        return new app.firmware5.FirmwareStreamOpener(application);
    }

    // --- fwui: the update as the firmware screen runs it
    /** The sensor's bootloader: a current sensor is switched to bootloader mode (as app/component/AppModule's mode switcher), a
     * legacy one restarted in its bootloader with the id it was paired with. */
    public app.firmware.BootLoaderFacadeProvider bootLoaderFacadeProvider() {
        return new device.bluetooth.BootloaderFacade(scanSource(),
                new mode.DeviceModeSwitcher(app.state.ResultState.Loading.INSTANCE, pulseUserRepository()),
                new app.support.LegacyPulsePairIdProvider(application));
    }

    public app.firmware.FirmwareUseCase firmwareUseCase() {
        return new app.firmware.FirmwareUseCaseImpl(firmwareFactory(), firmwareUpdateCoordinatorFactory(), bootLoaderFacadeProvider());
    }

    public deviceusecase.GetObservedDeviceByTypeUseCase getObservedDeviceByTypeUseCase() {
        return new deviceusecase.GetObservedDeviceByTypeUseCase(observedDevices());
    }

    public firmware.FirmwareMessages firmwareMessages() {
        return new com.zennotec.gaea.ui.firmware.FirmwareUpdateMessages(application);
    }

    // ---- Record sync: the records stored on paired sensors, read by index and saved to the database.
    // The tag values saved with them come from the tags' part (app/prefs/TagPreferenceRepository is not in the build yet).
    public app.measurement3.MeasurementRequestHandler measurementRequestHandler(app.domain.usecases.FetchCombinedTagValues tagValues) {
        return new app.measurement3.MeasurementReadFlow(timeCountProvider(), tagValues);
    }

    public app.monitor.MeasurementFetcher measurementFetcher(app.domain.usecases.FetchCombinedTagValues tagValues) {
        return new app.monitor.MeasurementFetcherImpl(new app.measurement3.StoredRecordSync(pulseUserRepository(), deviceRepository(),
                scanSource(), measurementRequestHandler(tagValues), pulseDatabase()));
    }

    // --- notes: the note repository and its use cases, the media gateway of the device's storage
    private app.gallery.model.GalleryImageRepository noteRepository;
    private app.permissions.MediaGateway mediaGateway;

    public synchronized app.gallery.model.GalleryImageRepository noteRepository() {
        if (noteRepository == null) {
            noteRepository = new com.zennotec.gaea.repository.note.PulseNoteRepository(pulseDatabase());
        }
        return noteRepository;
    }

    /** As app/component/AppModule.provideMediaFileGateway: MediaStore's scoped storage from API 29, files before. */
    public synchronized app.permissions.MediaGateway mediaGateway() {
        if (mediaGateway == null) {
            mediaGateway = android.os.Build.VERSION.SDK_INT >= 29 ? new com.zennotec.gaea.data.file.media.Api29MediaFileGateway(application)
                    : new com.zennotec.gaea.data.file.media.Api23MediaFileGateway(application);
        }
        return mediaGateway;
    }

    public notes.NoteSavingUseCase noteSavingUseCase() {
        return new notes.NoteSaver(noteRepository(), pulseUserRepository());
    }

    public notes.NoteListing noteListing() {
        return new notes.NoteListingImpl(noteRepository());
    }

    public notes.NoteLookup noteLookup() {
        return new notes.NoteLookupImpl(noteRepository());
    }

    // --- tags: the four tags' setup and current values, kept in the user settings' preferences
    private app.prefs.TagPreferenceRepository tagPreferenceRepository;

    public synchronized app.domain.usecases.PreferenceTagRepository tagPreferenceRepository() {
        if (tagPreferenceRepository == null) {
            tagPreferenceRepository = new app.prefs.TagPreferenceRepository(application);
        }
        return tagPreferenceRepository;
    }

    public app.domain.usecases.CombineTagInfo combineTagInfo() {
        return new app.domain.usecases.CombineTagInfoUseCase(tagPreferenceRepository());
    }

    public app.domain.usecases.SaveTagInfo saveTagInfo() {
        return new app.domain.usecases.SaveTagInfoUseCase(tagPreferenceRepository());
    }

    /** The current tag values, as new measurements are stamped with them. */
    public app.domain.usecases.FetchCombinedTagValues fetchCombinedTagValues() {
        return new app.domain.usecases.FetchCombinedTagValuesUseCase(tagPreferenceRepository());
    }

    public app.domain.usecases.SaveCombinedTagValues saveCombinedTagValues() {
        return new app.domain.usecases.SaveCombinedTagValuesUseCase(tagPreferenceRepository());
    }

    // --- history: the history over history_view, grouped by day for the history lists
    private com.zennotec.gaea.repository.history.PulseHistoryRepository historyRepository;

    public synchronized app.data.DataMapper historyRepository() {
        if (historyRepository == null) {
            historyRepository = new com.zennotec.gaea.repository.history.PulseHistoryRepository(pulseDatabase(), application);
        }
        return historyRepository;
    }

    /** The note of a measurement as it changes (the measure and measurement detail screens). */
    public notes.NoteHistoryProvider measurementNoteHistory() {
        return new notes.NoteHistoryProviderImpl(historyRepository(), noteRepository());
    }

    public app.history.HistoryUseCase historyUseCase() {
        return new com.zennotec.gaea.domain.history.usecase.GetHistoryItemsGroupedByDayUseCase(historyRepository());
    }

    /** The history lists' use case: the current user's history, grouped by day. */
    public app.usecase4.FlowUseCase historyItemsUseCase() {
        return new app.usecase4.HistoryItemsUseCase(pulseUserRepository(), historyUseCase());
    }

    // --- config: growing media, kept once
    private repository.MediumRepository mediumRepository;

    public synchronized repository.MediumRepository mediumRepository() {
        if (mediumRepository == null) {
            mediumRepository = new com.zennotec.gaea.repository.medium.PulseMediumRepository(application, pulseDatabase());
        }
        return mediumRepository;
    }

    public device.medium.DeviceListProvider systemMediaUseCase() {
        return new device.medium.MediumDeviceListProvider(mediumRepository());
    }

    public device.medium.DeviceListUseCase customMediaUseCase() {
        return new device.medium.MediumDeviceListUseCase(mediumRepository());
    }

    public device.medium.ModelRenamer renameMediumUseCase() {
        return new device.medium.MediumModelRenamer(mediumRepository());
    }

    public device.medium.ModelRemover deleteMediumUseCase() {
        return new device.medium.MediumModelRemover(mediumRepository());
    }

    public device.medium.ModelFinder modelFinder() {
        return new device.medium.MediumModelFinder(mediumRepository());
    }

    // ---- devices screens
    /** The current user's paired devices, for the lists that choose among them. */
    public app.monitor.PairedDeviceSource pairedDeviceSource() {
        return new app.monitor.ObservePairedDevicesUseCaseImpl(deviceRepository(), pulseUserRepository());
    }

    /** Pairing a sensor with legacy firmware, over the legacy facade its connection gives (mode Failure). */
    public app.pairing.PairLegacyDeviceUseCase pairLegacyDeviceUseCase() {
        return new app.pairing.PairLegacyDeviceUseCase(new app.pairing.LegacyPairingUseCase(viewStateFactory(),
                new app.support.LegacyPulsePairIdProvider(application)), pulseUserRepository(), deviceRepository());
    }

    public app.usecase.UpdateMediumUseCase updateMediumUseCase() {
        return new app.usecase.UpdateMediumUseCaseImpl(mediumRepository());
    }

    // --- measure: a measurement taken on request on the observed sensor in measure mode, read back,
    // classified against its ranges and saved with the tag values. The reading notification (app/notify/ReadingNotifier)
    // and the tag values (tags' part) are handed in until they are in the build.
    public app.device.scan.FacadeProvider measureFacadeProvider() {
        return new app.device.scan.ScanModeFacadeProvider(scanSource(), connection -> facadeProvider().findFacades(connection));
    }

    public app.measurement3.ResultCompleter takeMeasurementUseCase(app.domain.usecases.FetchCombinedTagValues tagValues,
                                                                   app.notify.NotificationSink notifications) {
        app.measurement3.MeasurementSaver saver = new app.measurement3.MeasurementSaver(new app.measurement3.StoredRecordSync(
                pulseUserRepository(), deviceRepository(), scanSource(), measurementRequestHandler(tagValues), pulseDatabase()),
                new timing.TimeDifferenceCalculator());
        app.measurement3.TriggerMeasurement trigger = new app.measurement3.TriggerMeasurement(timeCountProvider(),
                new app.measurement3.SaveTriggeredMeasurement(deviceRepository(), notifications, saver), analytics(), tagValues);
        return new app.measurement3.MeasurementTrigger(pulseUserRepository(),
                new app.device.discovery.ValueTransformer(observedDevices()), measureFacadeProvider(), trigger);
    }

    // --- measure: the measure screens' stored measurements (latest of the observed sensor, by id, delete, notes),
    // the observed sensor's status and configuration, and taking a measurement from the screen.
    public measurements.MeasurementStore measurementStore() {
        return new measurements.MeasurementStore(pulseDatabase(), observedDevices());
    }

    public java.util.Map<com.zennotec.gaea.model.TemperatureUnit, javax.inject.Provider<app.preferences.TemperatureFormatter>> measureTemperatureFormatters() {
        java.util.Map<com.zennotec.gaea.model.TemperatureUnit, javax.inject.Provider<app.preferences.TemperatureFormatter>> map = new java.util.EnumMap<>(com.zennotec.gaea.model.TemperatureUnit.class);
        map.put(com.zennotec.gaea.model.TemperatureUnit.Celsius, () -> units.Celsius.INSTANCE);
        map.put(com.zennotec.gaea.model.TemperatureUnit.Fahrenheit, () -> units.Fahrenheit.INSTANCE);
        return map;
    }

    public app.measurement3.ResultCompleter screenMeasurementUseCase() {
        return takeMeasurementUseCase(fetchCombinedTagValues(), new app.notify.ReadingNotifier(new com.zennotec.gaea.model.TemperatureUnitProvider(application),
                measureTemperatureFormatters(), new app.format.DateFormatterImpl(application), new app.support.AppSettingsImpl(application), application));
    }

    public devicestatus.DeviceStatusUseCase deviceStatusUseCase() {
        return new devicestatus.ObservedDeviceStatus(statusUseCase());
    }

    public configuration.DeviceConfigurationUseCase deviceConfigurationUseCase() {
        return new devicestatus.ObservedDeviceConfiguration(observedDevices(), pulseUserRepository(), deviceRepository());
    }

    // --- config2: the configuration screen's send, written by DeviceConfigurationWriter to the sensor in
    // configure mode, then read back and saved (config block below).
    public app.device.configuration.ConfigurationUpdater updateDeviceConfigurationUseCase() {
        return new app.device.configuration.DeviceConfigurationWriter(pulseUserRepository(),
                readConfigurationUseCase(),
                mediumRepository(),
                saveConfigurationUseCase(),
                measureFacadeProvider());
    }

    // --- history: the history screen's selection, kept once, and its deletes (selected entries; all of the user's)
    private app.history2.SelectionStateImpl historySelection;

    public synchronized app.history2.SelectionStateImpl historySelection() {
        if (historySelection == null) {
            historySelection = new app.history2.SelectionStateImpl();
        }
        return historySelection;
    }

    public app.usecase4.RequestHandler deleteHistoryItemsUseCase() {
        return new app.usecase4.MeasurementNotesLoader(new query.StoredMeasurementDeletion(pulseDatabase()), noteRepository());
    }

    public app.usecase4.CompletableUseCase deleteAllHistoryItemsUseCase() {
        return new app.usecase4.MeasurementSyncUseCase(pulseUserRepository(), new query.StoredMeasurementDeletion(pulseDatabase()), noteRepository());
    }

    // --- measure: the stored measurements' repository (app/measurement) and the tag values stored with a measurement
    public app.measurement.MeasurementRepository measurementRepository() {
        return new app.measurement.MeasurementRepository(pulseDatabase());
    }

    public app.domain.usecases.GetTagValuesForPulseMeasurement getTagValuesForPulseMeasurement() {
        return new tagmodule.TagUseCaseModule().provideGetTagValuesForPulseMeasurement(
                new app.domain.usecases.GetTagValuesForPulseMeasurementUseCase(measurementRepository()));
    }

    // --- config: reading a sensor's configuration back in configure mode (name, medium, the four
    // equations, the ranges) and saving it for the user's device
    public app.device.configuration.ReadConfigurationUseCase readConfigurationUseCase() {
        app.device.configuration.ConfigurationFetcher equations = new app.device.configuration.CoefficientsReader();
        return new app.device.configuration.ModelConfigurationReader(new app.device.configuration.StatusConfigurationReader(),
                new app.device.configuration.ModelIdReader(), equations, new app.device.configuration.ConfigurationCommandExecutor());
    }

    public app.device.configuration.ConfigurationWriter saveConfigurationUseCase() {
        return new app.device.configuration.ConfigurationWriterImpl(deviceRepository(), mediumRepository(),
                new app.device.config.DeviceConfigurationMapperImpl());
    }

    // --- config3: an observed sensor's configuration read and saved; an incomplete one is written again
    // from the stored configuration
    public app.device.configuration.ConfigurationUseCase readAndSaveConfigurationUseCase() {
        return new app.device.configuration.ReadAndSaveConfigurationUseCase(readConfigurationUseCase(), measureFacadeProvider(),
                new app.device.configuration.IncompleteConfigurationRecovery(deviceRepository(), mediumRepository(),
                        updateDeviceConfigurationUseCase(), new app.device.config.DeviceConfigurationMapperImpl()),
                saveConfigurationUseCase(), analytics());
    }

    // --- monitor: the observed sensors' advertisements checked as app/component/AppModule and
    // app/firmware3/CheckerModule provide it: the configuration count (kept locally, elsewhere, in the backend), the
    // measurement count, then the firmware against the bundled one; the first check that finds a change tells it
    public device.discovery.DeviceStream deviceStream() {
        app.firmware3.CheckerModule checkers = new app.firmware3.CheckerModule();
        java.util.Map<Integer, device.discovery.DeviceWatchSource> map = new java.util.HashMap<>();
        map.put(1, app.firmware3.FirstCheckerProvider.provideChecker(checkers, new device.discovery.LocalConfigurationWatcher(deviceRepository())));
        map.put(2, app.firmware3.SecondCheckerProvider.provideChecker(checkers, new device.discovery.RemoteConfigurationWatcher()));
        map.put(3, app.firmware3.ThirdCheckerProvider.provideChecker(checkers, new device.discovery.CloudConfigurationWatcher()));
        map.put(4, new device.discovery.MeasurementFlow(deviceRepository(), serviceIdProvider()));
        map.put(5, new device.discovery.PulseFirmwareFlow(app.firmware3.FirmwareProviderFactory.provideFirmwareProvider(checkers,
                (app.firmware2.FirmwareMetadataRepository) firmwareMetadataSource()), pulseFeatures()));
        return component.DiscoveryFlowFactory.provide(new app.component.AppModule(),
                new device.discovery.ObservedDeviceStream(scanSource(), observedDevices(), map, analytics()));
    }
}
