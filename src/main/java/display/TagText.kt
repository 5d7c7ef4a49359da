package display

import androidx.lifecycle.LiveData

/** A tag value as text. */
interface TagText {
    val text: LiveData<String>
}

/** The text of a tag value that a LiveData holds. */
class TagTextLiveData(override val text: LiveData<String>) : TagText
