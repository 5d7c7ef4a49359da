/*
 * Stores which user is current as a long in a shared preferences file and builds User objects from
 * the DAO's composite user-and-organisation rows. The value lastUserId (0) means that no user is
 * selected. observeRequest inserts a user and then persistUserId writes its id. userSubject emits
 * that id only after the write commits, and observeErrors turns each emitted id into a loaded
 * user. reset stores the sentinel again.
 */
package com.zennotec.gaea.repository.user

import android.content.Context
import android.content.Context.MODE_PRIVATE
import app.entity.OrganisationEntity
import app.entity.UserEntity
import composite.CompositeUserEntity
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.utility.preferences.PreferenceLong
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import extensions.toMaybe
import app.measurement.source.UserRepository
import model.User
import model.UserImpl
import request.SetCurrentUserRequest

class PulseUserRepository(db: PulseDatabase, private val context: Context) : UserRepository {

    private val userDao = db.userDao()
    private val userIdKey = "currentUserId"
    /**
     * Has no initial value, so observeErrors seeds it with the stored id; it receives only ids
     * whose write has committed.
     */
    private val userSubject = BehaviorSubject.create<Long>()
    /**
     * Used as the preference default and as the "no user" marker, so a fresh install reads as no
     * user selected.
     */
    private var lastUserId = 0L
    private val currentUserPreference =
        PreferenceLong(userIdKey, lastUserId, { context.getSharedPreferences("com.zennotec.gaea.user.settings", MODE_PRIVATE) })

    private val currentUser: Long by currentUserPreference

    override fun observeState(): Maybe<User> = getUserId().toMaybe()
            .flatMap { getMappedUserById(it).subscribeOn(Schedulers.io()) }

    /**
     * The stored id is read once, when the stream is built, and emitted first. Later committed ids
     * follow. Sentinel ids, as after reset, are dropped, and an id with no matching row emits
     * nothing.
     */
    override fun observeErrors(): Observable<User> = userSubject
        .startWith(currentUser)
        .filter { id -> id != lastUserId }
        .flatMapMaybe { id -> getMappedUserById(id) }
        .subscribeOn(Schedulers.io())

    // A stored id equal to lastUserId means that no user is selected
    override fun getUserId(): Long? {
        val id = currentUser
        return if ( id == lastUserId ) null else { id }
    }

    override fun getLastId(): Long? = getUserId()

    override fun observeRequest(request: SetCurrentUserRequest): Maybe<User> {
        val userEntity = UserEntity(request.id, request.userName, request.organisationId)
        val organisationEntity = OrganisationEntity(request.organisationId)
        val user = CompositeUserEntity(userEntity, organisationEntity)
        // The id returned by the insert, not request.id, is persisted and then reloaded, so the
        // emitted user is the stored row.
        return userDao.insertUser(user)
            .doOnSuccess { id -> persistUserId(id) }
            .flatMapMaybe { userId -> getMappedUserById(userId) }
    }

    override fun reset() {
        // Makes getUserId return null; the 0 pushed to userSubject is filtered out by
        // observeErrors.
        persistUserId(lastUserId)
    }

    private fun getMappedUserById(id: Long): Maybe<User> =
        userDao.getCompositeUserById(id).map(::mapEntityToUser)

    private fun mapEntityToUser(entity: CompositeUserEntity): User =
        UserImpl(entity.user.id, entity.organisation.id, entity.user.userName) { userId: Long? ->
            // Each user gets an own preferences file, suffixed with the user id
            val preferenceKey = userId?.let { "com.zennotec.gaea.user.settings$it" } ?: "com.zennotec.gaea.user.settings"
            context.getSharedPreferences(preferenceKey, MODE_PRIVATE)
        }

    private fun persistUserId(id: Long) {
        val isCommitted = context.getSharedPreferences("com.zennotec.gaea.user.settings", MODE_PRIVATE)
            .edit()
            .putLong(userIdKey, id)
            .commit()

        // commit writes synchronously and returns whether it succeeded, so subscribers never see
        // an id that the file does not hold.
        if (isCommitted) userSubject.onNext(id)
    }
}
