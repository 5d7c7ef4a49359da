/*
 * Loads a single measurement by id into a BehaviorProcessor and turns it into LiveData for the
 * detail screen: date, device name, media model name, moisture and nutrient readings and ranges,
 * temperature text and attached notes. monitorMeasurement must run first, because every derived
 * stream waits on that processor. deleteMeasurement and openNotes read the processor's latest
 * value and do nothing before a measurement arrives. User actions push navigation events into a
 * PublishProcessor, which reaches observers wrapped in BluetoothEvent. Explicit subscriptions are
 * collected in a CompositeDisposable and released in onCleared.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail

import app.flow.ClosePanelAction
import app.flow.DismissAllAction
import app.flow.ReturnToStartAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zennotec.gaea.model.TemperatureUnit
import com.zennotec.gaea.ui.measurement.configuration.ConfigurationRangeType
import com.zennotec.gaea.ui.navigation.event.DisplayDeleteConfirmationInDetailEvent
import com.zennotec.gaea.ui.navigation.event.NavigateToNoteScreenEvent
import measurementdata.MeasurementData
import viewmodel.ActionViewModel
import detail.MeasurementDetail
import app.dialog.BluetoothEvent
import app.features.PulseFeatures
import formatting.DateFormatter
import app.gallery.model.GalleryImageCollection
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import javax.inject.Provider
import noteassociation.AddNoteToMeasurementUseCase as AddNoteUseCase
import measurement.MeasurementUseCase
import measurementrequest.GetMeasurementRequest
import device.medium.ModelFinder as IntegrationModelUseCase
import device.medium.ModelKey as ModelId
import navigation.NavigationEvent
import noterequests.NoteRequest as NoteHistoryRequest
import noteassociation.NoteAssociation as AddNoteRequest
import notes.NoteHistoryProvider as NotesUseCase
import app.ui.configuration.PageTexts as PageTextsRange
import app.preferences.TemperatureFormatter
import preferences.UiPreference
import requests.DeleteMeasurementRequest
import device.request.GetDeviceRequest
import rx.addTo
import rx.log
import rx.scheduleCompletable
import rx.scheduleMaybe
import rx.scheduleSingle
import timber.log.Timber
import units.ElectricalConductivity
import units.MeasurementResult
import units.Percent
import history.DeleteMeasurementUseCase
import usecase.DeviceUseCase

class MeasurementDetailViewModel(
    private val getMeasurementUseCase: MeasurementUseCase,
    private val mediaModelUseCase: IntegrationModelUseCase,
    private val getDeviceUseCase: DeviceUseCase,
    private val deleteUseCase: DeleteMeasurementUseCase,
    private val dateFormatter: DateFormatter,
    private val temperaturePreferenceMapper: Map<TemperatureUnit, Provider<TemperatureFormatter>>,
    uiPreference: UiPreference,
    private val getMeasurementNoteUseCase: NotesUseCase,
    pulseFeatures: PulseFeatures,
    private val addNoteToMeasurementUseCase: AddNoteUseCase
) : ViewModel(), ActionViewModel, MeasurementDetail {
    /**
     * Holds the latest loaded measurement and replays it to each late subscriber; its value
     * property is read synchronously by deleteMeasurement and openNotes.
     */
    private val measurementProcessor = BehaviorProcessor.create<MeasurementData>()

    private val measurementData: LiveData<MeasurementData>

    val pulseFeaturesAreDisabled: Boolean

    /**
     * A PublishProcessor keeps nothing, so an event pushed while events has no active observer is
     * dropped rather than replayed.
     */
    private val eventProcessor = PublishProcessor.create<NavigationEvent>()

    val events: LiveData<BluetoothEvent>

    private val disposables = CompositeDisposable()

    val measurementDate: LiveData<String>

    val mediaModel: LiveData<String>

    val deviceName: LiveData<String>

    val moistureReading: LiveData<MeasurementResult>

    val nutrientReading: LiveData<MeasurementResult>

    /**
     * Stays null until the preference stream emits, which is why updateTemperature needs a
     * fallback unit.
     */
    private val temperatureUnit: LiveData<TemperatureUnit> = uiPreference.get().toLiveData()

    val temperatureText: MediatorLiveData<String>

    val temperatureUnitName: LiveData<String>

    val moistureRange: LiveData<PageTextsRange>

    val nutrientRange: LiveData<PageTextsRange>

    override val note: LiveData<GalleryImageCollection>

    override val noteNames: LiveData<Collection<String>>

    /**
     * measurementData must be assigned before the map-based builders run, and note before
     * noteNames, because those builders read the properties; a property that is not yet assigned
     * is still null inside init.
     */
    init {
        measurementData = measurementData()

        events = events()

        measurementDate = measurementDate()

        mediaModel = mediaModel()

        deviceName = deviceName()

        moistureReading = moistureReading()

        nutrientReading = nutrientReading()

        temperatureText = temperatureText()
        temperatureUnitName = temperatureUnitName()

        moistureRange = moistureRange()

        nutrientRange = nutrientRange()

        note = note()
        noteNames = noteNames()
        // The flag inverts the feature check, so true means measurement notes are not shown.
        pulseFeaturesAreDisabled = !pulseFeatures.isShowMeasurementNotes()
    }

    /**
     * Each bound falls back on its own to the configured default: a reading with min 0.5 and a
     * null max shows 0.5 with the default NutrientRange max.
     */
    private fun nutrientRange(): LiveData<PageTextsRange> {
        return measurementData.map { measurementData ->
            val nutrientMin = measurementData.nutrientReading.min
                ?: ConfigurationRangeType.NutrientRange.min
            val nutrientMax = measurementData.nutrientReading.max
                ?: ConfigurationRangeType.NutrientRange.max
            PageTextsRange(
                ElectricalConductivity.INSTANCE.numberFormat.format(nutrientMin),
                ElectricalConductivity.INSTANCE.numberFormat.format(nutrientMax),
                ElectricalConductivity.INSTANCE.symbol
            )
        }
    }

    /**
     * Only the value is formatted; the status passes through unchanged so the view can style the
     * reading.
     */
    private fun nutrientReading(): LiveData<MeasurementResult> {
        return measurementData.map { measurementData ->
            MeasurementResult(
                ElectricalConductivity.INSTANCE.numberFormat.format(measurementData.nutrientReading.value),
                measurementData.nutrientReading.status,
                ElectricalConductivity.INSTANCE.symbol
            )
        }
    }

    /**
     * Same per-bound fallback as nutrientRange, using the moisture defaults and the percent
     * formatter.
     */
    private fun moistureRange(): LiveData<PageTextsRange> {
        return measurementData.map { measurementData ->
            val moistureMin =
                measurementData.moistureReading.min ?: ConfigurationRangeType.MoistureRange.min
            val moistureMax =
                measurementData.moistureReading.max ?: ConfigurationRangeType.MoistureRange.max
            PageTextsRange(
                Percent.INSTANCE.numberFormat.format(moistureMin),
                Percent.INSTANCE.numberFormat.format(moistureMax),
                Percent.INSTANCE.symbol
            )
        }
    }

    private fun moistureReading(): LiveData<MeasurementResult> {
        return measurementData.map { measurementData ->
            MeasurementResult(
                Percent.INSTANCE.numberFormat.format(measurementData.moistureReading.value),
                measurementData.moistureReading.status,
                Percent.INSTANCE.symbol
            )
        }
    }


    /**
     * Gets a new formatter from the provider on each unit emission and exposes only its symbol.
     */
    private fun temperatureUnitName(): LiveData<String> {
        return temperatureUnit.map { unit ->
            temperaturePreferenceMapper[unit]?.get()!!.symbol
        }
    }

    /**
     * Both sources call the same update, so changing the unit preference reformats the current
     * measurement without reloading it.
     */
    private fun temperatureText(): MediatorLiveData<String> {
        val temperature = MediatorLiveData<String>()
        temperature.addSource(measurementData) { updateTemperature(temperature) }
        temperature.addSource(temperatureUnit) { updateTemperature(temperature) }
        return temperature
    }

    // Uses Celsius until a temperature unit preference has been received
    private fun updateTemperature(temperature: MediatorLiveData<String>) {
        val unit = temperatureUnit.value ?: TemperatureUnit.Celsius
        // Becomes null when no measurement has arrived yet or when the map has no formatter for
        // the unit; otherwise the stored reading is converted first and then formatted.
        temperature.value = measurementData.value?.let { measurement ->
            temperaturePreferenceMapper[unit]?.get()?.let { formatter ->
                formatter.numberFormat.format(formatter.convert(measurement.temperatureReading))
            }
        }
    }


    private fun measurementData(): LiveData<MeasurementData> = measurementProcessor.toLiveData()

    /**
     * Wraps each NavigationEvent in a BluetoothEvent before it reaches the UI.
     */
    private fun events(): LiveData<BluetoothEvent> {
        val transformedFlow = eventProcessor.map {
            BluetoothEvent(it)
        }
        return transformedFlow.toLiveData()
    }

    /**
     * A successful result is pushed into measurementProcessor, which fans it out to every derived
     * stream; an empty Maybe emits nothing, and errors are only logged. Calling this again pushes
     * a further measurement through the same streams.
     */
    fun monitorMeasurement(measurementId: Long) {
        getMeasurementUseCase.getMeasurement(GetMeasurementRequest(measurementId))
            .log("Measurement Detail - Measurement detail view model measurement received")
            .scheduleMaybe()
            .subscribe(measurementProcessor::onNext, ::logErrors)
            .addTo(disposables)
    }

    private fun measurementDate(): LiveData<String> = measurementData.map {
        dateFormatter.format(it.date)
    }

    private fun mediaModel(): LiveData<String> {
        // A measurement with no mediaModelId maps to an empty Maybe, so mediaModel keeps whatever
        // value it had before.
        val modelName = measurementProcessor.flatMapMaybe { measurementData ->
            measurementData.mediaModelId?.let { mediaModelId ->
                mediaModelUseCase.findModel(ModelId(mediaModelId)).scheduleMaybe().map { it.name }
            } ?: Maybe.empty()
        }
        return modelName.toLiveData()
    }

    private fun deviceName(): LiveData<String> {
        // Looks up the device again for each emitted measurement and exposes only its name.
        return measurementProcessor.flatMapSingle { measurementData ->
            getDeviceUseCase.getDevice(GetDeviceRequest(measurementData.deviceId)).scheduleSingle().map { it.name }
        }.toLiveData()
    }

    private fun note(): LiveData<GalleryImageCollection> {
        // Each emitted measurement starts a note-history stream for its id, and flatMap merges the
        // results into one stream.
        return measurementProcessor
            .map { NoteHistoryRequest(it.id) }
            .flatMap { getMeasurementNoteUseCase.execute(it) }
            .toLiveData()
    }

    /**
     * The event carries a reference to deleteMeasurement, so the confirmation dialog triggers the
     * deletion and this method deletes nothing itself.
     */
    fun onDeleteClicked() {
        eventProcessor.onNext(
            DisplayDeleteConfirmationInDetailEvent(::deleteMeasurement)
        )
    }

    /**
     * Does nothing if no measurement has loaded. When the delete completes, DismissAllAction
     * closes the detail UI.
     */
    internal fun deleteMeasurement() {
        measurementProcessor.value?.let { measurement ->
            deleteUseCase.execute(DeleteMeasurementRequest(measurement))
                .scheduleCompletable()
                .subscribe(::onDeleteConfirmed, ::logErrors)
                .addTo(disposables)
        }
    }

    private fun onDeleteConfirmed() {
        eventProcessor.onNext(DismissAllAction())
    }

    /**
     * The shared error sink for every subscription here, so failures are logged and never
     * rethrown.
     */
    internal fun logErrors(e: Throwable) {
        Timber.e(e, "MeasurementDetailViewModel threw an unexpected exception")
    }

    override fun onBackClicked() {
        eventProcessor.onNext(ClosePanelAction())
    }

    override fun onAddNoteClicked() {
        eventProcessor.onNext(ReturnToStartAction())
    }

    /**
     * Disposes the subscriptions held in disposables; LiveData built with toLiveData manages its
     * own subscriptions as observers come and go.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Expects every item to be a GalleryImageSummary; an item of any other type throws
     * ClassCastException inside the map.
     */
    private fun noteNames(): LiveData<Collection<String>> {
        return note.map { noteEntryCollection ->
            noteEntryCollection.items.map { noteEntry -> (noteEntry as app.gallery.model.GalleryImageSummary).name }
        }
    }

    /**
     * Success is ignored and the note LiveData is not refreshed here; errors are only logged.
     */
    fun associateNoteWithMeasurement(noteId: Long, measurementId: Long) {
        addNoteToMeasurementUseCase.execute(AddNoteRequest(noteId, measurementId))
            .scheduleCompletable()
            .subscribe({}, ::logErrors)
            .addTo(disposables)
    }

    override fun openNoteList() {
        // Returns silently until the note collection has loaded, then passes the whole collection
        // to the note screen.
        val currentNote = note.value ?: return
        eventProcessor.onNext(NavigateToNoteScreenEvent(currentNote))
    }

    override fun openNotes() {
        // Unlike openNoteList, passes only the measurement id to NavigateToNoteScreenEvent.
        val measurement = measurementProcessor.value ?: return
        eventProcessor.onNext(NavigateToNoteScreenEvent(measurement.id))
    }
}
