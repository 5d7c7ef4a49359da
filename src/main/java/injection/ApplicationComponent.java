package injection;

import android.app.Application;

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

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and hands them to
 * the bases and injectors that ask for them. Activity-retained, activity, fragment and view-model components are
 * created below it as the Hilt bases ask for them.
 */
public final class ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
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

    // ---- Bluetooth layer (issue 7) ----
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
}
