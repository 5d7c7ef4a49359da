/*
 * Sets up process-wide behaviour when the application is created: RxErrorHandler is installed, a
 * DiscoverListener is handed to Timber.plant, two startup messages are passed to Timber.i, and a
 * receiver for device-idle changes is registered. The receiver is kept in a field so onTerminate
 * can unregister that same instance. On each idle-state broadcast, DozeModeReceiver reads the
 * current state from PowerManager and reports it through Timber.i.
 */
package com.zennotec.gaea

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import discovery.DiscoverListener
import timber.log.Timber
import injection.BaseApplication
import app.strings.RxErrorHandler
import app.support.DeviceInfo

class AndroidApplication : BaseApplication() {

    /**
     * Holds the registered receiver so it can be unregistered later; null means none is currently
     * registered.
     */
    private var dozeReceiver: BroadcastReceiver? = null

    private fun setupCrashReporting() {
        Timber.plant(DiscoverListener())
    }

    private fun logAppStart() {
        val deviceInfo = DeviceInfo()
        // The device_info resource is a format string, and the five device values fill its
        // placeholders in the order they are passed.
        val template = getString(
            R.string.device_info,
            deviceInfo.getAppVersion(),
            deviceInfo.getDeviceName(),
            deviceInfo.getAndroidVersion(),
            deviceInfo.getSdkVersion(),
            deviceInfo.getSecurityPatchLevel()
        )

        Timber.run {
            i("App starting")
            i(template)
        }
    }

    private fun registerDozeReceiver() {
        Timber.i("Monitoring doze mode")

        // Broadcasts for this dynamically registered receiver are delivered to onReceive on the
        // main thread.
        dozeReceiver = DozeModeReceiver()
        registerReceiver(
            dozeReceiver,
            IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
        )
    }

    private fun unregisterDozeReceiver() {
        // The null check makes a call with no receiver registered do nothing, and clearing the
        // field stops a second unregister, which would throw IllegalArgumentException.
        dozeReceiver?.let {
            unregisterReceiver(dozeReceiver)
            dozeReceiver = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        RxErrorHandler.install()
        setupCrashReporting()
        logAppStart()
        registerDozeReceiver()
    }

    override fun onTerminate() {
        // Android does not call onTerminate on production devices, so in practice the receiver
        // stays registered for the life of the process.
        unregisterDozeReceiver()
        super.onTerminate()
    }

    class DozeModeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.run {
                i("**** doze mode receiver: ${intent.action} ****")

                // The broadcast only signals that the idle state changed, so the actual state is
                // read from PowerManager.
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (pm.isDeviceIdleMode) {
                    i("**** In doze mode ****")
                } else {
                    i("**** Not in doze mode ****")
                }
            }
        }
    }

}
