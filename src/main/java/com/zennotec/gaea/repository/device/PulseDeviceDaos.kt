/*
 * Adapts the database's generic DAOs to typed device queries. Extension functions on PulseDatabase
 * build each wrapper from its matching source. The wrappers cast the untyped Rx results of
 * EntityRepository, CurrentRangeSource and ModelDao to composite device, range and media types,
 * and convert Flowables into Observables where callers observe. RangedValueTypeDao instead runs
 * raw SQL on the database itself. loadPairedDevices reads the paired devices from preferences.
 */
package com.zennotec.gaea.repository.device

import android.content.SharedPreferences
import app.database.dao.CurrentRangeSource
import app.database.dao.EntityRepository
import app.database.dao.ModelDao
import app.entity.CurrentRangeEntity
import app.entity.DeviceEntity
import com.zennotec.gaea.data.PulseDatabase
import composite.CompositeDeviceEntity
import composite.CompositeMediaEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import model.DeviceRequest

/** The observed devices as the settings file holds them. */
internal typealias ObservedDeviceSettings = app.device.PairedDevices

/**
 * with(this) puts the repository in scope as receiver for the readPairedDevices call on the
 * preferences.
 */
internal fun PulseDeviceRepository.loadPairedDevices(preferences: SharedPreferences): ObservedDeviceSettings =
    with(this) { preferences.readPairedDevices() }

internal fun PulseDatabase.pairedDeviceDao() = PairedDeviceDao(entityRepository())
internal fun PulseDatabase.currentRangeDao() = CurrentRangeDao(currentRangeSource())
internal fun PulseDatabase.rangedValueTypeDao() = RangedValueTypeDao(this)
internal fun PulseDatabase.locationDao() = LocationDao(modelDao())

/** The paired devices of an entity (the device DAO's queries; the identifier value is the MAC address). */
internal class PairedDeviceDao(private val dao: EntityRepository) {
    // The Flowable class is checked at run time but its element type is not. toObservable then
    // bridges to the Observable callers expect, dropping backpressure.
    @Suppress("UNCHECKED_CAST")
    fun observeDevice(macAddress: String, entityId: Long): Observable<CompositeDeviceEntity> =
        (dao.observeEntityByName(macAddress, entityId) as io.reactivex.Flowable<CompositeDeviceEntity>).toObservable()

    // A Maybe emits at most one device, or completes empty.
    @Suppress("UNCHECKED_CAST")
    fun findDevice(macAddress: String, entityId: Long): Maybe<CompositeDeviceEntity> =
        dao.observeEntity(macAddress, entityId) as Maybe<CompositeDeviceEntity>

    @Suppress("UNCHECKED_CAST")
    fun getDevice(id: Long): Single<CompositeDeviceEntity> = dao.getEntityById(id) as Single<CompositeDeviceEntity>

    @Suppress("UNCHECKED_CAST")
    fun observeDevices(entityId: Long): Observable<List<CompositeDeviceEntity>> =
        (dao.observeEntityById(entityId) as io.reactivex.Flowable<List<CompositeDeviceEntity>>).toObservable()

    fun update(device: DeviceEntity): Completable = dao.updateEntity(device)

    fun delete(id: Long): Completable = dao.deleteEntity(id)

    // Returns the id directly, where the other members return Rx types.
    fun insert(device: DeviceRequest): Long = dao.resolveEntityId(device)
}

/** The current ranges of a device per ranged value type. */
internal class CurrentRangeDao(private val dao: CurrentRangeSource) {
    @Suppress("UNCHECKED_CAST")
    fun observeRangedValue(deviceId: Long, typeId: Long): Observable<CurrentRangeEntity> =
        dao.observeRange(deviceId, typeId) as Observable<CurrentRangeEntity>

    @Suppress("UNCHECKED_CAST")
    fun findRangedValue(deviceId: Long, typeId: Long): Maybe<CurrentRangeEntity> =
        dao.getRange(deviceId, typeId) as Maybe<CurrentRangeEntity>

    @Suppress("UNCHECKED_CAST")
    fun insert(range: CurrentRangeEntity): Single<Long> = dao.saveRange(range) as Single<Long>
}

/** The rows of ranged_value_type, looked up by their type key. */
internal class RangedValueTypeDao(private val db: PulseDatabase) {
    /**
     * id is null when no row has the given type key.
     */
    class Type(val id: Long?)

    /**
     * Only the first matching row is read, and use closes the cursor even if reading throws.
     */
    fun getType(key: String): Type =
        db.query("SELECT _id FROM ranged_value_type WHERE type = ?", arrayOf<Any>(key)).use { cursor ->
            Type(if (cursor.moveToFirst()) cursor.getLong(0) else null)
        }
}

/** The medium (location) a device is set to, with its name and global id. */
internal class LocationDao(private val dao: ModelDao) {
    /**
     * Pairs the medium's composite name with its global id, wrapped in Uuid as a plain string
     * holder.
     */
    class Location(val name: composite.CompositeTextEntity, val location: Uuid)
    class Uuid(val uuid: String)

    /**
     * map runs only when the Maybe emits a medium, so an empty result stays empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun findLocation(mediaId: Long): Maybe<Location> =
        (dao.observeModel(mediaId) as Maybe<CompositeMediaEntity>)
            .map { Location(it.name, Uuid(it.mediaEntity.globalId)) }
}
