package com.zennotec.gaea.ui.note

import android.net.Uri
import app.gallery.model.GalleryImage
import kotlinx.coroutines.flow.FlowCollector

/** Hands each copied image's Uri on as a new, not yet stored note image (NoteViewModelLoadImagesMap's step). */
class NoteViewModelLoadImagesMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(GalleryImage(null, value as Uri))
    }
}
