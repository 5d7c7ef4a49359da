package injection;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import app.messaging.MessagingServiceFieldInjectors;
import app.messaging.MessagingServiceInjector;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;

/** Hands the application's objects to the Hilt services. */
final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, MessagingServiceInjector {
    final ApplicationComponent app;

    ServiceComponent(ApplicationComponent app) {
        this.app = app;
    }

    @Override
    public void injectInto(ConnectFirebaseMessagingService service) {
        MessagingServiceFieldInjectors.injectPrimaryService(service, app.connectServiceProvider());
        MessagingServiceFieldInjectors.injectSecondaryService(service, app.tokenStore());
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
