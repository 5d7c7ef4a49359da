/*
 * Maps view-model class names to providers that build each view model from application-component
 * dependencies. Hilt's view-model factory looks the models up by name. The map is rebuilt on every
 * getHiltViewModelMap call, and each provider constructs a new view model each time it is invoked,
 * so nothing is cached here. keys() builds the map on an instance with no application component,
 * only to list the names.
 */
package injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Creates the view models of the screens, each with its saved state, for HiltViewModelFactory. */
final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    final ApplicationComponent app;
    final SavedStateHandle savedStateHandle;

    ViewModelComponent(ApplicationComponent app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    /** The view models that this component creates, by class name. */
    private Map<String, Provider<ViewModel>> viewModels() {
        // Keyed by the fully qualified class name from Class.getName(). If the same class were put
        // twice, only the later provider would remain.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each area adds its view models below, in a block of its own:
        // map.put(SomeViewModel.class.getName(), () -> new SomeViewModel(app.x(), savedStateHandle));
        // --- notes
        map.put(com.zennotec.gaea.ui.note.NoteViewModel.class.getName(), () -> new com.zennotec.gaea.ui.note.NoteViewModel(app.noteSavingUseCase(),
                app.noteListing(), app.noteLookup(), new formatting.DateFormatter(), app.pulseFeatures(), app.mediaGateway()));
        // --- tags
        map.put(com.zennotec.gaea.ui.tag.TagViewModel.class.getName(), () -> new com.zennotec.gaea.ui.tag.TagViewModel(
                app.combineTagInfo(), app.saveTagInfo(), app.fetchCombinedTagValues(), app.saveCombinedTagValues()));
        // --- config
        map.put(com.zennotec.gaea.ui.media.SelectMediaViewModel.class.getName(), () -> new com.zennotec.gaea.ui.media.SelectMediaViewModel(
                app.systemMediaUseCase(), app.customMediaUseCase(), app.renameMediumUseCase(), app.deleteMediumUseCase(),
                new app.format.DateFormatterImpl(app.application)));
        // --- devices: the status bar and the choice of the observed device
        map.put(com.zennotec.gaea.ui.status.DeviceStatusViewModel.class.getName(), () -> new com.zennotec.gaea.ui.status.DeviceStatusViewModel(app.statusUseCase()));
        map.put(com.zennotec.gaea.ui.status.SwitchObservedDeviceViewModel.class.getName(), () -> new com.zennotec.gaea.ui.status.SwitchObservedDeviceViewModel(
                app.observePairedDeviceUseCase(), app.pairedDeviceSource()));
        // This view model and MeasureViewModel each get a new HandleBluetoothIssuesUseCase wrapped
        // around the application's Bluetooth client, so the two share no state through that
        // wrapper.
        map.put(com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel.class.getName(), () -> new com.zennotec.gaea.ui.devices.discover.DiscoverDevicesViewModel(
                app.unpairDeviceUseCase(), app.observePairedDeviceUseCase(), new bluetooth.HandleBluetoothIssuesUseCase(app.rxBleClient()),
                app.pairedDeviceSource(), app.scanSource(), app.analytics()));
        // Pairing receives a rescan use case layered over RescanUseCaseImpl and the scan source,
        // plus a pair use case over the pairing flow; each is built new for every view model.
        map.put(com.zennotec.gaea.ui.pairing.PairDeviceViewModel.class.getName(), () -> new com.zennotec.gaea.ui.pairing.PairDeviceViewModel(
                new app.pairing.RescanDeviceUseCase(new app.monitor.RescanUseCaseImpl(app.scanSource())), new app.pairing.PairDeviceUseCase(app.pairingFlow()),
                app.pairLegacyDeviceUseCase(), app.viewStateFactory(), app.analytics(), app.observePairedDeviceUseCase()));
        // --- fwui
        map.put(com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel.class.getName(), () -> new com.zennotec.gaea.ui.firmware.UpdateFirmwareViewModel(
                app.firmwareMetadataSource(), app.firmwareUseCase(), app.firmwareMessages(), app.getObservedDeviceByTypeUseCase()));
        // --- auth: welcome, login, sign-up and password reset
        map.put(AuthenticationViewModel.class.getName(), () -> new AuthenticationViewModel(
                app.loginUseCase(), app.signUpUseCase(), app.passwordResetUseCase(), app.validator()));
        // --- measure: the measure screen and a measurement's detail
        map.put(com.zennotec.gaea.ui.measurement.measure.MeasureViewModel.class.getName(), () -> new com.zennotec.gaea.ui.measurement.measure.MeasureViewModel(
                app.measurementStore(), app.modelFinder(), app.screenMeasurementUseCase(), app.measurementStore(), new formatting.DateFormatter(),
                app.uiPreference(), new bluetooth.HandleBluetoothIssuesUseCase(app.rxBleClient()), app.measureTemperatureFormatters(),
                app.deviceStatusUseCase(), app.deviceConfigurationUseCase(), app.measurementStore(), app.pulseFeatures(), app.measurementNoteHistory(),
                app.measurementStore(), app.analytics()));
        // As with MeasureViewModel above, measurementStore() fills several constructor parameters
        // of this view model.
        map.put(com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel.class.getName(),
                () -> new com.zennotec.gaea.ui.measurement.measure.measurementdetail.MeasurementDetailViewModel(app.measurementStore(), app.modelFinder(),
                        app.measurementStore(), app.measurementStore(), new formatting.DateFormatter(), app.measureTemperatureFormatters(), app.uiPreference(),
                        app.measurementNoteHistory(), app.pulseFeatures(), app.measurementStore()));
        // --- config2: the sensor's configuration screen
        map.put(com.zennotec.gaea.ui.measurement.configuration.RxDeviceConfigurationViewModel.class.getName(),
                () -> new com.zennotec.gaea.ui.measurement.configuration.RxDeviceConfigurationViewModel(app.modelFinder(),
                        app.deviceConfigurationUseCase(), app.updateDeviceConfigurationUseCase(), app.analytics()));
        // --- calib: the calibration steps' shared view model over the calibration measurements of the observed sensor
        map.put(com.zennotec.gaea.ui.calibration.CalibrationViewModel.class.getName(), () -> {
            // One CalibrationMeasurements instance per view model. It goes to the
            // latest-measurement use case, the coefficient fetcher and the moisture calculator,
            // and it is also passed twice directly, so all of them read through the same database
            // and observed-device source.
            measurements.CalibrationMeasurements taken = new measurements.CalibrationMeasurements(app.pulseDatabase(), app.observedDevices());
            // Coefficients come from PulseCoefficientSolver working over taken, wrapped by
            // CoefficientsFetcher and GetCoefficientsImpl. The review status comes from
            // CalculateMoisture, which combines taken, a request transformer and GaeaCalculator.
            return new com.zennotec.gaea.ui.calibration.CalibrationViewModel(app.modelFinder(), app.updateMediumUseCase(), taken,
                    new app.usecase.LatestMeasurementUseCaseImpl(app.observedDevices(), taken, app.pulseUserRepository()), taken,
                    new app.usecase.GetCoefficientsImpl(new moisture.CoefficientsFetcher(new pulse.model.PulseCoefficientSolver(), taken)),
                    new app.usecase.CalibrationReviewStatusUseCaseImpl(new moisture.CalculateMoisture(taken, new moisture.MoistureRequestTransformerImpl(),
                            new app.measurement.GaeaCalculator())), app.analytics());
        });
        // --- history: the history screen's selection count and deletes
        map.put(com.zennotec.gaea.ui.history.HistoryViewModel.class.getName(), () -> new com.zennotec.gaea.ui.history.HistoryViewModel(
                app.deleteHistoryItemsUseCase(), app.deleteAllHistoryItemsUseCase(), app.historySelection()));
        // --- measure: the tag values stored with a measurement, on its detail
        map.put(com.zennotec.gaea.ui.tag.TagValuesViewModel.class.getName(), () -> new com.zennotec.gaea.ui.tag.TagValuesViewModel(
                app.combineTagInfo(), app.getTagValuesForPulseMeasurement()));
        // --- history2: the history's lists, in the user's temperature unit
        map.put(com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel.class.getName(), () -> {
            // Built new for each view model with only Celsius and Fahrenheit entries, so looking
            // up any other TemperatureUnit value gives null.
            Map<com.zennotec.gaea.model.TemperatureUnit, Provider<temperature.TemperatureUnit>> unitProviders = new java.util.EnumMap<>(com.zennotec.gaea.model.TemperatureUnit.class);
            unitProviders.put(com.zennotec.gaea.model.TemperatureUnit.Celsius, () -> units.Celsius.INSTANCE);
            unitProviders.put(com.zennotec.gaea.model.TemperatureUnit.Fahrenheit, () -> units.Fahrenheit.INSTANCE);
            return new com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel(app.uiPreference(), unitProviders, app.historyItemsUseCase());
        });
        return map;
    }

    /**
     * The nulls do no harm while the map is filled, because viewModels() only creates lambdas and
     * calls nothing on app. Every provider does call app, though, so invoking one on this
     * throwaway instance would throw.
     */
    static Set<String> keys() {
        return new ViewModelComponent(null, null).viewModels().keySet();
    }

    /**
     * Builds a new map with new providers on each call instead of keeping one.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // No assisted factories are registered, so every view model here must be found through
        // getHiltViewModelMap.
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {
        private final ApplicationComponent app;
        private SavedStateHandle savedStateHandle;

        Builder(ApplicationComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Kept until build(). If this is never called, the component receives a null handle.
            savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            // Accepted and discarded; nothing in this component reacts when the view model is
            // cleared.
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelComponent(app, savedStateHandle);
        }
    }
}
