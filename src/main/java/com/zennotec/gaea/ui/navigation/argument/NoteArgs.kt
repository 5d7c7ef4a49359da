package com.zennotec.gaea.ui.navigation.argument

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

/**
 * Represents all possible arguments to the note screen.
 */
@Keep
@Parcelize
data class NoteArgs(
    /**
     * Contains the local id of the note.
     */
    val noteId: Long? = null,
    /**
     * Contains the optional id of the measurement the note is intended for.
     */
    val measurementId: Long? = null
) : Parcelable {

    companion object {
        /**
         * Returns the key in which a [NoteArgs] is stored in an argument [Bundle]
         */
        val key = NoteArgs::class.java.simpleName

        /**
         * Get the arguments from a bundle. If the bundle contains no argument, null will be returned.
         */
        fun fromBundle(bundle: Bundle?): NoteArgs? = bundle?.getParcelable(key)
    }

    fun toBundle(): Bundle = bundleOf(key to this)
}
