package providers

import android.content.Intent
import javax.inject.Provider
import navigation.ActivityResultAction

/** Gives the mapper of one request code's activity result to the result a view model takes. */
fun interface ResultMapperProvider : Provider<ResultMapperProvider.ResultMapper> {
    fun interface ResultMapper {
        fun mapToResult(resultCode: Int, data: Intent?): ActivityResultAction?
    }
}
