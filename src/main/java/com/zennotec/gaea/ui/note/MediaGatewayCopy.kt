package com.zennotec.gaea.ui.note

import android.net.Uri
import app.permissions.MediaGateway
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Copies the picked image behind [uri] into the app's picture directory; the new image's Uri, or null. */
suspend fun MediaGateway.loadMedia(uri: Uri): Uri? =
    suspendCoroutineUninterceptedOrReturn { saveImage(uri, it) }
