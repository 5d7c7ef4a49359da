package request

import encoding.ConverterBase

typealias Coefficient = encoding.Coefficient

/** A command of the signed-in user, written as its coefficients in order. */
abstract class BaseRequest(val user: Any?) : ConverterBase() {
    abstract fun coefficients(): Array<Coefficient>

    override fun toBytes(): ByteArray = pack(*coefficients())
}
