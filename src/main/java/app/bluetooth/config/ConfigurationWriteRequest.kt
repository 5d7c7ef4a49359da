/*
 * Wraps a configuration command type and a read/write mode as a BaseRequest for a user, and
 * returns both as its coefficients.
 */
package app.bluetooth.config

import com.zennotec.gaea.domain.bluetooth.data.entity.write.ReadWrite
import com.zennotec.gaea.domain.bluetooth.data.entity.write.configuration.ConfigurationCommandType
import app.onboarding.User
import request.BaseRequest
import request.Coefficient

class ConfigurationWriteRequest(
    auth: User,
    private val command: ConfigurationCommandType,
    private val readWrite: ReadWrite
): BaseRequest(auth) {
    override fun coefficients(): Array<Coefficient> = arrayOf(command, readWrite)

    /**
     * Equality and hashCode use only command and readWrite, so requests for different users
     * compare equal; the exact-class check means a subclass instance never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val that = other as ConfigurationWriteRequest

        if (command != that.command) return false
        return readWrite == that.readWrite
    }

    override fun hashCode(): Int {
        var result = command.hashCode()
        result = 31 * result + readWrite.hashCode()
        return result
    }

}
