/*
 * A cold flow: each collect starts a new upstream collection, with the downstream collector
 * wrapped in NoteViewModelLoadImagesMapCollector.
 */
package com.zennotec.gaea.ui.note

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoteViewModelLoadImagesMap(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(NoteViewModelLoadImagesMapCollector(collector))
    }
}
