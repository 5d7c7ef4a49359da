package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The items of both lists, one after the other, as one list that follows both. */
class CombinedState(
    private val first: LiveData<MutableList<Any?>>,
    private val second: LiveData<MutableList<Any?>>
) : MediatorLiveData<List<Any?>>() {
    init {
        addSource(first) { combine() }
        addSource(second) { combine() }
    }

    private fun combine() {
        value = (first.value ?: emptyList<Any?>()) + (second.value ?: emptyList<Any?>())
    }
}
