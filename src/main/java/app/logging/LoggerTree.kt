package app.logging

import timber.log.Timber

/** The tree the Logger's calls go to: Timber's forest of every planted tree. */
val Logger.tree: Timber.Forest
    get() = Timber
