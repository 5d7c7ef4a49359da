/*
 * Exposes the state of a measurement screen as LiveData built from RxJava streams and turns user
 * actions into one-shot events. startMonitoring subscribes to measurement, device-status and
 * configured-model streams for one device type. handleNewMeasurements pushes each measurement into
 * measurementDataProcessor, and the date, moisture, conductivity, temperature, model-name,
 * readings and note LiveData are all derived from it. Actions such as triggering, deleting or
 * opening a note emit onto one shared PublishProcessor, which the UI reads through
 * getEventLiveData. Every subscription is held in one CompositeDisposable, and onCleared releases
 * it.
 */
package com.zennotec.gaea.ui.measurement.measure

import app.flow.CloseAllAction
import actions.MeasurementDeletedAction
import actions.ShowMoistureInfoAction
import actions.ShowNutrientInfoAction
import app.flow.ShowBusyAction
import app.flow.ShowErrorAction
import app.flow.ShowOfflineAction
import app.flow.ShowSuccessAction
import analytics.Analytics
import app.analytics2.MeasureButtonPressedEvent
import app.analytics2.MeasurementTriggerFailedEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.rationale.EmptyRationaleRequest as BluetoothIssuesRequest
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.model.TemperatureUnit
import com.zennotec.gaea.ui.navigation.event.DisplayDeleteConfirmationEvent
import com.zennotec.gaea.ui.navigation.event.NavigateToNoteScreenEvent
import configuration.DeviceConfigurationRequest
import configuration.DeviceConfigurationUseCase
import app.device.BusyOrConnectionInfo
import app.device.BusyState
import app.device.ConnectedState
import app.device.BusyState as MeasuringState
import app.device.UnknownState
import bluetooth.HandleBluetoothIssuesUseCase as BluetoothIssueHandler
import devicestatus.DeviceStatusUseCase
import navigation.NavigationEvent as UIEvent
import app.dialog.BluetoothEvent
import app.features.PulseFeatures
import formatting.DateFormatter
import history.DeleteMeasurementUseCase
import app.monitor.MonitorMeasurementsRequest
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import javax.inject.Provider
import me.tatarka.bindingcollectionadapter2.ItemBinding
import measurementdata.MeasurementData
import noteassociation.AddNoteToMeasurementUseCase
import measurements.MonitorMeasurementsUseCase
import app.measurement3.ResultCompleter
import units.ElectricalConductivity
import units.MeasurementResult
import units.ModelIdentity
import units.Percent
import device.medium.ModelFinder
import device.medium.ModelKey
import noteassociation.NoteAssociation
import app.gallery.model.GalleryImageCollection
import noterequests.NoteRequest
import notes.NoteHistoryProvider
import app.preferences.TemperatureFormatter as TempUnit
import preferences.UiPreference
import queries.MeasurementDetailsRequest
import queries.MeasurementReadings
import requests.DeleteMeasurementRequest
import requests.DeviceStatusRequest
import device.request.TakeMeasurementRequest
import extensions.addTo
import extensions.applyCompletableSchedulers
import rx.applyFlowableSchedulers
import extensions.applyMaybeSchedulers
import extensions.applySingleSchedulers
import extensions.logEach
import extensions.toFlowable
import extensions.withLoading as trackProgress
import timber.log.Timber
import viewmodel.MeasureActions

