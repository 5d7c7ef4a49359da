/*
 * Keeps a user's identity fields in memory and its onboarded flag in that user's own settings
 * file, which is opened again on each access.
 */
package model

import android.content.SharedPreferences

/** A user as the database keeps it; [preferences] opens the settings file of a user id. */
class UserImpl(
    override val id: Long,
    override val organisationId: Long,
    private val name: String,
    private val preferences: (Long?) -> SharedPreferences
) : User {
    /**
     * Opened through the function on every read, keyed by this user's id.
     */
    val settings: SharedPreferences get() = preferences(id)

    override fun getName(): String = name

    /**
     * False until setOnboarded has stored a value.
     */
    override fun isOnboarded(): Boolean = settings.getBoolean("onboarded", false)

    override fun setOnboarded(onboarded: Boolean) {
        // apply writes to disk in the background, but a read right after still sees the new value
        // in memory.
        settings.edit().putBoolean("onboarded", onboarded).apply()
    }

    /**
     * Equality and hash use only id, organisation and name; the settings function is left out.
     */
    override fun equals(other: Any?): Boolean =
        other is UserImpl && other.id == id && other.organisationId == organisationId && other.name == name

    override fun hashCode(): Int = (id.hashCode() * 31 + organisationId.hashCode()) * 31 + name.hashCode()

    override fun toString(): String = "UserImpl(id=$id, organisationId=$organisationId, name=$name)"
}
