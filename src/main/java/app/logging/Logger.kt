package app.logging

import timber.log.Timber

/** The app's logger: each call goes to Timber, and from there to every tree the application planted. */
object Logger {
    fun d(t: Throwable, message: String) = Timber.d(t, message)

    fun debug(message: String) = Timber.d(message)

    fun i(message: String) = Timber.i(message)

    fun info(message: String) = Timber.i(message)

    fun log(message: String) = Timber.i(message)

    fun e(t: Throwable) = Timber.e(t)

    fun e(t: Throwable, message: String) = Timber.e(t, message)

    fun error(message: String) = Timber.e(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    fun logError(t: Throwable) = Timber.e(t)
}
