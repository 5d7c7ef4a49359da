/*
 * Sends a NoteDetailController to the note screen to edit a note or add one for a measurement; the
 * constructor chosen fixes both the id and the controller method.
 */
package com.zennotec.gaea.ui.navigation.event

import app.gallery.model.GalleryImageCollection
import navigation.NavigationEvent
import navigation.NavigationEventHandler
import navigation.NoteDetailController

class NavigateToNoteScreenEvent private constructor(private val noteId: Long, private val navigator: (NoteDetailController, Long) -> Unit) :
    NavigationEventHandler<NavigationEvent> {

    override fun triggerEvent(event: NavigationEvent) = navigate(event as NoteDetailController)

    /**
     * Navigates the given controller to the note screen.
     *
     * @param controller The controller to navigate
     */
    fun navigate(controller: NoteDetailController) = navigator(controller, noteId)

    /**
     * Edit path: the note's createdAt is the id passed to showEditNoteActivity.
     */
    constructor(note: GalleryImageCollection)
            : this(note.createdAt, NoteDetailController::showEditNoteActivity)

    /**
     * Add path: the measurement id goes to showAddNoteActivity.
     */
    constructor(measurementId: Long)
            : this(measurementId, NoteDetailController::showAddNoteActivity)

}
