/*
 * Backs a note editing screen by holding the edited note's state, deciding when a save is allowed
 * and turning user actions into navigation events. Back, delete and save push events into one
 * PublishProcessor, which is wrapped in BluetoothEvent and exposed to the screen as LiveData. Rx
 * work for loading, saving and deleting goes into one CompositeDisposable that is cleared in
 * onCleared, while photo capture and gallery picks run as coroutines in viewModelScope. The save
 * flag is recomputed whenever the title or the image set changes.
 */
package com.zennotec.gaea.ui.note

import app.flow.SelectIdAction
import app.flow.ShowConfirmationAction
import app.flow.ShowEditDoneAction
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennotec.gaea.ui.navigation.event.DisplayDeleteNoteConfirmationEvent
import app.dialog.BluetoothEvent
import extensions.addItems
import extensions.addTo
import extensions.applyCompletableSchedulers
import extensions.applyObservableSchedulers
import extensions.applySingleSchedulers
import extensions.debugLog
import formatting.DateFormatter
import app.gallery.model.GalleryImage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.logging.Logger
import app.permissions.MediaGateway
import navigation.NavigationEvent
import app.note.image.NoteImage
import app.note.image.NoteImageListener
import app.note.image.NoteViewModelPredicate
import app.extensions.RxExtensionsKt
import app.function.OneArgFunction
import app.note.image.NoteState
import app.note.image.NoteStateImpl
import app.note.image.NoteStateSource
import app.note.image.UiPulseNoteImage
import app.features.PulseFeatures
import app.request2.NoteDeleteRequest
import app.request2.NoteFetchRequest
import notes.NoteListing
import notes.NoteLookup
import notes.NoteSavingUseCase

