package media

import android.Manifest
import android.os.Build

/** The permissions the note screen asks for before it opens the camera or the gallery, by the device's API level. */
class MediaPermissionProvider {

    /** The camera writes its photo into MediaStore; before scoped storage (API 29) that needs the storage write permission. */
    val cameraPermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= 29) listOf(Manifest.permission.CAMERA)
        else listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Reading the picked images: the images permission from API 33, the storage read permission before. */
    val galleryPermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
