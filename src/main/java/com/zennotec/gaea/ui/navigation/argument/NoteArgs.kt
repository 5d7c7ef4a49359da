package com.zennotec.gaea.ui.navigation.argument

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf

/**
 * Represents all possible arguments to the note screen.
 */
@Keep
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

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(noteId)
        parcel.writeValue(measurementId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteArgs> {
            override fun createFromParcel(parcel: Parcel): NoteArgs = NoteArgs(
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Long::class.java.classLoader) as Long?
            )

            override fun newArray(size: Int): Array<NoteArgs?> = arrayOfNulls(size)
        }

        /**
         * Returns the key in which a [NoteArgs] is stored in an argument [Bundle]
         */
        val key = NoteArgs::class.java.simpleName

        /** The key of the note screen's result: the note that was saved, and its measurement. */
        const val RESULT_KEY = "note_result"

        /**
         * Get the arguments from a bundle. If the bundle contains no argument, null will be returned.
         */
        fun fromBundle(bundle: Bundle?): NoteArgs? = bundle?.getParcelable(key)
    }

    fun toBundle(): Bundle = bundleOf(key to this)
}
