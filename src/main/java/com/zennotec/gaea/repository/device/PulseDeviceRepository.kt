/*
 * Serves Pulse sensor device data by joining database rows with per-user SharedPreferences files.
 * A device read is combined with its location name and uuid and its moisture and conductivity
 * ranges into a DeviceConfiguration stream. Writes update the device row, then both ranges, then
 * the stored configuration count, in that order. Measurement counts, stability flags,
 * configuration counts and the observed device per device type are kept in a preferences file
 * named by the settings prefix plus a user or account id. One serialized behavior subject, shared
 * by every caller, carries the observed devices.
 */
package com.zennotec.gaea.repository.device

import app.state.MacAddress
import android.content.Context
import android.content.SharedPreferences
import com.zennotec.gaea.R
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.data.schema.dao.localizedName
import com.zennotec.gaea.data.schema.entity.RangedValueType
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.utility.preferences.PreferenceBool
import com.zennotec.gaea.utility.preferences.PreferenceInt
import com.zennotec.gaea.utility.preferences.PreferenceString
import model.pulse.DeviceConfiguration
import model.pulse.PulseDeviceConfiguration
import configuration.RangeSetting
import app.device.Device
import device.ObservedDevices
import app.entity.DeviceEntity
import entity.RangedValueEntity
import extensions.autoDispose
import extensions.emptyUuid
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.toCompletable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.rx2.rxSingle
import model.DeviceRequest as PairedDeviceRecord
import relation.CompositeDevice
import repository.ConfigurationCountResult
import repository.ConfigurationCountValue
import app.measurement4.DeviceRepository
import app.request.AddObservedDeviceRequest
import app.request.AddPairedDeviceRequest
import request.GetDeviceConfigurationRequest
import app.request.GetLatestConfigurationCountRequest
import app.request.GetLatestMeasurementCountRequest
import app.request.GetObservedDevicesRequest
import request.GetPairedDeviceRequest
import app.request.GetPairedDevicesRequest
import app.request.SetLatestMeasurementCountRequest
import app.request.UnpairDeviceRequest
import app.onboarding.User