class MeasureViewModel(
    private val monitorMeasurementsUseCase: MonitorMeasurementsUseCase,
    private val mediaModelUseCase: ModelFinder,
    private val takeMeasurementUseCase: ResultCompleter,
    private val deleteUseCase: DeleteMeasurementUseCase,
    private val dateFormatter: DateFormatter,
    uiPreference: UiPreference,
    handleBluetoothIssuesUseCase: BluetoothIssueHandler,
    private val temperaturePreferenceMapper: Map<TemperatureUnit, @JvmSuppressWildcards Provider<TempUnit>>,
    private val statusUseCase: DeviceStatusUseCase,
    private val deviceConfigurationUseCase: DeviceConfigurationUseCase,
    private val measurementRepository: MeasurementReadings,
    pulseFeatures: PulseFeatures,
    private val getMeasurementNoteUseCase: NoteHistoryProvider,
    private val addNoteToMeasurementUseCase: AddNoteToMeasurementUseCase,
    private val analytics: Analytics
) : ViewModel(), MeasureActions {

    /**
     * Holds the latest measurement and replays it to late subscribers. deleteMeasurement and
     * navigateToNote read it synchronously through value, which is null until the first
     * measurement arrives.
     */
    private val measurementDataProcessor = BehaviorProcessor.create<MeasurementData>()
    /**
     * Starts at UnknownState, so hasValue is true from construction and placeholderLiveData and
     * isMeasurementAllowed see a status before the status stream emits.
     */
    private val deviceStatusProcessor = BehaviorProcessor
        .createDefault<BusyOrConnectionInfo>(UnknownState.INSTANCE)
    /**
     * fromPublisher subscribes only while this LiveData has active observers. The date, moisture,
     * conductivity and temperature LiveData map from it, so they update only while it is observed.
     */
    private val measurementDataLiveData = LiveDataReactiveStreams.fromPublisher(measurementDataProcessor)

    /**
     * Takes ModelIdentity values from monitorConfiguredMediaName, whose success consumer is built
     * around this processor, and is exposed as nameLiveData.
     */
    private val busyProcessor = BehaviorProcessor.create<ModelIdentity>()
    private val disposables = CompositeDisposable()

    /**
     * A PublishProcessor keeps no value, so an event emitted while eventLiveData has no active
     * observer is never redelivered.
     */
    private val events = PublishProcessor.create<UIEvent>()
    /**
     * Wraps each UI event in BluetoothEvent, so screen events and Bluetooth-issue events reach the
     * UI as the same type.
     */
    private val eventLiveData = LiveDataReactiveStreams.fromPublisher(events.map { BluetoothEvent(it) })

    private val bluetoothEvents = MediatorLiveData<BluetoothEvent>().apply {
        // retry resubscribes after every error, so a failure in the issue handler never ends this
        // stream.
        val source = LiveDataReactiveStreams.fromPublisher(
            handleBluetoothIssuesUseCase
                .handle(BluetoothIssuesRequest())
                .retry().toFlowable()
                .applyFlowableSchedulers()
                .map { BluetoothEvent(it) }
        )
        // The source is attached through an observer built around this mediator.
        addSource(source, FunctionObserver(MeasureViewModelBluetoothEventsClosure1x2(this)))
    }

    // Starts with true, then follows the measurement flag and turns true again on every measuring state
    private val placeholderLiveData = LiveDataReactiveStreams.fromPublisher(
        true.toFlowable().concatWith(
            measurementDataProcessor
                .map { it.isPlaceholder }
                .mergeWith(deviceStatusProcessor.filter { it is MeasuringState }.map { true })
        )
    )

    /**
     * Placeholder measurements show an empty date instead of formatting their date field.
     */
    private val dateLiveData = Transformations.map(measurementDataLiveData) { if (it.isPlaceholder) "" else dateFormatter.format(it.date) }

    private val nameLiveData = LiveDataReactiveStreams.fromPublisher(busyProcessor)

    /**
     * A measurement without a modelId, or a lookup that finds no model, yields an empty Maybe. The
     * name then keeps its previous value rather than clearing.
     */
    private val modelNameLiveData = LiveDataReactiveStreams.fromPublisher(
        measurementDataProcessor.flatMapMaybe { measurementData ->
            measurementData.modelId?.let { uuid ->
                mediaModelUseCase.findModel(ModelKey(uuid))
                    .applyMaybeSchedulers()
                    .map { it.name }
            } ?: Maybe.empty<String>()
        }
    )

    private val moistureLiveData = Transformations.map(measurementDataLiveData) { formatPercent(it) }
    private val electricalConductivityLiveData =
        Transformations.map(measurementDataLiveData) { formatStatus(it) }

    private val temperatureUnitLiveData =
        LiveDataReactiveStreams.fromPublisher(uiPreference.observeTemperatureUnit())

    /**
     * Recomputes the text whenever either the measurement or the preferred unit changes, so
     * switching units reformats the current reading.
     */
    private val temperatureLiveData = MediatorLiveData<String?>().also { temperature ->
        temperature.addSource(
            measurementDataLiveData,
            FunctionObserver { _: MeasurementData? -> refreshTemperature(temperature) }
        )
        temperature.addSource(
            temperatureUnitLiveData,
            FunctionObserver { _: TemperatureUnit? -> refreshTemperature(temperature) }
        )
    }

    /**
     * Looks up the formatter provider registered for the unit and exposes only its symbol.
     */
    private val temperatureSymbolLiveData = Transformations.map(temperatureUnitLiveData) { unit ->
        temperaturePreferenceMapper[unit]?.get()!!.symbol
    }

    /**
     * Starts false. isMeasurementAllowed permits a trigger only while this is not true, and
     * triggerMeasurement hands it to trackProgress while a measurement request runs.
     */
    private val enabledLiveData = MutableLiveData<Boolean>(false)

    // Debug lines: EC and MC values followed by the stored readings of the measurement
    private val measurementDetailsLiveData = LiveDataReactiveStreams.fromPublisher(
        measurementDataProcessor.flatMapSingle { measurementData ->
            measurementRepository
                .getReadings(MeasurementDetailsRequest(measurementData.id))
                .applySingleSchedulers()
                .map { readings ->
                    listOf(
                        "EC \t\t : \t\t " + measurementData.electricalConductivity.value,
                        "MC \t\t : \t\t " + measurementData.moisture.value
                    ) + readings.map { (key, value) -> key + "\t\t : \t\t " + value.toInt() }
                }
        }
    )

    private val itemBinding: ItemBinding<String> = ItemBinding.of<String>(20, 2131558618)

    /**
     * Read once at construction, so later feature changes are not seen by this view model.
     */
    private var pulseEnabled = pulseFeatures.isEnableMeasurementTags()

    /**
     * switchMap drops the note stream of the previous measurement when a new one arrives, so only
     * the current measurement's note is delivered.
     */
    private val pulseLiveData = LiveDataReactiveStreams.fromPublisher(
        measurementDataProcessor
            .map { NoteRequest(it.id) }
            .switchMap { getMeasurementNoteUseCase.execute(it) }
    )

    /**
     * Mirrors pulseLiveData. Because it is a MediatorLiveData, it can also be set directly, which
     * handleNewMeasurements does with null.
     */
    private val pulseNoteLiveData = MediatorLiveData<GalleryImageCollection>().also { note ->
        note.addSource(pulseLiveData, FunctionObserver { value: GalleryImageCollection? -> note.value = value })
    }

    private val actionState = MutableLiveData<Any>()

    private val pulseNoteFlag = pulseFeatures.isShowMeasurementNotes()

    internal fun logErrors(throwable: Throwable) {
        Timber.e(throwable, "MeasureViewModel threw an unexpected exception")
    }

    private fun onMeasurementDeleted() {
        events.onNext(MeasurementDeletedAction())
    }

    /**
     * Reads the configuration for the device type, looks up the model by its globalId and builds a
     * ModelIdentity. Configurations whose model is not found produce nothing, because the lookup
     * Maybe is empty.
     */
    private fun monitorConfiguredMediaName(type: DeviceType) {
        deviceConfigurationUseCase
            .execute(DeviceConfigurationRequest(type))
            .applyFlowableSchedulers()
            .map { it.globalId }
            .flatMapMaybe { mediaModelUseCase.findModel(ModelKey(it)).applyMaybeSchedulers() }
            .map { ModelIdentity(it.globalId, it.id, it.name) }
            .subscribe(
                MeasureViewModelMonitorConfiguredMediaNameClosure4(busyProcessor),
                MeasureViewModelMonitorConfiguredMediaNameClosure5(this)
            )
            .addTo(disposables)
    }

    // Forwards each new kind of status and publishes whether the device is busy
    private fun monitorDeviceStatus(type: DeviceType) {
        // distinctUntilChanged compares only the class, so two ConnectedState values in a row pass
        // once even if their fields differ. onBackpressureLatest keeps only the newest status when
        // downstream falls behind.
        statusUseCase
            .execute(DeviceStatusRequest(type))
            .onBackpressureLatest()
            .applyFlowableSchedulers()
            .distinctUntilChanged { status: BusyOrConnectionInfo -> status.javaClass }
            .doOnNext(MeasureViewModelMonitorDeviceStatusClosure2(deviceStatusProcessor))
            .map { it is BusyState }
            .logEach("MEASURE LOADING STATUS - Device busy") { it.toString() }
            .subscribe(
                MeasureViewModelMonitorDeviceStatusClosure5(enabledLiveData),
                MeasureViewModelMonitorDeviceStatusClosure6(this)
            )
            .addTo(disposables)
    }

    /**
     * retry with no limit resubscribes after every error, so the measurement feed restarts instead
     * of terminating. The second log runs after the schedulers are applied and prints the model
     * id.
     */
    private fun monitorMeasurements(type: DeviceType) {
        monitorMeasurementsUseCase
            .execute(MonitorMeasurementsRequest(type))
            .logEach("MEASURE - Measure view model measurement received")
            .applyFlowableSchedulers()
            .retry()
            .logEach("MODEL ID IS (On Model)") { " " + it.modelId }
            .subscribe(
                MeasureViewModelMonitorMeasurementsClosure2(this),
                MeasureViewModelMonitorMeasurementsClosure3(this)
            )
            .addTo(disposables)
    }

    /**
     * Example: with ConnectedState and enabledLiveData false or null, this returns true. With
     * BusyState, UnknownState, or enabledLiveData true, it returns false.
     */
    private fun isMeasurementAllowed(): Boolean {
        return deviceStatusProcessor.hasValue()
                && enabledLiveData.value != true
                && deviceStatusProcessor.value is ConnectedState
    }

    internal fun deleteMeasurement() {
        // Does nothing before the first measurement. A completed delete emits
        // MeasurementDeletedAction, while errors are only logged and the UI gets no event.
        measurementDataProcessor.value?.let { measurementData ->
            deleteUseCase
                .execute(DeleteMeasurementRequest(measurementData))
                .applyCompletableSchedulers()
                .subscribe({ onMeasurementDeleted() }, { throwable -> logErrors(throwable) })
                .addTo(disposables)
        }
    }

    /**
     * Falls back to Celsius before the unit preference has emitted.
     */
    private fun refreshTemperature(liveData: MediatorLiveData<String?>) {
        val temperatureUnit = temperatureUnitLiveData.value ?: TemperatureUnit.Celsius
        val measurementData = measurementDataLiveData.value
        // The result is null when there is no measurement yet or no formatter is registered for
        // the unit, and null clears the displayed temperature.
        val temperatureValue = measurementData?.let {
            temperaturePreferenceMapper[temperatureUnit]?.get()?.run {
                numberFormat.format(convert(it.temperature))
            }
        }
        liveData.value = temperatureValue
    }

    internal fun handleNewMeasurements(measurementData: MeasurementData) {
        // Clears the note first, so the previous measurement's note is not shown next to the new
        // one before the note stream emits.
        getLiveNote().value = null
        measurementDataProcessor.onNext(measurementData)
    }

    private fun formatStatus(measurementData: MeasurementData) = with(measurementData) {
        // Formats the value with the unit's number format and carries the reading's status and
        // unit symbol alongside it.
        MeasurementResult(
            ElectricalConductivity.INSTANCE.numberFormat.format(electricalConductivity.value),
            electricalConductivity.status,
            ElectricalConductivity.INSTANCE.symbol
        )
    }

    private fun formatPercent(measurementData: MeasurementData) = with(measurementData) {
        MeasurementResult(Percent.INSTANCE.numberFormat.format(moisture.value), moisture.status, Percent.INSTANCE.symbol)
    }

    override fun navigateToNote() {
        // Does nothing until a measurement exists. Otherwise it navigates with that measurement's
        // id.
        measurementDataProcessor.value?.let {
            events.onNext(NavigateToNoteScreenEvent(it.id))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops every stream started by this view model, including an in-flight
        // trigger, delete or note association.
        disposables.dispose()
    }

    /**
     * Each call adds new subscriptions without removing earlier ones, so calling it twice runs
     * every stream twice.
     */
    fun startMonitoring(deviceType: DeviceType) {
        monitorMeasurements(deviceType)
        monitorDeviceStatus(deviceType)
        monitorConfiguredMediaName(deviceType)
    }

    /**
     * Completion is ignored, and errors go to a consumer built around this view model.
     */
    fun associateNoteWithMeasurement(noteId: Long, measurementId: Long) {
        addNoteToMeasurementUseCase
            .execute(NoteAssociation(noteId, measurementId))
            .applyCompletableSchedulers()
            .subscribe({}, MeasureViewModelAssociateNoteWithMeasurementClosure2(this))
            .addTo(disposables)
    }

    fun getModelNameLiveData(): LiveData<String> = modelNameLiveData

    fun getNameLiveData(): LiveData<ModelIdentity> = nameLiveData

    override fun retryMeasurement() {
        events.onNext(ShowOfflineAction())
    }

    override fun resetMeasurement() {
        events.onNext(ShowSuccessAction())
    }

    fun getBluetoothEvents(): MediatorLiveData<BluetoothEvent> = bluetoothEvents

    fun getElectricalConductivityLiveData(): LiveData<MeasurementResult> = electricalConductivityLiveData

    fun isPulseNoteFlag() = pulseNoteFlag

    fun getItemBinding(): ItemBinding<String> = itemBinding

    fun getEnabledLiveData(): MutableLiveData<Boolean> = enabledLiveData

    fun onDeleteClicked() {
        // The confirmation event carries a callback built around this view model.
        events.onNext(DisplayDeleteConfirmationEvent(MeasureViewModelOnDeleteClickedClosure(this)))
    }

    override fun getLiveNote() = pulseNoteLiveData

    fun triggerMeasurement() {
        Timber.i("Trigger measurement clicked")
        // The press is tracked before the check, so refused presses are counted too.
        analytics.track(MeasureButtonPressedEvent())
        if (isMeasurementAllowed()) {
            Timber.i("\nTrigger measurement initiated\n")
            // Always requests DeviceType.Pulse, whatever type was passed to startMonitoring.
            takeMeasurementUseCase
                .handle(TakeMeasurementRequest(DeviceType.Pulse))
                .applyCompletableSchedulers()
                .trackProgress(enabledLiveData)
                .doOnSubscribe { events.onNext(ShowBusyAction()) }
                .subscribe({
                    Timber.i("TRIGGER MEASUREMENT - Trigger measurement completed")
                }, { throwable ->
                    analytics.track(MeasurementTriggerFailedEvent())
                    // A failed trigger is tracked, shown to the user with its cause and logged.
                    events.onNext(ShowErrorAction(throwable))
                    logErrors(throwable)
                })
                .addTo(disposables)
        } else if (enabledLiveData.value != true) {
            // A trigger refused while enabledLiveData is true is ignored silently. Any other
            // refusal, such as UnknownState or a busy status, shows an error without a cause.
            events.onNext(ShowErrorAction(null))
        }
    }

    fun getMoistureLiveData(): LiveData<MeasurementResult> = moistureLiveData

    fun onMoistureInfoClicked() {
        events.onNext(ShowMoistureInfoAction())
    }

    fun onNutrientInfoClicked() {
        events.onNext(ShowNutrientInfoAction())
    }

    fun dismiss() {
        events.onNext(CloseAllAction())
    }

    override fun getActionState() = actionState

    fun getMeasurementDetailsLiveData(): LiveData<List<String>> = measurementDetailsLiveData

    fun isPulseEnabled(): Boolean = pulseEnabled

    fun getTemperatureLiveData(): LiveData<String?> = temperatureLiveData

    fun getTemperatureSymbolLiveData(): LiveData<String> = temperatureSymbolLiveData

    fun getDateLiveData(): LiveData<String> = dateLiveData

    fun getEventLiveData(): LiveData<BluetoothEvent> = eventLiveData

    override fun noteAction() {
        // Does nothing when no note collection is loaded. Otherwise it navigates with the
        // collection itself rather than a measurement id.
        pulseNoteLiveData.value?.let {
            events.onNext(NavigateToNoteScreenEvent(it))
        }
    }
}
