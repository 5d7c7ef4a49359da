package extensions

import androidx.lifecycle.MutableLiveData
import app.extensions.RxExtensionsKt

/** Adds items to the held Set (a new one when none is held) and writes it back, so observers see the change. */
fun <T> MutableLiveData<Set<T>>.addItems(vararg items: T) = RxExtensionsKt.addAllToLiveSet(this, *items)

/** Removes the held Set's elements that filter accepts and writes it back. */
fun <T> MutableLiveData<Set<T>>.removeItemsIf(filter: (T) -> Boolean) =
    RxExtensionsKt.removeIfFromLiveSet(this) { filter(it as T) }
