/*
 * Builds one activity's part of the object graph over a retained component. It keeps that
 * component, its application component and the activity. Its inject methods fill the calling
 * activity's fields with objects taken from the application component, and it also gives the
 * builders of fragment components and of the view-model factory. Fragment components are created
 * over this instance, so they reach the same application component. Nothing is cached here: each
 * injection asks the application component again, and that component keeps its own single
 * instances.
 */
package injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.feedback.FeedbackActivity;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.settings.AcknowledgementsActivity;
import com.zennotec.gaea.ui.settings.SettingsActivity;

import app.inject.MainActivityInjections;
import app.inject.MainActivityInjector;

import common.ServiceCloseListener;

import inject.FeedbackActivityInjector;

import settings.injection.AcknowledgementsInjector;
import settings.injection.AcknowledgementsMembersInjector;
import settings.injection.SettingsActivityInjector;

/** One activity's component: injects the activity and creates its fragments' components. */
final class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        SettingsActivityInjector, AcknowledgementsInjector, FeedbackActivityInjector, MainActivityInjector,
        dagger.hilt.internal.GeneratedComponent,
        firmware.FirmwareActivityEntryPoint,
        settings.injection.ShareLogActivityInjector {
    final RetainedComponent retained;
    final ApplicationComponent app;
    final Activity activity;

    ActivityComponent(RetainedComponent retained, Activity activity) {
        this.retained = retained;
        // The application component is read from the retained one, so both always refer to the
        // same graph.
        this.app = retained.app;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory gets ViewModelComponent's keys and a builder that is given only the
        // application component, so view models draw on that and not on this activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponent.keys(), new ViewModelComponent.Builder(app));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder; if build() runs before fragment(...), the fragment
        // component gets a null fragment.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment f) {
                fragment = f;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponent(ActivityComponent.this, fragment);
            }
        };
    }

    // --- settings, acknowledgements
    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectAcknowledgementsActivity(AcknowledgementsActivity activity) {
        AcknowledgementsMembersInjector.injectAcknowledgementsDependency(activity, app.acknowledgementLoader());
    }

    // --- feedback
    @Override
    public void injectFeedbackActivity(FeedbackActivity activity) {
        // validator() makes a new ResourceValidator on each call, while the service provider and
        // the app info source are the application component's single instances.
        activity.validator = app.validator();
        activity.serviceProvider = app.connectServiceProvider();
        activity.environment = app.appInfoSource();
    }

    // --- main screen: the drawer holds its menu and the entries FeatureSettingsItems adds
    @Override
    public void inject(MainActivity activity) {
        MainActivityInjections.injectNavigator(activity, app.pulseUserRepository());
        MainActivityInjections.injectScanService(activity, app.tokenStore());
        MainActivityInjections.injectDeviceService(activity, app.connectServiceProvider());
        // A method reference: each time the activity asks, measurementExporter() builds a new
        // exporter chain.
        MainActivityInjections.injectViewModelFactory(activity, app::measurementExporter);
        MainActivityInjections.injectDeviceSettings(activity, app.pulseFeatures());
        MainActivityInjections.injectDeviceStore(activity, new ServiceCloseListener());
        MainActivityInjections.injectPreferences(activity, app.analytics());
        // LinkedHashSet keeps insertion order, so the drawer's own menu comes first and then the
        // feature items in getItems order. Each lambda is a distinct object, so two equal ids
        // still give two entries.
        java.util.Set<menu.DrawerMenuProvider> menus = new java.util.LinkedHashSet<>();
        menus.add(() -> R.menu.drawer_menu);
        for (Object item : new app.features.FeatureSettingsItems(app.pulseFeatures()).getItems()) {
            // The cast runs only when the provider is called, so an item that is not an Integer
            // throws ClassCastException then, not here.
            menus.add(() -> (Integer) item);
        }
        MainActivityInjections.injectSelectedItems(activity, menus);
    }

    // --- fw2 firmware update screen
    @Override
    public void injectActivity(com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity activity) {
        activity.serviceCloseListener = new ServiceCloseListener();
        // An immutable one-entry map from PICK_FIRMWARE_FILE to FILE_PICKED; putting into it
        // throws.
        activity.activityResultMappers = java.util.Collections.singletonMap(
                navigation.FirmwareUpdateNavAction.PICK_FIRMWARE_FILE, navigation.FirmwareUpdateNavAction.FILE_PICKED);
    }

    // --- share logs
    @Override
    public void injectShareLogActivity(com.zennotec.gaea.ui.settings.ShareLogActivity activity) {
        settings.injection.ShareLogMembersInjector.injectShareLogDependency(activity, app.appInfoSource());
    }
}
