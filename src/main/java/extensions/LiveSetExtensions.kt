package extensions

import androidx.lifecycle.MutableLiveData
import app.extensions.RxExtensionsKt

/** Adds items to the held Set (a new one when none is held) and writes it back, so observers see the change. */
fun <T> MutableLiveData<Set<T>>.addItems(vararg items: T) = RxExtensionsKt.addAllToLiveSet(this, *items)

