package results

import android.content.Intent
import navigation.ActivityResultAction

/** Maps one request code's activity result to the result the discover screen's view model takes. */
fun interface ActivityResultMapper {
    fun map(resultCode: Int, data: Intent?): ActivityResultAction?
}
