package app.logging

import timber.log.Timber

/** The log trees the application can plant: Timber's debug tree, or one that drops every line. */
object LoggerFactory {
    object Default : Timber.DebugTree()

    object NoOp : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) = Unit
    }
}
