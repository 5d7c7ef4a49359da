package com.zennotec.gaea.data.file.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The media writer of one storage generation: where a camera photo goes and how an image is written into the
 * app's picture directory.
 */
abstract class MediaFileGateway(context: Context) : MediaWriter(context) {

    /** Keeps the photo that the camera wrote to [uri]; returns the Uri under which it stays. */
    abstract suspend fun saveNewPhoto(uri: Uri): Uri?

    /** Writes bitmap as a new image of the picture directory; its Uri, or null. */
    protected abstract suspend fun writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): Uri?

    @Suppress("UNCHECKED_CAST")
    final override fun saveBitmap(image: Bitmap, format: Bitmap.CompressFormat, continuation: Continuation<*>): Any? {
        val write: suspend () -> Uri? = { writeBitmap(image, format) }
        return write.startCoroutineUninterceptedOrReturn(continuation as Continuation<Uri?>)
    }

    /** Writes the image behind [uri] as a new image of the picture directory. */
    protected suspend fun copyPhotoToNewUri(uri: Uri): Uri? =
        suspendCoroutineUninterceptedOrReturn { saveImage(uri, it) }
}
