/*
 * Builds a share request for the app's log files and hands it to the system chooser, then closes
 * itself. onCreate calls shareLogs, which finds the log directory through the logback LOG_HOME
 * property and keeps only files ending in .log. createShareIntent then adds a recipient, a
 * subject, a device summary body and FileProvider URIs for those files. Any failure ends in a
 * toast, and the activity finishes in every case.
 */
package com.zennotec.gaea.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.FileProvider
import ch.qos.logback.classic.LoggerContext
import com.zennotec.gaea.R
import dagger.hilt.android.AndroidEntryPoint
import app.support.AppInfoSource
import java.io.File
import java.io.FilenameFilter
import java.util.Locale
import javax.inject.Inject
import org.slf4j.LoggerFactory
import timber.log.Timber

@AndroidEntryPoint
class ShareLogActivity : ShareLogActivityBase() {

    @Inject
    lateinit var environment: AppInfoSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception from finding the files or building the intent is shown with its message
        // instead of crashing the activity.
        try {
            shareLogs()
        } catch (exception: Exception) {
            showToast(getString(R.string.debug_get_logs_error, exception.localizedMessage))
        }

        // The activity has no screen of its own, so it closes right after the chooser is launched
        // or an error toast is shown.
        finish()
    }

    private fun shareLogs() {
        val files = listLogFiles()
        val intentShareFile = files?.let(::createShareIntent)

        try {
            startActivity(Intent.createChooser(intentShareFile, getString(R.string.debug_share_logs_title)))
        } catch (exception: ActivityNotFoundException) {
            showToast(getString(R.string.debug_no_sharing_app_error))
        }
    }

    private fun putSubject(intent: Intent) {
        val subject = getString(R.string.debug_share_logs_subject)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    private fun putRecipient(intent: Intent) {
        // EXTRA_EMAIL expects an array of addresses, so the single recipient is wrapped in a
        // one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.debug_share_logs_recipient)))
    }

    private fun putLogSummary(intent: Intent) {
        val info = environment.deviceInfo
        val logSummary = getString(R.string.debug_log_summary, info.appVersion, info.deviceName, info.androidVersion, info.sdkVersion, info.securityPatchLevel)
        Timber.i("Sending logs:")
        // The summary is written to the log and also used as the message body.
        Timber.i(logSummary)
        intent.putExtra(Intent.EXTRA_TEXT, logSummary)
    }

    private fun attachFiles(intent: Intent, files: Array<File>) {
        val logFiles = ArrayList<Uri>()

        for (file in files) {
            // The authority must match a FileProvider declared for the app. getUriForFile throws
            // for files outside its configured paths, and that ends in the onCreate error toast.
            val logFile = FileProvider.getUriForFile(this, "com.zennotec.gaea.fileprovider", file)
            logFiles.add(logFile)
        }

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, logFiles)
        // Without this flag the receiving app could not open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun createShareIntent(files: Array<File>): Intent {
        // SEND_MULTIPLE is used because EXTRA_STREAM carries a list of URIs rather than a single
        // one.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "text/plain"

        putRecipient(intent)
        putSubject(intent)
        putLogSummary(intent)
        attachFiles(intent, files)

        return intent
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun listLogFiles(): Array<File>? {
        val logHome = getLogHome()
        val logsDirectory = File(logHome)
        // listFiles returns null when the path is not a readable directory, and an empty array
        // when no file matches.
        return logsDirectory.listFiles(LogFileFilter())
    }

    private fun getLogHome(): String {
        // The cast only succeeds when SLF4J is bound to logback. A ClassCastException, or a
        // missing LOG_HOME, ends in the onCreate error toast.
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        return loggerContext.getProperty("LOG_HOME")
    }

    private class LogFileFilter : FilenameFilter {
        override fun accept(dir: File, filename: String): Boolean {
            // Locale.ROOT makes the check the same on every device locale, so "APP.LOG" matches as
            // well as "app.log".
            return filename.lowercase(Locale.ROOT).endsWith(".log")
        }
    }

    companion object
}
