package com.zennotec.gaea.domain.history.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.gallery.model.GalleryImageLabel
import app.gallery.model.GalleryImageRepository
import app.history.NotesUseCase
import app.notes.NotesByUserSpec
import app.user.User
import com.zennotec.gaea.domain.GroupedListItem
import io.reactivex.Observable

/**
 * Use case of paged notes with date header items inserted wherever the day changes.
 */
class GetPagedNotesGroupedByDayUseCase(private val noteRepository: GalleryImageRepository) :
    NotesUseCase {

    override fun execute(user: User): Observable<PagingData<GroupedListItem<Any>>> {
        val pagedItems = noteRepository.findBySpec(NotesByUserSpec(user))
        return pagedItems.map { items
            ->
            withNoteDateHeaders(items)
        }
    }

    companion object {
        /**
         * For given list of notes, add header items between items where their timestamp is not the same day.
         */
        private fun withNoteDateHeaders(items: PagingData<GalleryImageLabel>): PagingData<GroupedListItem<Any>> {
            return items.map { GroupedListItem.Item(it) }.insertSeparators(
                generator = getAddTimestampHeaders()
            )
        }
    }
}