class NoteViewModel @JvmOverloads constructor(
    private val saveNoteUseCase: NoteSavingUseCase,
    private val getNoteUseCase: NoteListing,
    private val deleteNoteUseCase: NoteLookup,
    private val dateFormatter: DateFormatter,
    private val pulseFeatures: PulseFeatures,
    private val note: NoteState = NoteStateImpl(),
    private val mediaGateway: MediaGateway
) : ViewModel(), NoteStateSource, NoteImageListener {

    private val disposables = CompositeDisposable()

    /**
     * A PublishProcessor keeps no backlog, so an event sent while the LiveData below has no active
     * observer is dropped rather than replayed.
     */
    private val processor = PublishProcessor.create<NavigationEvent>()
    private val events = LiveDataReactiveStreams.fromPublisher(processor.map { BluetoothEvent(it) })
    private val pendingEvent = MutableLiveData<Any>()
    private val title = note.title
    private val saveEnabled = MediatorLiveData<Boolean>()
    /**
     * Stored dates are in seconds and are scaled to milliseconds before formatting, so 1_700
     * becomes 1_700_000; the cast throws if the date holds anything other than a Long.
     */
    private val formattedDate = Transformations.map(note.date) { dateFormatter.format((it as Long) * 1000) }

    // A note without an id has not been stored yet
    private val dateMissing = Transformations.map(note.body) { it == null }
    /**
     * Each image is wrapped with this view model as its listener, so a remove tapped on an item
     * comes back through onRemoveImage; the !! throws if the image set is ever null.
     */
    private val imageItems =
        Transformations.map(note.images) { images -> images!!.map { UiPulseNoteImage(it, this) } }

    /**
     * Each call builds a new LiveData, which is true when the note images feature is switched off.
     */
    override fun getSecondaryLive(): MutableLiveData<Boolean> =
        MutableLiveData(!pulseFeatures.isEnableNoteImages())

    val isLoading = MutableLiveData<Boolean>(false)

    override fun getImageItemsLiveData(): LiveData<List<UiPulseNoteImage>> =
        imageItems

    val eventsLiveData
        get() = events

    val pendingEventLiveData: MutableLiveData<Any>
        get() = pendingEvent

    /**
     * Every read asks the gateway to create a new pending Uri; onPhotoCaptured and
     * clearCapturedPhoto pop it afterwards.
     */
    val photoUri: Uri?
        get() = mediaGateway.createPendingUri()

    val formattedDateLiveData: LiveData<String>
        get() = formattedDate

    val saveEnabledLiveData: MediatorLiveData<Boolean>
        get() = saveEnabled

    val dateMissingLiveData: LiveData<Boolean>
        get() = dateMissing

    val titleLiveData: MutableLiveData<String>
        get() = title

    init {
        // Seeds the flag before either source has emitted, so the screen has a value at once.
        saveEnabled.value = note.hasChanges()
        saveEnabled.addSource(title) { saveEnabled.value = canSave() }
        saveEnabled.addSource(note.images) { saveEnabled.value = canSave() }
    }

    override fun onRemoveImage(image: NoteImage) {
        // Removes every image in the set whose id matches the tapped one.
        RxExtensionsKt.removeIfFromLiveSet(note.images, NoteViewModelPredicate(OneArgFunction { (it as NoteImage).id == image.id }))
    }

    fun onBackClicked() {
        if (canSave()) {
            // With unsaved changes the user must confirm first; the confirmation carries the same
            // leave-with-null-id callback used by the else branch.
            processor.onNext(ShowConfirmationAction { emitNoteId(null) })
        } else {
            emitNoteId(null)
        }
    }

    fun onDeleteClicked() {
        processor.onNext(DisplayDeleteNoteConfirmationEvent(NoteViewModelOnDeleteClicked1(this)))
    }

    fun onSaveClicked() {
        if (canSave()) {
            // Save results go to callbacks that hold this view model; with nothing to save, the
            // screen is simply left.
            val single = saveNoteUseCase.saveNote(note)
                .applySingleSchedulers()
                .subscribe(NoteViewModelOnSaveClicked1(this), NoteViewModelOnSaveClicked2(this))

            single.addTo(disposables)
        } else {
            emitNoteId(null)
        }
    }

    fun clearCapturedPhoto() {
        mediaGateway.popPendingUri()
    }

    fun onPhotoCaptured() {
        viewModelScope.launch {
            // The pending Uri is popped first, so it is consumed even when loading the media then
            // yields null.
            val path = mediaGateway.popPendingUri() ?: return@launch
            val uri = mediaGateway.loadMedia(path) ?: return@launch
            note.images.addItems(GalleryImage(null, uri))
        }
    }

    // Saving needs a change against the stored note and some content left in it
    fun canSave(): Boolean {
        val title = this.title.value
        val imagePaths = note.images.value
        val isDirty = isDirty(title, imagePaths)
        // For a note not yet stored, with title "Hi" and an empty set, titleDiffers is true (null
        // versus "Hi"), the title is not blank, and hasContent is true, so saving is allowed.
        return isDirty && hasContent(title, imagePaths)
    }

    fun monitorNote(id: Long) {
        val d = getNoteUseCase.listNotes(NoteFetchRequest(id)).toObservable()
            .debugLog("NOTE - Note view model note received")
            .applyObservableSchedulers()
            .subscribe(
                NoteViewModelMonitorNote1(note),
                NoteViewModelMonitorNote2(this)
            )

        d.addTo(disposables)
    }

    private fun hasImagesSelected(imageUris: Set<NoteImage>?): Boolean {
        val count = imageUris?.size ?: 0
        // True when either the current set or the stored note has images, so removing every image
        // from a stored note still counts.
        if (count > 0) return true

        val savedImages = this.note.note?.items

        val savedCount = savedImages?.size ?: 0
        return savedCount > 0
    }

    private fun imagesChanged(imageUris: Set<NoteImage>?): Boolean {
        val savedImages = this.note.note?.items
        val savedCount = savedImages?.size
        val count = imageUris?.size
        // Only counts are compared, so swapping one image for another leaves the count equal and
        // counts as unchanged; a null set against a stored note with no items also differs (0
        // versus null).
        return savedCount != count
    }

    private fun imagesModified(imageUris: Set<NoteImage>?): Boolean =
        imagesChanged(imageUris) && hasImagesSelected(imageUris)

    /**
     * A blank title never counts as a change, so clearing the title alone does not enable saving.
     */
    private fun titleChanged(title: String?): Boolean =
        titleDiffers(title) && title != null && title.isNotBlank()

    private fun titleDiffers(title: String?): Boolean {
        val noteTitle = this.note.note?.label
        return noteTitle != title
    }

    private fun isDirty(title: String?, imageUris: Set<NoteImage>?): Boolean {
        val titleDirty = titleChanged(title)
        val imagesDirty = imagesModified(imageUris)
        return titleDirty || imagesDirty
    }

    private fun hasContent(title: String?, imageUris: Set<NoteImage>?): Boolean {
        val hasValidTitle = title != null && title.isNotBlank()
        val imageSize = imageUris?.size ?: 0
        val hasImages = imageSize > 0
        return hasValidTitle || hasImages
    }

    private fun emitNoteId(id: Long?) {
        val action = SelectIdAction(id)
        processor.onNext(action)
    }

    private fun emitReset() {
        val event = ShowEditDoneAction()
        processor.onNext(event)
    }

    private fun deleteNote() {
        // Without an id there is nothing stored to delete, so the call returns without an event.
        val id = note.body.value ?: return

        // The screen is left as soon as the delete is subscribed, before it finishes; the reset
        // event follows only on success, and a failure is just logged.
        val single = deleteNoteUseCase.find(NoteDeleteRequest(id))
            .applyCompletableSchedulers()
            .doOnSubscribe { emitNoteId(null) }
            .subscribe({
                emitReset()
            }, this::logErrors)

        single.addTo(disposables)
    }

    private fun logErrors(e: Throwable) {
        Logger.d(e, "MeasureViewModel threw an unexpected exception")
    }

    private fun loadImages(list: List<Uri>): Flow<NoteImage> {
        // Set on the calling thread; completion uses postValue because flowOn moves the upstream,
        // including onCompletion, onto the IO dispatcher.
        isLoading.value = true

        val uris = list.asFlow().onCompletion { isLoading.postValue(false) }
        @Suppress("UNCHECKED_CAST")
        return (NoteViewModelLoadImagesMap(NoteViewModelLoadImagesNotNull(uris, this)) as Flow<NoteImage>)
            .flowOn(Dispatchers.IO)
    }

    fun imagesPicked(images: List<Uri>) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so each image is added to the set as it arrives,
            // and the flow stops when the view model is cleared.
            loadImages(images).collect { image ->
                note.images.addItems(image)
            }
        }
    }

    override fun onCleared() {
        // Disposes every pending Rx subscription; the coroutines are cancelled by viewModelScope
        // on its own.
        disposables.clear()
        super.onCleared()
    }

    // Members of the view model its callbacks (NoteViewModelOnSaveClicked1 and the others) reach it by
    companion object {
        @JvmStatic
        fun getMediaGatewayOf(model: NoteViewModel): MediaGateway = model.mediaGateway

        @JvmStatic
        fun logErrorsAdapter(model: NoteViewModel, e: Throwable) = model.logErrors(e)

        @JvmStatic
        fun deleteNoteRef(model: NoteViewModel) = model.deleteNote()

        @JvmStatic
        fun emitNoteIdAdapter(model: NoteViewModel, id: Long?) = model.emitNoteId(id)

        @JvmStatic
        fun applyPredicate(filter: OneArgFunction, value: Any?): Boolean = filter.invoke(value) as Boolean
    }
}