class PulseDeviceRepository(
    db: PulseDatabase,
    internal val context: Context
) : DeviceRepository {
    /**
     * The DAO fields are created once from the database. The reading DAO holds per-device range
     * rows, the ranged value DAO turns a range type code into its id, and the location DAO
     * supplies the location name and uuid.
     */
    private val deviceDao = db.pairedDeviceDao()
    private val readingDao = db.currentRangeDao()
    private val rangedValueDao = db.rangedValueTypeDao()
    private val compositeDeviceDao = db.locationDao()

    // Emits the observed devices whenever they change in the user settings; serialized, as the settings' listener,
    // a fresh read and a newly observed device each emit on their own thread.
    private val observedDeviceSubject = io.reactivex.subjects.BehaviorSubject.create<ObservedDevices>().toSerialized()

    /**
     * combineLatest emits only after all four sources have emitted once. The two range streams
     * start with a default, and the name and id streams each emit exactly one value with a
     * fallback, so a configuration follows every device row without waiting for range rows.
     */
    override fun createMeasurementResult(request: GetDeviceConfigurationRequest): Observable<DeviceConfiguration> {
        val x = deviceDao.observeDevice(request.macAddress.value, request.user.createdAt)
            .flatMap { d ->
                Observables.combineLatest(observeDeviceName(d.device
                    .currentMediaId), observeRangedValues(d
                    .device, RangedValueType.Moisture), observeRangedValues(d
                    .device, RangedValueType.Conductivity), observeDeviceId(d
                    .device
                    .currentMediaId)
                ) { name, moisture, conductivity, rangedValueId ->
                    createConfiguration(
                        request.macAddress,
                        d.device.name,
                        name,
                        d.device.currentMediaId,
                        moisture,
                        conductivity,
                        rangedValueId
                    )
                }
            }
        return x
    }

    /**
     * Both values come from the same per-user file: the count defaults to 0 and the stable flag to
     * true. With a stored count of 3 and no stable key, the first emission is (3, true). Later
     * pairs depend on the subjects handed to the delegates' closures receiving values.
     */
    override fun createFrameReport(
        getLatestMeasurementCountRequest: GetLatestMeasurementCountRequest
    ): Observable<Pair<Int, Boolean>> {
        val countSubject = PublishSubject.create<Int>()
        val stableSubject = PublishSubject.create<Boolean>()

        val preferences = {
            context.getSharedPreferences(
                "$USER_SETTINGS_PREFERENCES_NAME${getLatestMeasurementCountRequest.userId}",
                Context.MODE_PRIVATE
            )
        }

        // The key is the MAC value followed by the count suffix. createSettingsRequest writes the
        // same key, so the two must keep the same format.
        val count: Int by PreferenceInt(
            "${getLatestMeasurementCountRequest.macAddress.value}$COUNT_PREFERENCE_KEY",
            0,
            preferences,
            PulseDeviceRepositoryGetLatestMeasurementCountCountClosure2(countSubject)
        )

        val isStable: Boolean by PreferenceBool(
            "${getLatestMeasurementCountRequest.macAddress.value}$IS_STABLE_PREFERENCE_KEY",
            true,
            preferences,
            PulseDeviceRepositoryGetLatestMeasurementCountIsStableClosure2(stableSubject)
        )

        // startWith reads the delegate when this line runs, not when a subscriber arrives, so a
        // late subscriber first sees the value stored at call time.
        val countObservable = countSubject.startWith(count)
        val stableObservable =
            stableSubject.startWith(isStable)
        return Observables.combineLatest(
            countObservable,
            stableObservable
        ) { latestCount, stable -> latestCount to stable }
    }

    /**
     * The device is looked up by MAC and the user's createdAt. When no row matches, the Maybe
     * completes empty.
     */
    override fun createStableCountResult(request: GetPairedDeviceRequest): Maybe<Device?> {
        val x = deviceDao.findDevice(request.macAddress.value, request.user.createdAt)
            .map { toDevice(it) }
        return x
    }

    override fun createDuration(id: Long): Single<Device?> {
        val x = deviceDao.getDevice(id)
            .map { toDevice(it) }
        return x
    }

    /**
     * mapNotNull drops only null rows, because toDevice returns null only for a null input.
     */
    override fun createStatusReport(getPairedDevicesRequest: GetPairedDevicesRequest): Observable<List<Device>> {
        val x = deviceDao.observeDevices(getPairedDevicesRequest.entityId)
            .map { devices -> devices.mapNotNull { toDevice(it) } }
        return x
    }

    /**
     * The lambda runs only when the Completable is subscribed, so nothing is stored until then.
     * The 0 default matters only for reads through this delegate.
     */
    override fun createPulseMeasurement(accountId: Long, macAddress: MacAddress, count: Int): Completable {
        val preferences = {
            context.getSharedPreferences("$USER_SETTINGS_PREFERENCES_NAME$accountId", Context.MODE_PRIVATE)
        }
        var latestCount: Int by PreferenceInt(
            "${macAddress.value}$CONFIG_COUNT_PREFERENCE_KEY",
            0,
            preferences
        )
        return { latestCount = count }.toCompletable()
    }

    /**
     * Here the default is -1, so a count that was never written can be told apart from a stored 0.
     * Single.just takes the value when this method is called, not when it is subscribed.
     */
    override fun createCountResult(
        getLatestConfigurationCountRequest: GetLatestConfigurationCountRequest
    ): Single<ConfigurationCountResult> {
        val preferences = {
            context.getSharedPreferences(
                "$USER_SETTINGS_PREFERENCES_NAME${getLatestConfigurationCountRequest.userId}",
                Context.MODE_PRIVATE
            )
        }
        val uuid = getLatestConfigurationCountRequest.macAddress.value
        val count: Int by PreferenceInt(
            "$uuid$CONFIG_COUNT_PREFERENCE_KEY",
            -1,
            preferences
        )
        return Single.just(count)
            .map<ConfigurationCountResult> { ConfigurationCountValue(it) }
    }

    /**
     * Both the count and the stable flag are written on subscription, under the same keys that
     * createFrameReport reads.
     */
    override fun createSettingsRequest(setLatestMeasurementCountRequest: SetLatestMeasurementCountRequest): Completable {
        val preferences = {
            context.getSharedPreferences(
                "$USER_SETTINGS_PREFERENCES_NAME${setLatestMeasurementCountRequest.userId}",
                Context.MODE_PRIVATE
            )
        }
        var count: Int by PreferenceInt(
            "${setLatestMeasurementCountRequest.macAddress.value}$COUNT_PREFERENCE_KEY",
            0,
            preferences
        )
        var isStable: Boolean by PreferenceBool(
            "${setLatestMeasurementCountRequest.macAddress.value}$IS_STABLE_PREFERENCE_KEY",
            true,
            preferences
        )
        return {
            setLatestMeasurementCountRequest.let {
                count = it.count
                isStable = it.isStable
            }
        }.toCompletable()
    }

    /**
     * mergeWith runs the database delete and the preference clearing concurrently, with no order
     * between them. The result completes once both complete. The database lookup uses createdAt,
     * while the preferences file uses syncedAt.
     */
    override fun createPhaseResult(unpairDeviceRequest: UnpairDeviceRequest): Completable {
        return deleteCompositeDevice(unpairDeviceRequest.device.macAddress, unpairDeviceRequest.user.createdAt)
            .mergeWith(clearObservedDeviceOnUnpair(unpairDeviceRequest.device, unpairDeviceRequest.user.syncedAt))
    }

    /**
     * If no device matches, the Maybe is empty and the Completable completes without writing
     * anything. Otherwise the row keeps its id, entity id, type id and deleted flag and takes the
     * new name and model id. The moisture range, the conductivity range and the count are then
     * written in sequence by andThen, and the count goes to the file named by syncedAt.
     */
    override fun createFilteredSignal(
        deviceConfiguration: DeviceConfiguration,
        user: User,
        configurationCount: Int
    ): Completable {
        return deviceDao.findDevice(deviceConfiguration.macAddress.value, user.createdAt)
            .flatMapCompletable { compositeDevice ->
                val deviceId = compositeDevice.device.id!!
                // Each insertRangedValue call looks up its range type id synchronously while this
                // chain is being built, before the update runs. A null device id throws above and
                // becomes an error of the Completable.
                deviceDao
                    .update(compositeDevice.device.copy(deviceId, compositeDevice.device.entityId, compositeDevice.device.deviceTypeId,
                        deviceConfiguration.deviceName, deviceConfiguration.modelId, compositeDevice.device.isDeleted
                    ))
                    .andThen(insertRangedValue(
                        deviceId,
                        RangedValueType.Moisture,
                        deviceConfiguration.moistureRange.min,
                        deviceConfiguration.moistureRange.max
                    ))
                    .andThen(insertRangedValue(
                        deviceId,
                        RangedValueType.Conductivity,
                        deviceConfiguration.nutrientRange.min,
                        deviceConfiguration.nutrientRange.max
                    ))
                    .andThen(createPulseMeasurement(user.syncedAt, deviceConfiguration.macAddress, configurationCount))
            }
    }

    /**
     * The preference key is the device type string and the value is the MAC, so each type holds at
     * most one observed device. On subscription the MAC is written first and then a
     * coroutine-backed Single is started. That Single's result is pushed into the shared subject,
     * and the returned Completable does not wait for it.
     */
    override fun createAmplitudeCurve(addObservedDeviceRequest: AddObservedDeviceRequest): Completable {
        val deviceInfo = addObservedDeviceRequest.device
        var observedDevice: String? by PreferenceString(
            deviceInfo.deviceType.toString(),
            "",
            {
                context.getSharedPreferences(
                    "$USER_SETTINGS_PREFERENCES_NAME${addObservedDeviceRequest.userId}",
                    Context.MODE_PRIVATE
                )
            }
        )
        return {
            observedDevice = deviceInfo.macAddress.value
            rxSingle(block = PulseDeviceRepositoryAddObservedDeviceClosure1x1(this, addObservedDeviceRequest))
                .subscribe(PulseDeviceRepositoryAddObservedDeviceClosure1x2(observedDeviceSubject))
        }.toCompletable()
    }

    /**
     * The record is built eagerly from the type name, the MAC definition, the entity id and the
     * name. The insert runs only on subscription.
     */
    override fun createSpectrum(addPairedDeviceRequest: AddPairedDeviceRequest): Completable {
        val pairedDevice = PairedDeviceRecord(
            addPairedDeviceRequest.device.deviceType.typeName,
            PairedDeviceRecord.Definition(addPairedDeviceRequest.device.macAddress.value),
            addPairedDeviceRequest.entityId,
            addPairedDeviceRequest.device.name
        )
        return {
            deviceDao.insert(pairedDevice)
        }.toCompletable()
    }

    /**
     * The listener is registered and the current snapshot is pushed as soon as this method is
     * called, before anyone subscribes. Because the subject is a behavior subject, subscribers get
     * the latest snapshot. Each call adds its own listener, and that listener is removed when its
     * stream is disposed.
     */
    override fun createWaveformResult(getObservedDevicesRequest: GetObservedDevicesRequest): Observable<ObservedDevices> {
        val pairedDevicesName =
            "$USER_SETTINGS_PREFERENCES_NAME${getObservedDevicesRequest.userId}"
        val sharedPreferences = context.getSharedPreferences(
            pairedDevicesName,
            Context.MODE_PRIVATE
        )
        val listener = createPreferenceListener(observedDeviceSubject)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        observedDeviceSubject.onNext(sharedPreferences.readPairedDevices())
        return observedDeviceSubject
            .doOnDispose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
            .autoDispose()
    }

    private fun SharedPreferences.getStringPreference(key: String) =
        getString(key, null)

    /**
     * Every device type is read under its toString key, and absent keys are skipped. If only one
     * type has a stored MAC, the map has one entry.
     */
    internal fun SharedPreferences.readPairedDevices() = ObservedDevices(
        DeviceType.entries
            .mapNotNull { type -> getStringPreference(type.toString())?.let { type to MacAddress(it) } }
            .toMap()
    )

    /**
     * The default range is emitted first, so consumers see a value before the database answers. A
     * device with a null id throws here.
     */
    private fun observeRangedValues(
        device: DeviceEntity,
        type: RangedValueType
    ): Observable<RangeSetting> {
        return readingDao
            .observeRangedValue(device.id!!, getRangeTypeId(type))
            .map { RangeSetting(it.min, it.max) }
            .startWith(initialRangedValue(type))
    }

    /**
     * A null media id is looked up as -1L. When the Maybe is empty, the localized none string is
     * emitted instead, so exactly one value is emitted.
     */
    private fun observeDeviceName(deviceId: Long?): Observable<String> {
        return compositeDeviceDao
            .findLocation(deviceId ?: -1L)
            .map { deviceConfiguration -> localizedName(deviceConfiguration.name, context) }
            .toSingle(context.getString(R.string.none))
            .toObservable()
    }

    /**
     * An empty lookup yields the empty UUID. A malformed stored uuid makes UUID.fromString throw,
     * and the stream then ends with an error.
     */
    private fun observeDeviceId(deviceId: Long?): Observable<UUID> {
        return compositeDeviceDao
            .findLocation(deviceId ?: -1L)
            .map { deviceConfiguration -> UUID.fromString(deviceConfiguration.location.uuid) }
            .toSingle(emptyUuid())
            .toObservable()
    }

    /**
     * This is a synchronous DAO call on the calling thread, and it throws if the type row has a
     * null id.
     */
    private fun getRangeTypeId(type: RangedValueType): Long = rangedValueDao.getType(type.code).id!!

    // Inserts the range when the device has none yet, otherwise overwrites its limits.
    private fun insertRangedValue(
        deviceId: Long,
        type: RangedValueType,
        newRangeMin: Float,
        newRangeMax: Float
    ): Completable =
        readingDao.findRangedValue(deviceId, getRangeTypeId(type))
            .toSingle(RangedValueEntity(null, deviceId, getRangeTypeId(type), newRangeMin, newRangeMax))
            .flatMap { rangedValue -> readingDao.insert(rangedValue.copy(rangedValue.id, deviceId, rangedValue.typeId, newRangeMin, newRangeMax)) }
            .ignoreElement()

    /**
     * The parameters are passed on in a different order: name, timeStamp, rangedValueId, mac, then
     * conductivity before moisture. Both ranges have the same type, so swapping them compiles but
     * gives each one the other's values.
     */
    internal fun createConfiguration(
        deviceId: MacAddress,
        mac: String,
        name: String,
        timeStamp: Long?,
        moisture: RangeSetting,
        conductivity: RangeSetting,
        rangedValueId: UUID
    ): DeviceConfiguration =
        PulseDeviceConfiguration(
            deviceId,
            name,
            timeStamp,
            rangedValueId,
            mac,
            conductivity,
            moisture
        )

    /**
     * Used as the first value of every range stream.
     */
    private fun initialRangedValue(type: RangedValueType) = RangeSetting(type)

    /**
     * A null composite gives null, and any other composite is wrapped in PulseDeviceInfo.
     */
    private fun toDevice(compositeDevice: CompositeDevice?): Device? =
        compositeDevice?.let { PulseDeviceInfo(it) }

    /**
     * When no row matches the MAC and user, the Completable completes without deleting anything.
     */
    private fun deleteCompositeDevice(macAddress: MacAddress, userId: Long): Completable =
        deviceDao.findDevice(macAddress.value, userId)
            .flatMapCompletable { deviceDao.delete(it.device.id!!) }

    // Forgets the observed device of this type when it is the one being unpaired.
    private fun clearObservedDeviceOnUnpair(device: Device, accountId: Long): Completable {
        // The read and the write happen only on subscription. The stored MAC is cleared only when
        // it equals the unpaired device's MAC, so a different device observed for the same type is
        // kept.
        var observedDevice: String? by PreferenceString(
            device.deviceType.toString(),
            "",
            { context.getSharedPreferences("$USER_SETTINGS_PREFERENCES_NAME$accountId", Context.MODE_PRIVATE) }
        )
        return {
            if (observedDevice == device.macAddress.value) {
                observedDevice = null
            }
            Unit
        }.toCompletable()
    }

    // Republishes the observed devices whenever a device type key changes.
    private fun createPreferenceListener(subject: io.reactivex.subjects.Subject<ObservedDevices>) =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (DeviceType.companion.fromTypeName(key!!) != null) {
                // The whole snapshot is read again, not only the changed key, so every emission is
                // complete. Changes to the count and flag keys do not trigger an emission unless
                // their key resolves to a device type.
                subject.onNext(preferences.readPairedDevices())
            }
        }

    /**
     * The file name is the prefix plus the id, so user 7 reads "com.zennotec.gaea.user.settings7".
     * Each key below is appended to a MAC value.
     */
    companion object {
        private const val USER_SETTINGS_PREFERENCES_NAME = "com.zennotec.gaea.user.settings"
        /**
         * The configuration count has its own key, separate from the measurement count key, so the
         * two counts never overwrite each other.
         */
        private const val CONFIG_COUNT_PREFERENCE_KEY = "config_count_preference_key"
        private const val COUNT_PREFERENCE_KEY = "count_preference_key"
        private const val IS_STABLE_PREFERENCE_KEY = "is_stable_preference_key"
    }
}
