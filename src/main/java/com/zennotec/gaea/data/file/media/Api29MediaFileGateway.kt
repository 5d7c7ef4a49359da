/*
 * Saves photos through MediaStore with no direct file access, as scoped storage requires.
 * saveBitmap inserts an image row that is marked pending, streams the compressed bitmap into it
 * through the ContentResolver, and then clears the pending flag. A photo received by saveNewPhoto
 * is already in MediaStore, so its Uri is returned unchanged. createValues adds a RELATIVE_PATH
 * built from the inherited pictureDirectory, so new rows land in that folder.
 */
package com.zennotec.gaea.data.file.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zennotec.gaea.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class Api29MediaFileGateway(context: Context) : MediaFileGateway(context) {

    override suspend fun saveNewPhoto(uri: Uri): Uri? {
        return uri
    }

    override fun createValues(): ContentValues {
        val values = ContentValues()

        values.put(MediaStore.Images.ImageColumns.TITLE, timestamp())
        // The trailing separator marks RELATIVE_PATH as a folder, so the image is stored inside
        // pictureDirectory.
        values.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            pictureDirectory.toString() +
                    File.separator
        )

        return values
    }

    override fun getContentUri(): Uri {
        return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }

    override suspend fun writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? {
        return withContext(Dispatchers.IO) {
            val collection = getContentUri()

            // This File is never opened and only builds the string Pictures/<photo_directory> for
            // RELATIVE_PATH.
            val pictureDirectory = File(
                Environment.DIRECTORY_PICTURES,
                context.getString(R.string.photo_directory)
            )

            val timestamp = System.currentTimeMillis()

            val extension = extensionFor(format)

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$timestamp.${extension}")
                put(MediaStore.Images.Media.MIME_TYPE, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
                put(MediaStore.Images.Media.DATE_ADDED, timestamp / 1000)
                put(MediaStore.Images.Media.DATE_MODIFIED, timestamp / 1000)
                put(MediaStore.Images.Media.SIZE, bitmap.byteCount)
                put(MediaStore.Images.Media.WIDTH, bitmap.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap.height)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    pictureDirectory.toString() +
                            File.separator
                )
                // While IS_PENDING is 1, other apps cannot see the item, so a half-written image
                // is never exposed.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            // Insert a pending content request.
            val uri = contentResolver.insert(collection, values)
            // When insert returns null, nothing is written and null is returned to the caller.
            if (uri != null) {
                // Write the image data to the content URI.
                try {
                    contentResolver.openOutputStream(uri, writeMode).use { out ->
                        bitmap.compress(format, jpegQuality, out!!)
                    }
                } catch (e: Exception) {
                    contentResolver.delete(uri, null, null)
                    throw e
                }

                // Finalize the pending request.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                // Setting IS_PENDING to 0 makes the finished image visible to other apps.
                contentResolver.update(uri, values, null, null)
            }
            uri
        }
    }
}
