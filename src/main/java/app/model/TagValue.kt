package app.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * One tag's current value as its form edits it: [text] is the value (typed, or the picked option), [value] the
 * position of that value among the tag's [options] for the drop down; picking a position sets the text.
 */
class TagValue(val options: LiveData<out List<Any?>?>, stored: LiveData<String>) {
    val text = MediatorLiveData<String>().apply {
        addSource(stored) { value = it }
    }

    val value: MediatorLiveData<Int> = object : MediatorLiveData<Int>() {
        override fun setValue(index: Int?) {
            super.setValue(index)
            val picked = index?.let { options.value?.getOrNull(it) }
            if (picked != null && picked != text.value) text.value = picked.toString()
        }
    }.apply {
        addSource(options) { value = indexOf(text.value) }
        addSource(text) { value = indexOf(it) }
    }

    private fun indexOf(text: String?): Int = options.value?.indexOf(text)?.coerceAtLeast(0) ?: 0
}
