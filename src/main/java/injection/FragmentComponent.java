/*
 * Supplies one fragment's dependencies. It is built from an activity's component, takes the
 * application component from it, and hands the application's services (analytics, feature toggles,
 * history selection, media gateway) to the fragment types named in its interfaces. Screens whose
 * method body is empty get nothing here. The others get fields set directly, through setters, or
 * through static helper classes. Some members get a new object on each call (maps, permission
 * helpers, the test-mode activator), while the view-model factory is passed on to the activity
 * component.
 */
package injection;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.zennotec.gaea.ui.authentication.onboarding.OnboardingFragment;

import onboarding.OnboardingFragmentComponent;

import com.zennotec.gaea.ui.authentication.login.LoginFragment;
import com.zennotec.gaea.ui.authentication.password.ResetPasswordFragment;
import com.zennotec.gaea.ui.authentication.signup.SignUpFragment;

import login.LoginFragmentComponent;
import password.ResetPasswordFragment_GeneratedInjector;
import signup.SignUpFragment_GeneratedInjector;

import app.injection2.MeasureFragmentFieldInjector;
import app.injection2.MeasureFragmentInjector;

import settings.injection.SettingsFragment;
import settings.injection.SettingsFragmentInjector;
import settings.injection.SettingsFragmentMembersInjector;
import settings.injection.TestModeActivator;

import app.note.image.NoteFragmentInjection;

