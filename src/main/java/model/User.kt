package model

/**
 * The signed-in user: the user's id, the organisation (entity) its data belongs to, and its name. The requests
 * read it as app.onboarding.User: createdAt is the entity its devices are saved under, syncedAt the user id
 * that keys its settings.
 */
interface User : app.onboarding.User {
    val id: Long
    val organisationId: Long
    override fun getName(): String
    val userId: Long get() = id

    /** Whether the user has been through the onboarding after logging in. */
    fun isOnboarded(): Boolean
    fun setOnboarded(onboarded: Boolean)

    override fun getCreatedAt(): Long = organisationId
    override fun getSyncedAt(): Long = id
    override fun getUpdatedAt(): Long = id
    override fun isEnabled(): Boolean = true
    override fun setEnabled(isEnabled: Boolean) {}
}
