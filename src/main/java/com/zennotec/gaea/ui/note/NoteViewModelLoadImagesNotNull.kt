/*
 * A flow that turns each upstream Uri into media loaded through the view model's media gateway.
 * Results are emitted one at a time, in upstream order, and only when they are non-null.
 */
package com.zennotec.gaea.ui.note

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteViewModelLoadImagesNotNull(
    private val upstream: Flow<Any?>,
    private val model: NoteViewModel,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a Uri makes this cast throw, which ends the collection.
                val image = NoteViewModel.getMediaGatewayOf(model).loadMedia(value as Uri)
                // Null results are not passed downstream.
                if (image != null) {
                    collector.emit(image)
                }
            }
        })
    }
}
