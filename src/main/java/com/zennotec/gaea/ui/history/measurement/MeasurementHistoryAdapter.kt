/*
 * Shows a paged list of history entries in which each entry is either a date header or an item,
 * and each item is either a gallery note or a measurement. getItemViewType maps each entry to one
 * of three view-type numbers, and onCreateViewHolder turns that number into the matching holder.
 * onBindViewHolder then casts the holder back and binds the entry to it. Every bind passes in the
 * same lifecycle owner, click listener and selection state. Measurement holders come from the
 * injected factory, so each screen chooses its own measurement row.
 */
package com.zennotec.gaea.ui.history.measurement

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.features.PulseFeatures
import app.gallery.model.GalleryImageLabel
import historylist.MeasurementHistoryListener
import app.history2.DateViewHolder
import app.history2.EntryViewHolder as NoteViewHolder
import app.history2.SelectionState
import app.result.Result2

class MeasurementHistoryAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val listener: MeasurementHistoryListener,
    private val deleteListener: SelectionState,
    private val pulseFeatures: PulseFeatures,
    private val createViewHolder: (ViewGroup, PulseFeatures) -> RecyclerView.ViewHolder,
) : PagingDataAdapter<Result2, RecyclerView.ViewHolder>(
    diffCallback = DIFF_CALLBACK
) {
    /**
     * These three numbers tie getItemViewType to onCreateViewHolder, so each one must keep the
     * same meaning in both places; 0 is used for headers.
     */
    private val legacyViewType = 0
    private val noteViewType = 1
    private val measurementViewType = 2

    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is Result2.Item -> viewTypeFor(item.data as HistoryItem)
        is Result2.Header -> legacyViewType
        // PagingDataAdapter gives null for a position that is not loaded yet, and that ends in
        // this exception.
        else -> throw UnsupportedOperationException("Unknown view")
    }

    /**
     * Only GalleryImageLabel gets note rows; every other item type falls through to the
     * measurement row.
     */
    private fun viewTypeFor(item: HistoryItem) = when (item) {
        is GalleryImageLabel -> noteViewType
        else -> measurementViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Result2.Item -> bindItem(holder, item.data as HistoryItem)
            is Result2.Header -> (holder as DateViewHolder).bind(
                item.data as viewmodel.CountViewModel,
                viewLifecycleOwner
            )
        }
    }

    private fun bindItem(
        holder: RecyclerView.ViewHolder,
        item: HistoryItem
    ) {
        // These casts rely on viewTypeFor having picked the holder: a note gets a NoteViewHolder,
        // and a measurement gets whatever the injected factory built.
        when (item) {
            is HistoryItem.HistoryMeasurement -> {
                (holder as MeasurementItemBinder).bind(
                    item,
                    viewLifecycleOwner,
                    listener,
                    deleteListener
                )
            }

            is GalleryImageLabel -> {
                (holder as NoteViewHolder).bind(
                    item,
                    viewLifecycleOwner,
                    listener,
                    deleteListener
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            noteViewType -> (NoteViewHolder.Companion::create)(parent)
            legacyViewType -> (DateViewHolder.Companion::create)(parent)
            measurementViewType -> createViewHolder(parent, pulseFeatures)
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Result2>() {
            // Identity here is full equality, so an edited entry is treated as a removal plus an
            // insertion, not as a change to one row.
            override fun areItemsTheSame(
                oldItem: Result2,
                newItem: Result2
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Result2,
                newItem: Result2
            ) = oldItem == newItem
        }
    }
}
