/*
 * Collects stabilised measurements for a device type into a map keyed by measurement id, and
 * exposes counts, thresholds and review state as LiveData for the screen. Actions go through
 * eventProcessor and reach observers as BluetoothEvent values on events. monitorMeasurements fills
 * the map. monitorMeasurementsReview then computes coefficients from that map and the selected id,
 * and checks each later measurement against them. Only one monitor runs at a time, because each
 * start disposes monitorDisposable. onSaveClicked reads the current name, the selection and
 * calibrationCalculationResult, so setCalibrationResult must have been called first, or the
 * lateinit read throws.
 */
package com.zennotec.gaea.ui.calibration

import model.DeviceModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.usecase.GetCoefficients
import app.usecase.CalibrationReviewStatusUseCase
import app.usecase.LatestMeasurementUseCase
import app.usecase.UpdateMediumUseCase
import app.calibration.CalibrationReviewData
import app.calibration.CreateCalibrationRequest
import app.flow.ConfirmAction
import app.flow.HideEmptyAction
import app.flow.RefreshListAction
import app.flow.SetFlagAction
import app.flow.ShowIdleAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus
import com.zennotec.gaea.domain.device.entity.DeviceType
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import rxutil.*
import analytics.Analytics
import analyticsevent.SaveCalibrationEvent
import analyticsevent.ReviewUnknownEvent
import analyticsevent.ReviewGoodEvent
import analyticsevent.ReviewQuestionableEvent
import app.measurement5.MeasurementData
import coefficients.CoefficientsRequest
import app.dialog.BluetoothEvent
import measurementmonitor.TextValueEntity
import navigation.NavigationEventHandler
import calculation.CalibrationResult as CalibrationCalculationResult
import device.medium.ModelFinder
import device.medium.ModelKey
import measurementusecase.DeleteMeasurementUseCase
import request.DeviceRequest
import measurementdelete.DeleteMeasurementRequest
import app.logging.Logger

