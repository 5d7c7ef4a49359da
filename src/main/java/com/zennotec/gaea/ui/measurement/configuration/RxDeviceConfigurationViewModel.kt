/*
 * Backs a Pulse device configuration screen by loading the last known configuration as a Flowable,
 * turning it into LiveData, and merging it with user edits (selected medium, name, nutrient and
 * moisture ranges) in MediatorLiveData properties that the screen observes through
 * ConfigurationViewModelApi. For the name, both ranges and the page text, a loaded value is
 * ignored once an edit exists, so a later device emission cannot overwrite the user's input. A
 * separate Boolean stream recomputes from all sources whether anything differs from the loaded
 * configuration. Screen actions push dialog and navigation events into one PublishProcessor
 * exposed as sendResults. Sending builds a request from the loaded configuration plus edits,
 * tracks analytics, and repeats the update after each failure once the user confirms a retry
 * prompt.
 */
package com.zennotec.gaea.ui.measurement.configuration

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.zennotec.gaea.data.schema.entity.RangedValueType
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult
import com.zennotec.gaea.ui.navigation.event.configuration.DisplayMoistureRangeMaximumPopupEvent
import com.zennotec.gaea.ui.navigation.event.configuration.DisplayMoistureRangeMinimumPopupEvent
import com.zennotec.gaea.ui.navigation.event.configuration.DisplayNutrientRangeMaximumPopupEvent
import com.zennotec.gaea.ui.navigation.event.configuration.DisplayNutrientRangeMinimumPopupEvent
import app.ui.configuration.ConfigurationViewModelApi
import app.ui.configuration.PageTexts
import model.DeviceModel
import app.dialog.BluetoothEvent
import extensions.addTo
import extensions.emptyUuid as defaultDeviceId
import extensions.logNext
import extensions.ioSingle
import extensions.maybeOf
import extensions.toCompletable
import extensions.toMaybe
import app.flow.DismissDialogAction
import app.flow.HideErrorAction
import app.flow.ResetAction
import app.flow.ShowCancelledAction
import app.flow.ShowEmptyAction
import app.flow.ShowRenameAction
import app.flow.ShowRetryAction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import app.logging.Logger
import device.medium.ModelFinder
import device.medium.ModelKey
import navigation.NavigationEventHandler
import model.pulse.DeviceConfiguration
import model.pulse.PulseRange
import model.pulse.Range
import requests.ConfigurationRequest as DeviceConfigurationRequest
import configuration.DeviceConfigurationRequest as DeviceTypeRequest
import tracking.ConfigurationSentEvent
import tracking.SendFailedEvent
import tracking.SendRequestedEvent
import units.ElectricalConductivity
import units.ModelIdentity
import units.Percent
import units.Unit
import app.device.configuration.ConfigurationUpdater
import configuration.DeviceConfigurationUseCase
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Depends on a model lookup, a configuration loader, an updater and analytics; all other state
 * lives in the LiveData and processor fields below.
 */
