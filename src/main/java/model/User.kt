package model

/** The signed-in user: the user's id, the organisation (entity) its data belongs to, and its name. */
interface User {
    val id: Long
    val organisationId: Long
    val name: String
    val userId: Long get() = id
}
