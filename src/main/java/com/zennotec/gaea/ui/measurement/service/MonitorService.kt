/*
 * Runs a foreground service that subscribes to the monitor model's live results and turns each
 * result into an action: opening device selection for a measurement, showing a message, or posting
 * a firmware notification. Callers drive it with intents from the companion factories. START
 * creates the channel, goes foreground and subscribes, while STOP and STOP_AND_CLOSE dispose the
 * subscription and stop the service. Each result reaches the handler methods through
 * delegateResults, where the result dispatches itself back to this service as a
 * MonitorResultHandler. One CompositeDisposable holding the subscription is shared by the start,
 * stop and destroy paths.
 */
package com.zennotec.gaea.ui.measurement.service

import analytics.Analytics

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.ui.common.ParcelableDevice
import com.zennotec.gaea.ui.main.MainActivity

import contracts.SelectDeviceContract

import dagger.hilt.android.AndroidEntryPoint

import extensions.addTo

import javax.inject.Inject

import app.logging.Logger

import app.notify.NotificationSink

import monitor.MonitorModel
import monitor.MonitorResultHandler

import monitorresult.FirmwareUpdateRequest
import monitorresult.MeasurementRequest
import monitorresult.MessageRequest
import monitorresult.MonitorResult

import tracking.MeasurementRequestedEvent

/**
 * Foreground service that keeps measurement monitoring running and shows the ongoing notification.
 */
@AndroidEntryPoint
class MonitorService : Service(), MonitorResultHandler {

    @Inject
    lateinit var model: MonitorModel

    @Inject
    lateinit var messageSender: NotificationSink

    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the results subscription so that the stop actions and onDestroy can end it.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable =
        io.reactivex.disposables.CompositeDisposable()

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Fills the injected fields explicitly through the generated component before super.onCreate
     * runs.
     */
    override fun onCreate() {
        (dagger.hilt.android.internal.managers.ServiceComponentManager(this).generatedComponent() as monitor.MonitorServiceInjector).injectInto(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i("Monitor service destroyed")
        // dispose, unlike clear, also disposes anything added afterwards, so it is used only on
        // the paths that end the service.
        disposables.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent or an unknown action does nothing and falls through to START_NOT_STICKY.
        when (intent?.action) {
            ACTION_START -> {
                Logger.i("Monitor service started")
                startMonitoring()
                // START_STICKY asks the system to recreate the service if it is killed while
                // monitoring.
                return START_STICKY
            }
            ACTION_STOP -> {
                Logger.i("Monitor service stopped")
                disposables.dispose()
                stopForeground(true)
                stopSelf()
            }
            ACTION_STOP_AND_CLOSE -> {
                Logger.i("Monitor service stopped from foreground notification")
                // Sends the close broadcast before stopping, so a receiver for ACTION_HANDLE_CLOSE
                // can react while the service still exists.
                broadcastClose()
                disposables.dispose()
                stopForeground(true)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                    NotificationChannel(
                        ONGOING_CHANNEL_ID,
                        getString(R.string.monitor_notification_name),
                        NotificationManager.IMPORTANCE_LOW)

            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    private fun createContentIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE gives a fixed tap target that opens MainActivity.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun delegateResults(result: MonitorResult) {
        // The result picks which handler method of this service to call.
        result.dispatchTo(this)
    }

    private fun buildNotification(): Notification {
        val contentIntent = createContentIntent(this)
        // The exit action fires ACTION_STOP_AND_CLOSE back at this service.
        val stopActionIntent = createStopAndClosePendingIntent(this)
        return NotificationCompat.Builder(this,
            ONGOING_CHANNEL_ID
                )
                .setSmallIcon(R.drawable.icon_notify)
                .setContentIntent(contentIntent).setContentTitle(
                    getText(R.string.monitor_status_connected))
                .addAction(R.drawable.icon_exit,
                        getString(R.string.action_exit),
                        stopActionIntent)
                .build()
    }

    private fun logErrors(e: Throwable) {
        Logger.e(e, "Monitor service threw an unexpected error")
    }

    private fun monitorMeasurements() {
        // An error ends the RxJava stream after logErrors runs, so no further results arrive until
        // the next START subscribes again.
        model.live().results().subscribe(this::delegateResults, this::logErrors).addTo(disposables)
    }

    private fun startForegroundNotification() {
        startForeground(ONGOING_NOTIFICATION_ID, buildNotification())
    }

    private fun broadcastClose() {
        val intent = Intent(ACTION_HANDLE_CLOSE)
        sendBroadcast(intent)
    }

    private fun startMonitoring() {
        // Clearing first means a repeated START replaces the old subscription rather than adding a
        // second one. The channel must exist before startForeground posts the notification.
        disposables.clear()
        createNotificationChannel()
        startForegroundNotification()
        monitorMeasurements()
    }

    override fun onMeasurementRequest(request: MeasurementRequest) {
        analytics.logEvent(MeasurementRequestedEvent(request.source, request.reason))

        // The device type is always Pulse here, whatever the request holds.
        val device = ParcelableDevice(request.deviceAddress, DeviceType.Pulse, request.deviceName)
        val intent = SelectDeviceContract().createIntent(this, device)
        // NEW_TASK is needed because the activity is started from a service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onMessageRequest(request: MessageRequest) {
        messageSender.show(request)
    }

    override fun onFirmwareUpdateRequest(request: FirmwareUpdateRequest) {
        // Reuses the ongoing channel but uses a separate id (102), so it does not replace the
        // foreground notification (101). A later firmware request replaces the earlier one.
        val notification = NotificationCompat.Builder(this, ONGOING_CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notify)
                .setContentIntent(createContentIntent(this))
                .setContentTitle(getString(R.string.new_firmware_title_1))
                .setContentText(request.notification.describe())
                .build()
        getSystemService(NotificationManager::class.java)?.notify(FIRMWARE_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val ONGOING_NOTIFICATION_ID = 101

        private const val FIRMWARE_NOTIFICATION_ID = 102

        private const val ONGOING_CHANNEL_ID = "com.zennotec.gaea.ONGOING_CHANNEL_ID"

        private const val ACTION_START = "com.zennotec.gaea.MonitorService.START"
        private const val ACTION_STOP = "com.zennotec.gaea.MonitorService.STOP"
        private const val ACTION_STOP_AND_CLOSE =
                "com.zennotec.gaea.MonitorService.STOP_AND_CLOSE"

        private const val ACTION_HANDLE_CLOSE = "com.zennotec.gaea.HANDLE_CLOSE_APPLICATION"

        fun createStartIntent(context: Context): Intent =
                Intent(context, MonitorService::class.java).apply { action = ACTION_START }

        fun createStopIntent(context: Context): Intent =
                Intent(context, MonitorService::class.java).apply { action = ACTION_STOP }

        fun createStopAndClosePendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, MonitorService::class.java)
            intent.action = ACTION_STOP_AND_CLOSE
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent for this service intent
            // before the new one is created.
            return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
