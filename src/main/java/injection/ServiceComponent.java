/*
 * Injects the Firebase messaging service and the measurement monitor service with objects taken
 * from the application component. Builder ignores the service it is given, so each injection
 * depends only on the application component. The monitor injection assembles its model, its
 * analytics and its notification sender in place. Stored-record sync and a measure-mode read are
 * passed in as a method reference and a lambda.
 */
package injection;

import android.app.Service;

import app.state.ResultState;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import app.messaging.MessagingServiceFieldInjectors;
import app.messaging.MessagingServiceInjector;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;

/** Hands the application's objects to the Hilt services. */
final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, MessagingServiceInjector,
        monitor.MonitorServiceInjector {
    final ApplicationComponent app;

    ServiceComponent(ApplicationComponent app) {
        this.app = app;
    }

    @Override
    public void injectInto(ConnectFirebaseMessagingService service) {
        MessagingServiceFieldInjectors.injectPrimaryService(service, app.connectServiceProvider());
        MessagingServiceFieldInjectors.injectSecondaryService(service, app.tokenStore());
    }

    // --- monitor
    @Override
    public void injectInto(com.zennotec.gaea.ui.measurement.service.MonitorService service) {
        // Fetched once and captured by the lambda below. For a mac and user, that lambda starts
        // from an empty result state, takes the first item of the measure-mode stream and discards
        // its value. The resulting Completable completes after that first item, or when the stream
        // ends empty.
        app.device.scan.FacadeProvider measureMode = app.measureFacadeProvider();
        // StoredRecordSync is built here, but only its syncDevice method reference reaches the
        // model.
        service.model = new monitor.MonitorModel(app.pulseUserRepository(), app.deviceStream(), app.observedDevices(), new app.measurement3.StoredRecordSync(app.pulseUserRepository(),
                app.deviceRepository(), app.scanSource(), app.measurementRequestHandler(app.fetchCombinedTagValues()), app.pulseDatabase())::syncDevice,
                app.readAndSaveConfigurationUseCase(), (mac, user) -> measureMode.provide(mac, user, ResultState.Empty.INSTANCE).firstElement().ignoreElement(),
                app.application);
        service.analytics = app.analytics();
        service.messageSender = new app.notify.ReadingNotifier(new com.zennotec.gaea.model.TemperatureUnitProvider(app.application),
                temperatureFormatters(), new app.format.DateFormatterImpl(app.application), new app.support.AppSettingsImpl(app.application), app.application);
    }

    /**
     * Builds a new EnumMap on each call, with entries only for Celsius and Fahrenheit; each
     * provider returns the same singleton every time.
     */
    private static java.util.Map<com.zennotec.gaea.model.TemperatureUnit, javax.inject.Provider<app.preferences.TemperatureFormatter>> temperatureFormatters() {
        java.util.Map<com.zennotec.gaea.model.TemperatureUnit, javax.inject.Provider<app.preferences.TemperatureFormatter>> map = new java.util.EnumMap<>(com.zennotec.gaea.model.TemperatureUnit.class);
        map.put(com.zennotec.gaea.model.TemperatureUnit.Celsius, () -> units.Celsius.INSTANCE);
        map.put(com.zennotec.gaea.model.TemperatureUnit.Fahrenheit, () -> units.Fahrenheit.INSTANCE);
        return map;
    }

    static final class Builder implements ServiceComponentBuilder {
        private final ApplicationComponent app;

        Builder(ApplicationComponent app) {
            this.app = app;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponent(app);
        }
    }
}
