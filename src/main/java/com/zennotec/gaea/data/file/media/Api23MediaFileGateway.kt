/*
 * Saves photos using direct file paths in the shared Pictures directory. saveBitmap writes a
 * compressed bitmap to a timestamp-named file in a subfolder named by the photo_directory string,
 * then asks the media scanner to index it. saveNewPhoto copies an existing photo through the
 * inherited copyPhotoToNewUri and then deletes the source row. createValues and getContentUri
 * provide a TITLE-only row and the external images collection to MediaFileGateway.
 */
package com.zennotec.gaea.data.file.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zennotec.gaea.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class Api23MediaFileGateway(context: Context) : MediaFileGateway(context) {

    private fun broadcastScanFile(uri: Uri?) {
        // Let the media scanner index the new file
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = uri
        context.sendBroadcast(scanIntent)
    }

    override suspend fun saveNewPhoto(uri: Uri): Uri? {
        val newUri = copyPhotoToNewUri(uri)

        // The original row is deleted after its content has been copied, so only newUri refers to
        // the photo afterwards.
        contentResolver.delete(uri, null, null)

        return newUri
    }

    override fun createValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, timestamp())

        return values
    }

    override fun getContentUri(): Uri {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    override suspend fun writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat): Uri? =
        withContext(Dispatchers.IO) {
            val pictureDirectory = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            val outputFile = File(
                pictureDirectory.path,
                context.getString(R.string.photo_directory)
            )
            if (!outputFile.exists()) {
                // mkdirs also creates any missing parent folders, and it only runs when the
                // subfolder is absent.
                outputFile.mkdirs()
            }

            val timestamp = System.currentTimeMillis()

            val extension = extensionFor(format)
            // The name is the current epoch milliseconds plus the format's extension, so a save at
            // millisecond 1234 produces 1234.<extension>.
            val image = File(outputFile, "$timestamp.${extension}")
            image.outputStream().use {
                // jpegQuality is passed for every format, and lossless formats such as PNG ignore
                // it.
                bitmap.compress(format, jpegQuality, it)
                it.close()
            }
            val uri = Uri.fromFile(image)

            broadcastScanFile(uri)

            uri
        }
}
