package configuration

/** A configuration kept elsewhere for the user's sensor that the phone lacks: the count kept there against the local one. */
interface MissingConfiguration {
    val userId: Long
    val remoteCount: Int
    val localCount: Int
}
