/*
 * Saves, loads and deletes notes and their images through the note, image, media and link DAOs,
 * and exposes them as gallery label and collection types. findById, findAll and findByQuery delete
 * notes along with their links. findByFilter inserts a note and then its images, and
 * findByCriteria and getUserNotes load full notes. Full notes are NoteWithImages objects that read
 * their images when they are built, while the paged list from findBySpec uses NoteListItem and
 * reads no images.
 */
package com.zennotec.gaea.repository.note

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import androidx.paging.rxjava3.flowable
import app.entity.NoteEntity
import app.entity.NoteMediaEntity
import app.entity.NoteMediaTypeEntity
import app.gallery.model.GalleryImageCollection
import app.gallery.model.GalleryImageItem
import app.gallery.model.GalleryImageLabel
import app.gallery.model.GalleryImageRepository
import app.gallery.model.GalleryImageSummary
import app.note.request.NoteSaveRequest
import app.note.request.NoteIdCriteria
import app.notes.NotesByUserSpec
import model.User
import com.zennotec.gaea.data.PulseDatabase
import com.zennotec.gaea.data.schema.entity.MediaType
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource

class PulseNoteRepository(db: PulseDatabase) : GalleryImageRepository {

    private val noteDao = db.noteDao()
    private val imageDao = db.imageDao()
    private val mediaDao = db.mediaDao()
    private val linkDao = db.linkDao()

    /**
     * Light list form of a note holding only id, time stamp and text; the id is unwrapped with !!,
     * so only saved notes can be wrapped.
     */
    class NoteListItem internal constructor(note: NoteEntity) : GalleryImageLabel {
        private val id = note.id!!
        private val timestamp = note.timeStamp
        private val text = note.textContent

        override fun getLabel(): String {
            return text
        }

        override fun nowMillis(): Long {
            return timestamp
        }

        override fun getNoteId(): Long {
            return id
        }
    }

    // Loads the note's images once, when the item is created
    class NoteWithImages internal constructor(
        note: NoteEntity,
        repository: PulseNoteRepository
    ) : GalleryImageCollection {
        private val id = note.id!!
        private val timestamp = note.timeStamp
        private val text = note.textContent
        /**
         * The image query runs synchronously on whichever thread builds the item, for example the
         * one mapping each getUserNotes emission.
         */
        private val images = repository.loadImages(note.id!!)

        override fun getLabel(): String {
            return text
        }

        override fun nowMillis(): Long {
            return timestamp
        }

        /**
         * Returns the note id, not a time; extractIds relies on this to collect the ids it
         * deletes.
         */
        override fun getCreatedAt(): Long {
            return id
        }

        override fun getItems(): Collection<GalleryImageSummary> {
            return images
        }
    }

    private fun loadImages(noteId: Long): Collection<GalleryImageSummary> {
        return imageDao.getByNote(noteId, MediaType.Image)
            .map { media -> GalleryImageItem(media.id, media.uri, media.primary) }
    }

    fun getUserNotes(user: User): Observable<List<GalleryImageCollection>> {
        // Every emission rebuilds all items, so each change to the user's notes repeats one image
        // query per note.
        return noteDao.observeUserNotes(user.userId)
            .map { notes ->
                notes.map { traslateToNoteItem(it) }
            }
    }

    override fun findById(l: Long): Completable {
        // andThen subscribes to the link deletion only after the note deletion completes, and an
        // error in the first skips the second.
        return noteDao.deleteById(l)
            .andThen(linkDao.deleteByNoteId(l))
    }

    override fun findAll(ids: List<Long>): Completable {
        // fromAction runs the bulk delete on subscription, and then the per-id link deletions are
        // merged and run together. An empty id list completes without deleting any links.
        return Completable.fromAction { noteDao.deleteByIds(ids) }
            .andThen(ids.map { linkDao.deleteByNoteId(it) }.let { Completable.merge(it) })
    }

    override fun findByQuery(user: User): Completable {
        // Only the first emitted list is used, so this deletes the notes present at subscription
        // time. If the stream completes without emitting, nothing is deleted.
        return getUserNotes(user).firstElement()
            .map { list -> extractIds(list) }
            .flatMapCompletable { ids -> findAll(ids) }
    }

    override fun findByFilter(request: NoteSaveRequest): Single<Long> {
        val entity =
            NoteEntity(request.id, request.user.userId, request.timestamp, request.text, false)
        // Images are linked to the id the insert emits, and that same id is what callers receive.
        return attachImages(noteDao.insert(entity), request.images)
    }

    private fun extractIds(list: List<GalleryImageCollection>): List<Long> {
        return list.map { it.getCreatedAt() }.toList()
    }

    override fun findByCriteria(request: NoteIdCriteria): Maybe<GalleryImageCollection> {
        return noteDao.getById(request.noteId)
            .map { traslateToNoteItem(it) }
    }

    override fun findBySpec(request: NotesByUserSpec): Flowable<PagingData<GalleryImageLabel>> {
        val user = request.user
        return Pager(
            config = PagingConfig(
                pageSize = 60,
                enablePlaceholders = true,
                maxSize = 200
            ),
            pagingSourceFactory = { createNotePagingSource(user) }).flowable
            .map { list -> mapNotePages(list) }
    }

    private fun mapNotePages(pagingData: PagingData<NoteEntity>): PagingData<GalleryImageLabel> {
        return pagingData
            .map { NoteListItem(it) }
    }

    private fun createNotePagingSource(user: User): PagingSource<Int, NoteEntity> {
        return noteDao.notesPagingSource(user.userId)
    }

    private fun traslateToNoteItem(note: NoteEntity): GalleryImageCollection {
        return NoteWithImages(note, this)
    }

    private fun attachImages(
        noteIdSingle: Single<Long>,
        images: Collection<GalleryImageItem>
    ): Single<Long> {
        return noteIdSingle.flatMap { noteId -> saveImagesForNote(images, noteId) }
    }

    // Stores the images under the image media type and then emits the note id
    private fun saveImagesForNote(
        images: Collection<GalleryImageItem>,
        noteId: Long
    ): SingleSource<Long> {
        // The image media type is fetched first because every stored image row needs its id.
        // toSingleDefault emits noteId only after the image insert completes.
        return mediaDao.getMediaType(MediaType.Image)
            .map { imageType ->
                buildImageEntities(images, noteId, imageType)
            }.flatMapCompletable { entities ->
                toNoteItemsSave(entities)
            }.toSingleDefault(noteId)
    }

    private fun toNoteItemsSave(list: List<NoteMediaEntity>): CompletableSource {
        // The list is spread into one vararg insert, so all image rows go to the DAO in a single
        // call.
        return imageDao.insert(*list.toTypedArray())
    }

    private fun buildImageEntities(
        list: Collection<GalleryImageItem>,
        noteKey: Long,
        imageType: NoteMediaTypeEntity
    ): List<NoteMediaEntity> {
        // Each row keeps the image's own id, uri and primary flag, and is tied to this note and
        // the image type; imageType.id!! requires the type row to have an id.
        return list.map { image ->
            NoteMediaEntity(
                image.id,
                noteKey,
                imageType.id!!,
                image.uri,
                image.primary
            )
        }
    }
}