/** One fragment's component: injects the fragment. */
final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        OnboardingFragmentComponent, SettingsFragmentInjector,
        taginjectors.TagConfigurationFragmentComponent, taginjectors.EditTagValuesBottomSheetComponent,
        LoginFragmentComponent, SignUpFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector,
        MeasureMoistureInfoFragmentInjector, MeasureNutrientInfoFragmentInjector,
        pairinginjection.PairDeviceFragmentInjector, statusinjectors.SwitchObservedDeviceFragmentComponent,
        MeasureFragmentInjector, statusinjectors.DeviceStatusFragmentComponent,
        app.note.image.NoteFragmentInjector,
        calibration.navigation.MediaFragmentInjector, calibration.navigation.SelectMediaFragmentInjector, calibration.navigation.PrepareFragmentInjector,
        calibration.navigation.WhcFragmentInjector, calibration.navigation.UsefulWhcFragmentInjector, calibration.navigation.MeasurementFragmentInjector,
        calibration.navigation.CheckFragmentInjector, calibration.navigation.NameFragmentInjector,
        mediasupport.SelectMediaFragmentInjector,
        ui.MeasurementDetailInjector,
        discovery.DiscoverDevicesFragmentInjector,
        app.history2.HistoryComponent, measurements.MeasurementFragmentEntryPoint, MoistureFragmentListener, app.history3.NutrientHistoryInjector,
        temperatureinjection.TemperatureHistoryInjector, noteinjection.NoteHistoryInjector,
        app.ui.configuration.DeviceConfigurationInjection {
    // Parent activity component; in the methods below it is used only to supply the view-model
    // factory.
    final ActivityComponent activityComponent;
    // Copied from the activity component once, so each inject method reads application services
    // without going back through activityComponent.
    final ApplicationComponent app;
    final Fragment fragment;

    // activityComponent must not be null, because its app field is read right away; a null would
    // throw NullPointerException when the component is built.
    FragmentComponent(ActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.app = activityComponent.app;
        this.fragment = fragment;
    }

    // Passes the call to the activity component, so this fragment's view models come from the same
    // factory set up for its host activity.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Onboarding (main-screen): the fragment takes nothing from the component
    @Override
    public void injectOnboardingFragment(OnboardingFragment fragment) {
    }

    // --- settings
    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
        // Analytics comes from the application component, but the TestModeActivator is built new
        // on each injection from the application instance that component holds.
        SettingsFragmentMembersInjector.injectAnalytics(fragment, app.analytics());
        SettingsFragmentMembersInjector.injectTestModeActivator(fragment, new TestModeActivator(app.application));
    }

    // --- tags: the screens take nothing from the component (their view model comes from the view-model component)
    @Override
    public void inject(com.zennotec.gaea.ui.tag.TagConfigurationFragment fragment) {
    }

    // Empty on purpose, like the other empty bodies: this screen needs no field from the
    // component, and removing the interface would break callers that inject through it.
    @Override
    public void inject(com.zennotec.gaea.ui.tag.EditTagValuesFragment fragment) {
    }

    // --- auth: the account screens take their view model from the factory, nothing else
    @Override
    public void injectLoginFragment(LoginFragment fragment) {
    }

    @Override
    public void inject(SignUpFragment fragment) {
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
    }

    // --- measure: the moisture and nutrient info pages of Measure
    @Override
    public void injectMeasureMoistureInfoFragment(com.zennotec.gaea.ui.measurement.measure.MeasureMoistureInfoFragment fragment) {
        // A direct field write from another package, so analytics must stay a public field on the
        // fragment; making it private would stop this line compiling.
        fragment.analytics = app.analytics();
    }

    @Override
    public void injectMeasureNutrientInfoFragment(com.zennotec.gaea.ui.measurement.measure.MeasureNutrientInfoFragment fragment) {
        fragment.analytics = app.analytics();
    }

    // --- devices: the pair screen takes its view model from the factory, nothing else
    @Override
    public void injectPairDeviceFragment(com.zennotec.gaea.ui.pairing.PairDeviceFragment fragment) {
    }

    // the switch-observed-device dialog takes its view model from the factory, nothing else
    @Override
    public void inject(com.zennotec.gaea.ui.status.SwitchObservedDeviceFragment fragment) {
    }

    // --- measure screen: the screen and its status bar take the analytics and the feature toggles
    @Override
    public void inject(com.zennotec.gaea.ui.measurement.measure.MeasureFragment fragment) {
        // The helper names are kept as they stand: injectDataSource is passed the analytics and
        // injectPresenter the feature toggles, so go by the arguments when changing either one.
        MeasureFragmentFieldInjector.injectDataSource(fragment, app.analytics());
        MeasureFragmentFieldInjector.injectPresenter(fragment, app.pulseFeatures());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.status.DeviceStatusFragment fragment) {
        // Same pair of services as the measure screen, but set as public fields instead of through
        // a helper class.
        fragment.analytics = app.analytics();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    // --- note2: the note screen takes the analytics, the media gateway and the camera/gallery permissions
    @Override
    public void injectMembers(com.zennotec.gaea.ui.note.NoteFragment fragment) {
        // A new empty HashMap on each injection, so a note screen never shares this map with an
        // earlier instance.
        NoteFragmentInjection.injectMap(fragment, new java.util.HashMap<String, Object>());
        NoteFragmentInjection.injectRepository(fragment, app.mediaGateway());
        NoteFragmentInjection.injectProvider(fragment, app.analytics());
        // The permission provider is also built new on each injection, while the gateway and
        // analytics come from the application component.
        NoteFragmentInjection.injectCallback(fragment, new media.MediaPermissionProvider());
    }

    // --- calib: the calibration steps take the analytics (their view model comes from the view-model component)
    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoMediaFragment fragment) {
        // Most calibration steps receive analytics through their own bindCallbacks helper; the
        // select-media step below sets its public field directly instead.
        calibration.navigation.MediaFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationSelectMediaFragment fragment) {
        // Only calibration step here with a plain field write; a change to how analytics reaches
        // the steps must cover this case as well as the helpers.
        fragment.analytics = app.analytics();
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoPrepareFragment fragment) {
        calibration.navigation.PrepareFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoWHCFragment fragment) {
        calibration.navigation.WhcFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationInfoUsefulWHCFragment fragment) {
        calibration.navigation.UsefulWhcFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationMeasurementFragment fragment) {
        calibration.navigation.MeasurementFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationCheckFragment fragment) {
        calibration.navigation.CheckFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    @Override
    public void inject(com.zennotec.gaea.ui.calibration.fragment.CalibrationNameFragment fragment) {
        calibration.navigation.NameFragmentInjection.bindCallbacks(fragment, app.analytics());
    }

    // --- media: the media screen takes the analytics
    @Override
    public void injectSelectMediaFragment(com.zennotec.gaea.ui.media.SelectMediaFragment fragment) {
        fragment.analytics = app.analytics();
    }

    // --- measure: a measurement's detail takes the analytics, the feature toggles and the pending results
    @Override
    public void injectInto(com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailFragment fragment) {
        // Uses a field-injector helper with setter-style names, so the detail fragment's fields
        // need not be public.
        ui.MeasurementDetailFieldInjector.setAnalytics(fragment, app.analytics());
        ui.MeasurementDetailFieldInjector.setFeatures(fragment, app.pulseFeatures());
        // A new empty map for the raw data on each injection, so a new detail screen starts with
        // no results left from an earlier one.
        ui.MeasurementDetailFieldInjector.setRawData(fragment, new java.util.HashMap<String, Object>());
    }

    // --- discover: the discover screen takes the analytics, the background-location prompt and no activity-result mappers
    @Override
    public void injectDiscoverDevicesFragment(com.zennotec.gaea.ui.devices.discover.DiscoverDevicesFragment fragment) {
        // The discover screen is the only one here that is filled through its own public setters.
        fragment.setAnalytics(app.analytics());
        fragment.setBackgroundLocationPermissionHandler(new app.permission.BackgroundLocationPrompter());
        // Collections.emptyMap is immutable, so the fragment gets no mappers and can't add any to
        // this map; a put would throw UnsupportedOperationException.
        fragment.setActivityResultMappers(java.util.Collections.emptyMap());
    }

    // --- history2: the history screen takes the analytics; its lists the history's selection and the feature toggles
    @Override
    public void inject(com.zennotec.gaea.ui.history.HistoryFragment fragment) {
        // The parent history screen takes only analytics; its list fragments below take the
        // selection listener and the toggles.
        fragment.analytics = app.analytics();
    }

    @Override
    public void injectFragment(com.zennotec.gaea.ui.history.measurement.MeasurementHistoryFragment fragment) {
        // All five history lists get the same two fields from app.historySelection() and
        // app.pulseFeatures(); a new list type should be wired the same way.
        fragment.multiSelectHistoryDeleteListener = app.historySelection();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    @Override
    public void attach(com.zennotec.gaea.ui.history.measurement.moisture.MeasurementHistoryMoistureFragment fragment) {
        // Reached through attach instead of inject, as the MoistureFragmentListener interface
        // names it; callers must use that name.
        fragment.multiSelectHistoryDeleteListener = app.historySelection();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    @Override
    public void inject(com.zennotec.gaea.ui.history.measurement.nutrient.MeasurementHistoryNutrientFragment fragment) {
        // Nutrient list: same two-field wiring as the other history lists.
        fragment.multiSelectHistoryDeleteListener = app.historySelection();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    @Override
    public void inject(com.zennotec.gaea.ui.history.measurement.temperature.MeasurementHistoryTemperatureFragment fragment) {
        // Temperature list: same two-field wiring.
        fragment.multiSelectHistoryDeleteListener = app.historySelection();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    @Override
    public void inject(com.zennotec.gaea.ui.history.note.NoteHistoryFragment fragment) {
        // Note history also uses the measurement lists' selection listener and toggles.
        fragment.multiSelectHistoryDeleteListener = app.historySelection();
        fragment.pulseFeatures = app.pulseFeatures();
    }

    // --- config: the configuration screen takes the analytics (its view model comes from the factory)
    @Override
    public void injectFragment(com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment fragment) {
        // options gets a new empty HashMap on each injection, and analytics comes from the
        // application component like the other screens.
        fragment.options = new java.util.HashMap<String, Object>();
        fragment.analytics = app.analytics();
    }
}
