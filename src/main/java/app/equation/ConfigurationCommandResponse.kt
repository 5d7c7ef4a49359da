/*
 * Models the reply to a configuration command as one of five subtypes carrying an optional
 * integer. Equality needs the same runtime subtype and the same value, so CodeResponse(3) never
 * equals StatusResponse(3).
 */
package app.equation

sealed class ConfigurationCommandResponse(val value: Int?) {
    class CodeResponse(value: Int) : ConfigurationCommandResponse(value)
    class BusyResponse(value: Int) : ConfigurationCommandResponse(value)

    class ResultResponse(value: Int) : ConfigurationCommandResponse(value)

    class StatusResponse(value: Int): ConfigurationCommandResponse(value)

    class EmptyResponse private constructor(): ConfigurationCommandResponse(null) {
        companion object {
            /**
             * The private constructor makes this the only EmptyResponse instance, and its value is
             * null.
             */
            val EMPTY = EmptyResponse()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConfigurationCommandResponse

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, the same as any subtype holding 0; equals still tells them
        // apart by class.
        return value ?: 0
    }

}
