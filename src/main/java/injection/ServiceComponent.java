package injection;

import android.app.Service;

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

    // --- monitor (issue 7)
    @Override
    public void injectInto(com.zennotec.gaea.ui.measurement.service.MonitorService service) {
        service.model = new monitor.MonitorModel(app.observedDevices(), app.scanSource());
        service.analytics = app.analytics();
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
