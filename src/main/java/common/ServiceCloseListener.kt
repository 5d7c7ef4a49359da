/*
 * Keeps one broadcast receiver for each registered activity, and that receiver finishes its
 * activity when the close action arrives. Calls to register and unregister must be paired, since
 * the map holds each activity until unregister removes it.
 */
package common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Closes the registered activity when the monitor service broadcasts that the app is to close
 * (MonitorService's stop-and-close action).
 */
class ServiceCloseListener {
    private val receivers = HashMap<Activity, BroadcastReceiver>()

    fun register(activity: Activity) {
        // A second register for the same activity is ignored, so an activity never gets two
        // receivers.
        if (receivers.containsKey(activity)) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                activity.finish()
            }
        }
        receivers[activity] = receiver
        ContextCompat.registerReceiver(activity, receiver, IntentFilter(ACTION_HANDLE_CLOSE), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    fun unregister(activity: Activity) {
        // Does nothing for an activity that was never registered or was already unregistered.
        receivers.remove(activity)?.let { activity.unregisterReceiver(it) }
    }

    private companion object {
        const val ACTION_HANDLE_CLOSE = "com.zennotec.gaea.HANDLE_CLOSE_APPLICATION"
    }
}