class RxDeviceConfigurationViewModel(
    private val mediaModelUseCase: ModelFinder,
    private val loadLastDeviceConfigurationUseCase: DeviceConfigurationUseCase,
    private val updateDeviceConfigurationUseCase: ConfigurationUpdater,
    private val analytics: Analytics
) : ViewModel(), ConfigurationViewModelApi {

    /**
     * Single outlet for the dialog and navigation events the screen reacts to; a PublishProcessor
     * keeps no history, so an event sent while sendResults has no active observer is not replayed.
     */
    private val configurationProcessor = PublishProcessor.create<NavigationEventHandler<*>>()

    /**
     * toLiveData subscribes to the processor only while the LiveData has an active observer,
     * wrapping each event in BluetoothEvent.
     */
    val sendResults: LiveData<BluetoothEvent> = configurationProcessor.map { BluetoothEvent(it) }.toLiveData()

    private val subscriptions = CompositeDisposable()
    /**
     * Send subscriptions are collected here, and this composite is itself handed to subscriptions
     * through addTo, which onCleared disposes.
     */
    private val allSubscriptions = CompositeDisposable().also { it.addTo(subscriptions) }

    /**
     * Reads the configurationFlow getter once at construction; the getter builds a fresh chain on
     * every read, so this is the only subscription to the loader. Reading it this early works
     * because the getter has no backing field and only touches a constructor parameter.
     */
    private val configurationLiveData = configurationFlow.toLiveData()

    // ------------------------------------------------------------------------
    // Model Medium Configuration State
    // ------------------------------------------------------------------------

    private val selectedMedium = MutableLiveData<SelectMediumResult?>()

    /**
     * Two sources write here and the last writer wins: a selected medium maps straight to its
     * ModelIdentity, a loaded configuration only when it has a modelId. Null results from either
     * source are dropped, so once set the value is never cleared.
     */
    private val configurationState = MediatorLiveData<ModelIdentity?>().also { state ->

        selectedMedium.map { it.mapMediumToModel() }.also {
            state.addSource(it, FunctionObserver { model: ModelIdentity? ->
                state.postMediumModelIfPresent(model)
            })
        }

        configurationLiveData.map { it.mapToModel() }.also {
            state.addSource(it, FunctionObserver { model: ModelIdentity? ->
                state.postDeviceModelIfPresent(model)
            })
        }
    }

    /**
     * postValue applies the value on the main thread later, so selectedMedium.value and the
     * mediators reading it change only after that dispatch; the call can be made from any thread.
     */
    fun setSelectedMedium(selectMediumResult: SelectMediumResult) {
        selectedMedium.postValue(selectMediumResult)
    }

    // ------------------------------------------------------------------------
    // Name Configuration State
    // ------------------------------------------------------------------------

    private val pages = MediatorLiveData<String?>().also { state ->

        configurationLiveData.map { it.getMedia() }.also {
            // The configuration's media name is shown only while no medium has been selected, so a
            // new configuration emission cannot replace the user's choice.
            state.addSource(it, FunctionObserver { model: String? ->
                state.postNameIfUnset(model, selectedMedium)
            })
        }

        selectedMedium.also {
            // A selection always wins here; a null medium sets the text to null.
            state.addSource(it, FunctionObserver { medium: SelectMediumResult? ->
                state.postMedium(medium)
            })
        }
    }

    private val nameEdits = MutableLiveData<String?>()

    /**
     * Holds the loaded name until the user edits it, then only edits are posted; a null edit is
     * skipped, so the name cannot be cleared this way. getSendResult exposes this stream.
     */
    private val deviceName: LiveData<String?> = MediatorLiveData<String?>().also { state ->
        configurationLiveData.map { it.getDeviceName() }.also {
            state.addSource(it, FunctionObserver { model: String? ->
                state.postNameIfPresent(model)
            })
        }

        nameEdits.also {
            state.addSource(it, FunctionObserver { model: String? ->
                state.postDeviceNameIfPresent(model)
            })
        }
    }

    // ------------------------------------------------------------------------
    // Nutrient Range Configuration State
    // ------------------------------------------------------------------------

    private val nutrientRangeEdits = MutableLiveData<PulseRange?>()

    /**
     * The loaded nutrient range is taken only while nutrientRangeEdits is empty, so an edit sticks
     * across new device emissions; the set methods below read this value as the current range.
     */
    private val nutrientRange = MediatorLiveData<Range?>().also { state ->
        configurationLiveData.also {
            state.addSource(it, FunctionObserver { model: DeviceConfiguration? ->
                state.postNutrientRange(model)
            })
        }

        nutrientRangeEdits.also {
            state.addSource(it, FunctionObserver { model: PulseRange? ->
                state.postNutrientRangeEdit(model)
            })
        }
    }

    /**
     * Formats the nutrient range in ElectricalConductivity units, falling back to the type's
     * default range while nothing is known yet.
     */
    private val errors = nutrientRange.map { range ->
        range.formatNutrientRangeText()
    }

    // ------------------------------------------------------------------------
    // Moisture Range Configuration State
    // ------------------------------------------------------------------------

    private val moistureRangeEdits = MutableLiveData<PulseRange?>()

    private val moistureRange = MediatorLiveData<Range?>().also { state ->
        configurationLiveData.also {
            // Same rule as the nutrient range: loaded values count only until moistureRangeEdits
            // holds a value.
            state.addSource(it, FunctionObserver { model: DeviceConfiguration? ->
                state.postMoistureRange(model)
            })
        }

        moistureRangeEdits.also {
            state.addSource(it, FunctionObserver { model: PulseRange? ->
                state.postMoistureRangeEdit(model)
            })
        }
    }

    /**
     * Formats the moisture range in Percent units, with the same default fallback.
     */
    private val currentState = moistureRange.map { range ->
        range.formatMoistureRangeText()
    }

    // ------------------------------------------------------------------------
    // Configuration modification state
    // ------------------------------------------------------------------------

    private val observeSendResult = MediatorLiveData<Boolean>().also { state ->
        configurationLiveData.also {
            // Each of the five sources triggers a full recomputation through hasUnsavedChanges;
            // the emitted value never depends on which source fired.
            state.addSource(it, FunctionObserver { _: DeviceConfiguration? ->
                state.postModifiedOnMedium()
            })
        }

        selectedMedium.also {
            state.addSource(it, FunctionObserver { _: SelectMediumResult? ->
                state.postModifiedOnSelection()
            })
        }

        nameEdits.also {
            state.addSource(it, FunctionObserver { _: String? ->
                state.postModifiedOnName()
            })
        }

        nutrientRangeEdits.also {
            state.addSource(it, FunctionObserver { _: PulseRange? ->
                state.postModifiedOnNutrient()
            })
        }

        moistureRangeEdits.also {
            state.addSource(it, FunctionObserver { _: PulseRange? ->
                state.postModifiedOnMoisture()
            })
        }
    }

    // ------------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------------

    override fun getConfigurationState(): LiveData<ModelIdentity?> = configurationState

    override fun getPages(): LiveData<String?> = pages

    /**
     * Exposes the merged deviceName stream.
     */
    override fun getSendResult(): LiveData<String?> = deviceName

    override fun getErrors(): LiveData<PageTexts> = errors

    override fun getCurrentState(): LiveData<PageTexts> = currentState

    override fun observeSendResult(): LiveData<Boolean> = observeSendResult

    override fun onCleared() {
        super.onCleared()
        // Disposing subscriptions also reaches allSubscriptions, including a send that is waiting
        // on a retry prompt.
        subscriptions.dispose()
    }

    // ------------------------------------------------------------------------
    // Configuration update
    // ------------------------------------------------------------------------

    private fun notifySendRequested() {
        // Reached only from the success path of confirmSending, so analytics records the request
        // after the update completed, and ResetAction follows.
        analytics.track(SendRequestedEvent())
        configurationProcessor.onNext(ResetAction())
    }

    override fun showCancelSending() {
        configurationProcessor.onNext(DismissDialogAction())
    }

    override fun startSending() {
        // Opens the moisture minimum popup with the current minimum; nothing is emitted while
        // moistureRange has no value yet.
        moistureRange.value?.let {
            configurationProcessor.onNext(
                DisplayMoistureRangeMinimumPopupEvent(
                    it.min,
                    RxDeviceConfigurationViewModelOnMoistureRangeMinimumClickedClosure1x1(this)
                )
            )
        }
    }

    override fun hideDialogs() {
        // Opens the nutrient maximum popup with the current maximum, and only when a nutrient
        // range is known.
        nutrientRange.value?.let {
            configurationProcessor.onNext(
                DisplayNutrientRangeMaximumPopupEvent(
                    it.max,
                    RxDeviceConfigurationViewModelOnNutrientRangeMaximumClickedClosure1x1(this)
                )
            )
        }
    }

    override fun confirmSending() {
        // Uses the configuration LiveData value at call time. The analytics event is tracked
        // before the update starts, and completion, which can come after several confirmed
        // retries, triggers notifySendRequested; failures go to a separate closure given this view
        // model.
        loadDeviceConfiguration(configurationLiveData.value)
            .doOnSuccess { sendConfigurationEvent(it) }
            .flatMapCompletable { updateConfiguration(it) }.ioSingle()
            .subscribe(
                { notifySendRequested() },
                RxDeviceConfigurationViewModelOnSendButtonClickedClosure4(this)
            )
            .addTo(allSubscriptions)
    }

    override fun showInfoDialog() {
        // Opens the nutrient minimum popup with the current minimum, and only when a nutrient
        // range is known.
        nutrientRange.value?.let {
            configurationProcessor.onNext(
                DisplayNutrientRangeMinimumPopupEvent(
                    it.min,
                    RxDeviceConfigurationViewModelOnNutrientRangeMinimumClickedClosure1x1(this)
                )
            )
        }
    }

    override fun showPagesForNewDevice() {
        configurationProcessor.onNext(HideErrorAction())
    }

    override fun hideInfoDialog() {
        // An unset name is offered to the rename dialog as an empty string.
        configurationProcessor.onNext(
            ShowRenameAction(deviceName.value ?: "", RxDeviceConfigurationViewModelOnEditNameClickedClosure(this))
        )
    }

    override fun showRetryDialog() {
        // Opens the moisture maximum popup with the current maximum, and only when a moisture
        // range is known.
        moistureRange.value?.let {
            configurationProcessor.onNext(
                DisplayMoistureRangeMaximumPopupEvent(
                    it.max,
                    RxDeviceConfigurationViewModelOnMoistureRangeMaximumClickedClosure1x1(this)
                )
            )
        }
    }

    override fun showErrorDialog() {
        configurationProcessor.onNext(ShowEmptyAction())
    }

    private fun logError(t: Throwable) {
        Logger.d(t, "DeviceConfigurationViewModel threw an unexpected exception")
    }

    internal fun reportSendError(error: Throwable) {
        // Records the failure in analytics before logging it.
        analytics.track(SendFailedEvent())
        Logger.d(error, "Send Configuration Failed")
    }

    // ------------------------------------------------------------------------
    // Name updates
    // ------------------------------------------------------------------------

    internal fun setConfigurationName(name: String?) {
        Logger.i("Configuration name edited - New name: $name")
        // A null name is posted too; deviceName skips it, yet buildConfiguration still reads null
        // from nameEdits.
        nameEdits.postValue(name)
    }

    // ------------------------------------------------------------------------
    // Medium Range updates
    // ------------------------------------------------------------------------

    internal fun setMoistureMaximum(max: Float) {

        // The new maximum is kept as given and only the minimum is adjusted. E.g. with a step of
        // 0.5, range 4–8 and new max 3: 4 is not below 3, so the min becomes (3 − 0.5) × 2 = 5,
        // rounded 5, divided by 2 = 2.5, giving 2.5–3. Without a current range the type's default
        // minimum is the starting point.
        val oldDeviceRange: Range? = moistureRange.value
        val range = PulseRange(
            (oldDeviceRange?.min ?: ConfigurationRangeType.MoistureRange.min)
                .clampToMaximum(
                    maximumLimit = max,
                    type = ConfigurationRangeType.MoistureRange
                ),
            max
        )

        moistureRangeEdits.postValue(range)
    }

    internal fun setMoistureMinimum(min: Float) {

        // The new minimum is kept and the maximum goes through clampToMinimum. E.g. with a step of
        // 0.5, range 2–6 and new min 7: 7 is not below 6, so the max becomes (7 + 0.5) × 2 = 15,
        // divided by 2 = 7.5, giving 7–7.5; with new min 3 the max stays 6.
        val oldDeviceRange: Range? = moistureRange.value
        val range = PulseRange(
            min,
            min.clampToMinimum(
                currentMaximum = oldDeviceRange?.max ?: ConfigurationRangeType.MoistureRange.max,
                type = ConfigurationRangeType.MoistureRange
            )
        )

        moistureRangeEdits.postValue(range)
    }

    internal fun setNutrientMaximum(max: Float) {

        // Same adjustment as setMoistureMaximum, using the nutrient range and its step and default
        // minimum.
        val oldDeviceRange: Range? = nutrientRange.value
        val range = PulseRange(
            (oldDeviceRange?.min ?: ConfigurationRangeType.NutrientRange.min).clampToMaximum(
                maximumLimit = max,
                type = ConfigurationRangeType.NutrientRange
            ),
            max
        )

        nutrientRangeEdits.postValue(range)
    }

    internal fun setNutrientMinimum(min: Float) {

        // Same adjustment as setMoistureMinimum, using the nutrient range and its step and default
        // maximum.
        val oldDeviceRange: Range? = nutrientRange.value

        val range = PulseRange(
            min,
            min.clampToMinimum(
                currentMaximum = oldDeviceRange?.max ?: ConfigurationRangeType.NutrientRange.max,
                type = ConfigurationRangeType.NutrientRange
            )
        )

        nutrientRangeEdits.postValue(range)
    }

    // Keeps the current maximum while it is above this minimum, otherwise one step above this minimum
    private fun Float.clampToMinimum(
        currentMaximum: Float,
        type: ConfigurationRangeType
    ): Float {

        // scale is the number of steps per unit, so multiplying, rounding and dividing snaps the
        // adjusted value onto the step grid; a kept maximum is returned unsnapped.
        val scale: Float = 1 / type.step

        return when {
            this < currentMaximum -> currentMaximum
            else -> (((this + type.step) * scale).roundToInt() / scale)
        }
    }

    // Keeps this minimum while it is below the maximum, otherwise one step below the maximum
    private fun Float.clampToMaximum(
        maximumLimit: Float,
        type: ConfigurationRangeType
    ): Float {

        // Only the adjusted branch is snapped; a minimum below the limit passes through unchanged.
        val scale: Float = 1 / type.step

        return when {
            this < maximumLimit -> this
            else -> (((maximumLimit - type.step) * scale).roundToInt() / scale)
        }
    }

    // ------------------------------------------------------------------------
    // Resolve Configuration to Send
    // ------------------------------------------------------------------------

    private fun buildConfiguration(
        modelId: DeviceModel? = null,
        device: DeviceConfiguration
    ): DeviceConfigurationRequest {

        // Name and ranges resolve to null when unedited; deviceId is the MAC address of the loaded
        // configuration.
        return DeviceConfigurationRequest(
            model = modelId, // Nullable
            name = nameEdits.value,
            firstRange = resolveNutrientRange(),
            secondRange = resolveMoistureRange(),
            deviceId = device.macAddress
        )
    }

    private fun resolveNutrientRange(): Range? {

        // If only the moisture range was edited, the loaded nutrient range, or a Conductivity
        // default, goes along so the request carries both ranges. If neither was edited, both
        // resolve to null; a nutrient edit always wins.
        return when {
            moistureRangeEdits.value != null && nutrientRangeEdits.value == null -> {
                configurationLiveData.value?.nutrientRange ?: PulseRange(RangedValueType.Conductivity)
            }
            else -> nutrientRangeEdits.value
        }
    }

    private fun resolveMoistureRange(): Range? {

        // Mirror of resolveNutrientRange: a nutrient-only edit sends the loaded moisture range or
        // a Moisture default.
        return when {
            nutrientRangeEdits.value != null && moistureRangeEdits.value == null -> {
                configurationLiveData.value?.moistureRange ?: PulseRange(RangedValueType.Moisture)
            }
            else -> moistureRangeEdits.value
        }
    }

    private fun Range?.formatNutrientRangeText() = this
        .orDefault(ConfigurationRangeType.NutrientRange)
        .formatRange(unit = ElectricalConductivity.INSTANCE)

    private fun Range?.formatMoistureRangeText() = this
        .orDefault(ConfigurationRangeType.MoistureRange)
        .formatRange(unit = Percent.INSTANCE)

    private fun Range.formatRange(unit: Unit): PageTexts {

        // Min and max go through the unit's numberFormat, and the unit's symbol fills units.
        return PageTexts(
            minimum = unit.numberFormat.format(min),
            maximum = unit.numberFormat.format(max),
            units = unit.symbol
        )
    }

    private fun ConfigurationRangeType.defaultRange() = PulseRange(
        min,
        max
    )

    /**
     * Substitutes the type's own min and max when no range is known.
     */
    private fun Range?.orDefault(type: ConfigurationRangeType) = this ?: type.defaultRange()

    // ------------------------------------------------------------------------
    // Configuration Retrieval
    // ------------------------------------------------------------------------

    private fun loadDeviceConfiguration(config: DeviceConfiguration?): Maybe<DeviceConfigurationRequest> {
        // With a loaded configuration, looks up the model of the selected medium and builds the
        // request with it.
        return maybeOf(config)
            .flatMapSingleElement { configuration ->
                val mediumId = selectedMedium.value?.globalId ?: defaultDeviceId()
                findMediaModel(mediumId)
                    .map { buildConfiguration(it, configuration) }
                    .toSingle(buildConfiguration(device = configuration))
            }
    }

    private fun findMediaModel(uuid: UUID): Maybe<DeviceModel> {
        return mediaModelUseCase.findModel(ModelKey(uuid))
    }

    private fun DeviceConfiguration.logConfiguration(): String {

        // Builds the multi-line text logged when a configuration arrives and on every change
        // check.
        return " New Configuration returned: \n" +
            "\t MacAddress: $macAddress \n" +
            "\t Device name: $deviceName \n" +
            "\t GlobalId: $globalId  \n" +
            "\t Ec range: ${nutrientRange.min} - ${nutrientRange.max} \n" +
            "\t Mc range: ${moistureRange.min} - ${moistureRange.max} \n" +
            "\t Media: $mediaName \n"
    }

    private val configurationFlow: Flowable<DeviceConfiguration>
        get() {
            return loadLastDeviceConfigurationUseCase
                .execute(DeviceTypeRequest(DeviceType.Pulse))
                .distinctUntilChanged()
                .logNext("Load configuration") { it.logConfiguration() }
                .logNext { "Is modified value updated: New Configuration loaded" }
                .onErrorResumeNext { throwable: Throwable ->
                    logError(throwable)
                    // Errors are logged and replaced by a stream that never emits or ends, so the
                    // LiveData keeps the last configuration and no error reaches toLiveData, which
                    // would rethrow it.
                    Flowable.never<DeviceConfiguration>()
                }
        }

    private fun MediatorLiveData<ModelIdentity?>.postMediumModelIfPresent(model: ModelIdentity?) {
        model?.let {
            value = it
        }
    }

    private fun MediatorLiveData<ModelIdentity?>.postDeviceModelIfPresent(model: ModelIdentity?) {
        model?.let {
            value = it
        }
    }

    private fun MediatorLiveData<Range?>.postNutrientRangeEdit(model: PulseRange?) {
        model?.let {
            value = it
        }
    }

    private fun MediatorLiveData<Range?>.postNutrientRange(model: DeviceConfiguration?) {
        model?.nutrientRange?.takeIf { nutrientRangeEdits.value == null }?.let {
            value = it
        }
    }

    private fun MediatorLiveData<Range?>.postMoistureRangeEdit(model: PulseRange?) {
        model?.let {
            value = it
        }
    }

    private fun MediatorLiveData<Range?>.postMoistureRange(model: DeviceConfiguration?) {
        model?.moistureRange?.takeIf { moistureRangeEdits.value == null }?.let {
            value = it
        }
    }

    private fun MediatorLiveData<Boolean>.postModifiedOnSelection() {
        value = hasUnsavedChanges()
    }

    private fun MediatorLiveData<Boolean>.postModifiedOnMedium() {
        value = hasUnsavedChanges()
    }

    private fun MediatorLiveData<Boolean>.postModifiedOnName() {
        value = hasUnsavedChanges()
    }

    private fun MediatorLiveData<Boolean>.postModifiedOnNutrient() {
        value = hasUnsavedChanges()
    }

    private fun MediatorLiveData<Boolean>.postModifiedOnMoisture() {
        value = hasUnsavedChanges()
    }

    private fun MediatorLiveData<String?>.postNameIfUnset(model: String?, medium: MutableLiveData<SelectMediumResult?>) {
        if (model != null && medium.value == null) {
            value = model
        }
    }

    private fun MediatorLiveData<String?>.postMedium(medium: SelectMediumResult?) {
        value = medium?.name
    }

    private fun MediatorLiveData<String?>.postNameIfPresent(model: String?) {
        model?.takeIf { nameEdits.value == null }?.let {
            value = it
        }
    }

    private fun MediatorLiveData<String?>.postDeviceNameIfPresent(model: String?) {
        model?.let {
            value = it
        }
    }

    private fun hasUnsavedChanges(): Boolean {

        // Reads the current value of every source synchronously, so the result reflects whatever
        // has already been dispatched at the moment any source fires.
        val configuration = configurationLiveData.value
        Logger.i("Current: ${configuration?.logConfiguration()}")
        val media = selectedMedium.value
        val model = configurationState.value
        val name = deviceName.value
        val nutrientRange = nutrientRangeEdits.value
        val moistureRange = moistureRangeEdits.value
        // hasModel gates everything: nothing counts as changed while the model's global id is null
        // or equals the defaultDeviceId UUID.
        val hasModel = !isDefaultDeviceId(model?.modelGlobalId)
        Logger.i("Is modified value updated: hasModel = $hasModel")
        // A medium counts as a change only when one is selected and its globalId differs from the
        // loaded one.
        val isModelChanged = configuration?.globalId != media.mapToGlobalId() && media != null
        Logger.i("Is modified value updated: isModelChanged = $isModelChanged")
        // Compared against the merged deviceName, so before any edit it matches the loaded name;
        // with no configuration loaded, any non-null name counts as a change.
        val isNameChanged = configuration?.deviceName != name
        Logger.i("Is modified value updated: isNameChanged = $isNameChanged")
        // A range counts only once edited and different from the loaded range; the moisture check
        // below follows the same rule.
        val isNutrientChanged = configuration?.nutrientRange != nutrientRange && nutrientRange != null
        Logger.i("Is modified value updated: isNutrientChanged = $isNutrientChanged")
        val isMoistureChanged = configuration?.moistureRange != moistureRange && moistureRange != null
        Logger.i("Is modified value updated: isMoistureChanged = $isMoistureChanged")

        // E.g. model id set, no medium, name unchanged and a nutrient edit that differs: false ||
        // false || true || false gives true.
        return hasModel && (
            isModelChanged ||
                isNameChanged ||
                isNutrientChanged ||
                isMoistureChanged
            )
    }

    private fun isDefaultDeviceId(uuid: UUID?): Boolean {
        // Treats a missing id and the defaultDeviceId UUID alike as no model.
        return uuid == null || uuid == defaultDeviceId()
    }

    private fun sendConfigurationEvent(request: DeviceConfigurationRequest) {

        ConfigurationSentEvent(
            deviceConfiguration = request
        ).also {
            // The event carries the full request being sent.
            analytics.track(it)
        }
    }

    private fun updateConfiguration(config: DeviceConfigurationRequest): Completable {

        val update = updateDeviceConfigurationUseCase
            .update(config)
            .toCompletable()
            .doOnSubscribe { emitSendButtonEvent() }

        return retryConfigurationSend(update)
    }

    // Every failure shows a retry prompt; the send is repeated when the user confirms it
    private fun retryConfigurationSend(completable: Completable): Completable {

        // retryWhen builds a new retryProcessor for each subscription of the returned Completable.
        // take(1) per error means one confirmation triggers exactly one resubscription, and the
        // send waits with no timeout until the processor emits.
        return completable.retryWhen { error ->
            val retryProcessor = PublishProcessor.create<Any>()

            // The prompt is emitted in doOnNext before flatMap subscribes to the processor; since
            // a PublishProcessor drops values sent before that subscription, the processor may
            // only be fed after the prompt is shown.
            error
                .doOnNext { retrySend(it, retryProcessor) }
                .flatMap { retryProcessor.take(1) }
        }
    }

    private fun retrySend(e: Throwable, processor: PublishProcessor<Any>) {
        Logger.d(e, "Send configuration retry")
        // The first lambda pushes true into the processor, which resumes the send; the second
        // handler is given the same processor, and e is passed along with the prompt.
        configurationProcessor.onNext(
            ShowRetryAction(
                { processor.onNext(true) },
                RxDeviceConfigurationViewModelRetryConfigurationSendClosure1x1x2(processor),
                e
            )
        )
    }

    private fun emitSendButtonEvent() {
        // The handler is given allSubscriptions, the composite that holds the running send.
        configurationProcessor.onNext(
            ShowCancelledAction(RxDeviceConfigurationViewModelOnSendButtonClickedClosure2x1x1(allSubscriptions))
        )
    }

    companion object {

        private fun SelectMediumResult?.mapToGlobalId() = this?.globalId

        /**
         * Yields null when modelId is null, which postDeviceModelIfPresent then skips; otherwise
         * modelId is converted with toLong.
         */
        private fun DeviceConfiguration.mapToModel() = modelId?.let {

            ModelIdentity(
                globalId,
                it.toLong(),
                mediaName
            )
        }

        /**
         * A null medium gives null; otherwise its global id, local id and name carry over
         * unchanged.
         */
        private fun SelectMediumResult?.mapMediumToModel() = this?.let {

            ModelIdentity(
                globalId,
                localId,
                name
            )
        }

        private fun DeviceConfiguration.getMedia(): String? {
            return mediaName
        }

        private fun DeviceConfiguration.getDeviceName(): String? {
            return deviceName
        }
    }
}