class CalibrationViewModel(
    mediaModelUseCase: ModelFinder,
    saveCalibrationUseCase: UpdateMediumUseCase,
    monitorLatestNonDeletedMeasurementsUseCase: TextValueEntity,
    getPreviousNonDeletedMeasurementsUseCase: LatestMeasurementUseCase,
    deleteUseCase: DeleteMeasurementUseCase,
    calculateCalibrationUseCase: GetCoefficients,
    checkModelUseCase: CalibrationReviewStatusUseCase,
    private val analytics: Analytics
) : ViewModel() {

    private val mediaModel = mediaModelUseCase
    private val saveCalibration = saveCalibrationUseCase
    private val monitorLatestMeasurements = monitorLatestNonDeletedMeasurementsUseCase
    private val previousMeasurements = getPreviousNonDeletedMeasurementsUseCase
    private val deleteMeasurement = deleteUseCase
    private val calculateCalibration = calculateCalibrationUseCase
    private val checkModel = checkModelUseCase
    /**
     * A PublishProcessor keeps no history, so an action emitted while the LiveData has no active
     * subscription is not replayed later.
     */
    private val eventProcessor = PublishProcessor.create<NavigationEventHandler<*>>()
    private val eventStream = eventProcessor
        .map(::BluetoothEvent)
        .toLiveData()

    private val disposables = CompositeDisposable()
    private var monitorDisposable: Disposable? = null

    /**
     * true gives a span count of 4 and false gives 8. emitRestartFlag sends the negation of this
     * value.
     */
    val screenFlag = MutableLiveData(false)
    private val spanCount = screenFlag.map(::toSpanCount)

    /**
     * Inclusive thresholds, shared by minimumReached and calculateMeasurementTaken.
     */
    private val minimumRequired = 6
    private val maximumAllowed = 15

    private val saveName = MutableLiveData<String>()
    /**
     * A BehaviorProcessor keeps the last id, so onSaveClicked, trackSave and
     * monitorMeasurementsReview can read it synchronously through value.
     */
    private val selectionProcessor = BehaviorProcessor.create<Long>()
    /**
     * Each selected id is resolved to a model through mediaModel. A lookup that completes empty
     * emits nothing, so name and id keep their previous values.
     */
    private val selectedItem = selectionProcessor
        .flatMapMaybe(::loadPreviousMeasurements)
        .toLiveData()

    private val selectedName = selectedItem
        .map(::extractName)

    private val selectedId = selectedItem
        .map(::extractId)

    /**
     * Seeding with -1 makes hasSelection emit false before the first selectMeasurement call.
     */
    private val hasSelection = selectionProcessor
        .startWith(-1L)
        .toLiveData()
        .map(::isSelectionSet)

    private var measurementsMap = MutableLiveData<MutableMap<Long, MeasurementData>>(
        mutableMapOf()
    )

    private val measurementCount = measurementsMap
        .map(::countEntries)

    private val minimumReached = measurementCount
        .map(::isAtLeastMinimum)

    private lateinit var calibrationCalculationResult: CalibrationCalculationResult

    private val reviewStatus = MutableLiveData<CalibrationReviewMeasurementStatus>()
    private val reviewStatusEnabled = reviewStatus
        .map(::isStatusPresent)

    private val measurementTaken =
        measurementsMap.map(::calculateMeasurementTaken)

    /**
     * Sentinel for "no previous measurement", which makes isNewerMeasurement accept every id.
     */
    private val noIdValue = -1L

    val events: LiveData<BluetoothEvent> get() = eventStream

    fun getNameLive(): MutableLiveData<String> = saveName

    private fun isAtLeastMinimum(it: Int) = it >= minimumRequired

    /**
     * Keying by id means a repeated id replaces its entry instead of raising the count. Assigning
     * the same instance back to value still notifies the derived count, threshold and taken
     * LiveData.
     */
    internal fun handleMeasurementReceived(measurementData: MeasurementData) {
        var map = measurementsMap.value
        if (map == null) {
            map = mutableMapOf()
        }
        map[measurementData.id] = measurementData
        measurementsMap.value = map
    }

    internal fun logError(e: Throwable) {
        Logger.d(e, "CalibrationViewModel threw an unexpected exception")
    }

    /**
     * Empties the collected data, then asks the screen to toggle its flag through an action.
     */
    internal fun resetState() {
        clearMeasurements()
        emitRestartFlag()
    }

    /**
     * Clearing reviewStatus to null also turns reviewStatusEnabled false.
     */
    internal fun clearMeasurements() {
        reviewStatus.value = null
        measurementsMap.value = mutableMapOf()
    }

    /**
     * The event carries the selected id as text. It is tracked only after the save completes, and
     * it is followed by the idle action.
     */
    private fun trackSave(name: String) {
        analytics.track(
            SaveCalibrationEvent(
                name,
                selectionProcessor.value.toString()
            )
        )
        emitSaveEvent()
    }

    private fun loadPreviousMeasurements(id: Long) =
        mediaModel.findModel(ModelKey(id)).wrapSingle().toMaybe()

    /**
     * Yields the id of the latest earlier measurement, which observeMeasurements uses as lastId.
     * formatData only logs it.
     */
    private fun previousMeasurementsFor(type: DeviceType) =
        previousMeasurements
            .execute(DeviceRequest(type))
            .logSuccess("Get Previous UseCase") { formatData(it) }
            .wrap()

    private fun extractId(model: DeviceModel) = model.id

    private fun formatData(value: Long) = "Data returned: $value"

    private fun toSpanCount(isFlagSet: Boolean): Int {
        return if (isFlagSet) 4 else 8
    }

    private fun wrapMeasurement(
        measurementData: MeasurementData,
        result: CalibrationCalculationResult
    ) = CalibrationReviewData(
        result,
        measurementData
    )

    internal fun setCalibrationResult(result: CalibrationCalculationResult) {
        calibrationCalculationResult = result
    }

    /**
     * -1 counts as "not selected"; any other id, or null, counts as selected.
     */
    private fun isSelectionSet(id: Long?) = id == null || id != -1L

    private fun isStatusPresent(status: CalibrationReviewMeasurementStatus?) = status != null

    /**
     * Relies on measurementsMap never holding null. Every assignment to it in this class is a map.
     */
    private fun countEntries(map: Map<Long, MeasurementData>?) = map!!.size

    /**
     * Example: 2 entries give One, 3 to 5 give OneContainer, 6 to 14 give MinimumRequired, and 15
     * or more give MaximumAllowed.
     */
    private fun calculateMeasurementTaken(map: Map<Long, MeasurementData>) =
        when {
            map.size >= maximumAllowed -> CalibrationMeasurementTaken.MaximumAllowed
            map.size >= minimumRequired -> CalibrationMeasurementTaken.MinimumRequired
            map.size >= 3 -> CalibrationMeasurementTaken.OneContainer
            else -> CalibrationMeasurementTaken.One
        }

    private fun extractName(model: DeviceModel) = model.name

    /**
     * Order matters here. Every measurement newer than lastId is passed to delete before the
     * stability filter, so unstabilised ones are deleted as well, and only stabilised ones reach
     * the subscriber.
     */
    private fun observeMeasurements(type: DeviceType, lastId: Long) =
        monitorLatestMeasurements
            .monitor(DeviceRequest(type))
            .logNext("MEASURE - Calibration view model measurement received")
            .wrapFlowable()
            .filter { isNewerMeasurement(lastId, it) }
            .doOnNext(::deleteMeasurementFor)
            .filter(::isMeasurementValid)

    /**
     * Example: with lastId 40, id 41 passes and id 40 is dropped. With lastId -1, every id passes.
     */
    private fun isNewerMeasurement(
        lastId: Long,
        measurement: MeasurementData
    ) = measurement.id > lastId || lastId == noIdValue

    /**
     * A fire-and-forget delete, with errors swallowed. It is added to disposables rather than to
     * monitorDisposable, so switching monitors does not cancel it.
     */
    private fun deleteMeasurementFor(measurement: MeasurementData) {
        deleteMeasurement
            .delete(DeleteMeasurementRequest(measurement))
            .wrapCompletable()
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)
    }

    private fun monitorForDevice(deviceType: DeviceType, lastId: Long) =
        observeMeasurements(deviceType, lastId)

    private fun isMeasurementValid(it: MeasurementData) = it.isStabilised

    private fun monitorReviewForDevice(deviceType: DeviceType, lastId: Long) =
        observeMeasurements(deviceType, lastId)

    /**
     * GOOD and QUESTIONABLE get their own analytics events. Any other status, including null, is
     * tracked as unknown.
     */
    private fun updateReviewStatus(status: CalibrationReviewMeasurementStatus?) {
        reviewStatus.value = status
        val event = when (status) {
            CalibrationReviewMeasurementStatus.GOOD -> ReviewGoodEvent()
            CalibrationReviewMeasurementStatus.QUESTIONABLE -> ReviewQuestionableEvent()
            else -> ReviewUnknownEvent()
        }
        analytics.track(event)
    }

    /**
     * Stores the checked status as a side effect, then passes on the calculation result carried in
     * the request.
     */
    private fun buildReviewFlow(
        request: CalibrationReviewData
    ) = checkModel
        .execute(request)
        .wrap()
        .doOnSuccess(::updateReviewStatus)
        .map { request.calibrationCalculationResult }

    fun emitSaveEvent() {
        eventProcessor.onNext(ShowIdleAction())
    }

    fun getSpanCount(): LiveData<Int> = spanCount

    fun getHasSelection(): LiveData<Boolean> = hasSelection

    fun getSelectedName(): LiveData<String> = selectedName

    fun getMeasurementCount(): LiveData<Int> = measurementCount

    fun getMinimumReached(): LiveData<Boolean> = minimumReached

    fun getReviewStatusEnabled(): LiveData<Boolean> = reviewStatusEnabled

    fun getReviewStatus(): MutableLiveData<CalibrationReviewMeasurementStatus> = reviewStatus

    fun getMeasurementTaken(): LiveData<CalibrationMeasurementTaken> =
        measurementTaken

    fun emitRestartFlag() {
        eventProcessor.onNext(SetFlagAction(screenFlag.value != true))
    }

    fun selectMeasurement(id: Long) {
        selectionProcessor.onNext(id)
    }

    fun emitStart() {
        eventProcessor.onNext(RefreshListAction())
    }

    /**
     * The confirm action carries a closure bound to this view model, to be run if the user
     * confirms.
     */
    fun onRestartClicked() {
        eventProcessor.onNext(ConfirmAction(CalibrationViewModelOnRestartClickedClosure(this)))
    }

    fun onRestartReviewClicked() {
        eventProcessor.onNext(ConfirmAction(CalibrationViewModelOnRestartReviewClickedClosure(this)))
    }

    /**
     * Returns without doing anything when the name or the selection is missing. A failed save goes
     * to the second closure instead of trackSave.
     */
    fun onSaveClicked() {
        val name = saveName.value
        val selection = selectionProcessor.value
        if (name != null && selection != null) {
            val longValue = selection
            saveCalibration
                .execute(
                    CreateCalibrationRequest(
                        name,
                        longValue,
                        calibrationCalculationResult
                    )
                )
                .wrapCompletable()
                .subscribe(
                    { trackSave(name) },
                    CalibrationViewModelOnSaveClickedClosure2(this)
                )
                .addTo(disposables)
        }
    }

    fun emitNavigate() {
        eventProcessor.onNext(HideEmptyAction())
    }

    /**
     * clear disposes every tracked subscription, including the active monitor and pending deletes.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The old monitor is disposed first, so two streams never write into the map. Only
     * measurements newer than the previous one are collected.
     */
    fun monitorMeasurements(deviceType: DeviceType) {
        monitorDisposable?.dispose()

        val previous =
            previousMeasurementsFor(deviceType)

        val newMeasurements = previous
            .flatMapPublisher { monitorForDevice(deviceType, it) }

        val disposable = newMeasurements.subscribe(
            ::handleMeasurementReceived,
            ::logError
        )

        monitorDisposable = disposable
        // The disposable is kept in both places: monitorDisposable lets the next start cancel it,
        // and disposables lets onCleared cancel it.
        disposables.add(disposable)
    }

    fun monitorMeasurementsReview(deviceType: DeviceType) {
        // Disposal happens before the precondition check, so a missing selection or map stops
        // monitoring with nothing to replace it.
        monitorDisposable?.dispose()

        val selection = selectionProcessor.value
        val measurementMap = measurementsMap.value
        if (selection != null && measurementMap != null) {
            val previous =
                previousMeasurementsFor(deviceType)

            val newMeasurements = previous
                .flatMapPublisher { monitorReviewForDevice(deviceType, it) }

            // The coefficients are computed once, from a snapshot of the map values at this point.
            // Measurements arriving later do not change them.
            val calculation = calculateCalibration
                .execute(CoefficientsRequest(selection, measurementMap.values.toList()))
                .wrap()
                .toFlowable()

            // withLatestFrom drops any measurement that arrives before the calculation has
            // emitted. switchMapSingle cancels an unfinished review check when a newer measurement
            // arrives.
            val disposable = newMeasurements
                .withLatestFrom(calculation, ::wrapMeasurement)
                .switchMapSingle(::buildReviewFlow)
                .subscribe(
                    CalibrationViewModelMonitorMeasurementsReviewClosure4(this),
                    CalibrationViewModelMonitorMeasurementsReviewClosure5(this)
                )

            monitorDisposable = disposable
            disposables.add(disposable)
        }
    }

}
