/*
 * Runs device monitoring and device updates inside an Android service that local clients reach
 * through LocalBinder, which returns the service itself as a DeviceMonitor.
 * AndroidInjection.inject in onCreate fills the collaborators, and the logger is then built from
 * settingsStore, so no other method may run before onCreate. Starting monitoring or an update
 * makes the service a started foreground service, and stopMonitoring undoes both. Every state
 * query reads deviceController.getState(), so the controller, not the service, owns the updating
 * and readiness state.
 */
package com.zennotec.gaea.device;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.InputStream;

import org.slf4j.Logger;

import com.zennotec.gaea.controller.AddressHandler;
import com.zennotec.gaea.controller.ConfigurationData;
import com.zennotec.gaea.controller.DeviceController;
import com.zennotec.gaea.controller.MonitorState;
import com.zennotec.gaea.logging.Log;
import com.zennotec.gaea.notification.NotificationFactory;

import dagger.android.AndroidInjection;

// Foreground service that monitors a device and runs device updates.
public class GaeaDeviceService extends Service implements DeviceMonitor {

    /**
     * These are filled by the injection call in onCreate, and settingsStore must be ready by then
     * because the logger is built from it.
     */
    protected Log settingsStore;
    protected MonitorController monitor;
    protected DeviceController deviceController;
    protected NotificationFactory notificationFactory;
    protected AddressHandler addressHandler;

    private Logger logger;

    private LocalBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public DeviceMonitor getService() {
            return GaeaDeviceService.this;
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, GaeaDeviceService.class);
    }

    /**
     * Starting the service with its own intent, rather than only binding to it, keeps it alive
     * after clients unbind. startForeground then shows the factory's notification under id 101,
     * which stopForeground(true) removes later.
     */
    private void startAsForeground() {
        Intent intent = createIntent(this);
        startService(intent);
        startForeground(101, notificationFactory.createNotification());
    }

    public GaeaDeviceService() {
    }

    @Override
    public void stopMonitoring() {
        logger.debug("stopMonitoring");

        monitor.stop();

        stopForeground(true);
        stopSelf();
    }

    @Override
    public void setConfiguration(ConfigurationData data) {
        deviceController.setConfiguration(data);
    }

    @Override
    public void setAddress(String address) {
        addressHandler.setAddress(address);
    }

    @Override
    public void startMonitoring(String address, long interval) {
        logger.debug("startMonitoring [{}, {}]: isUpdating = {}", address, interval, isUpdating());

        // This is read before start because afterwards it would always be true. A second
        // startMonitoring call with a new address or interval restarts the monitor but does not
        // start the service or post the notification again.
        boolean isMonitoring = monitor.isMonitoring();
        monitor.start(address, interval);

        if (!isMonitoring) {
            startAsForeground();
        }
    }

    @Override
    public void startUpdate(String address, String modelLabel, InputStream data, boolean upgrade) {
        logger.debug("startUpdate - stopping monitoring");

        // Monitoring stops before the update begins. The service is then made foreground even if
        // it already was, so the update runs with the notification shown.
        monitor.stop();

        startAsForeground();

        deviceController.update(address, modelLabel, data, upgrade);
    }

    @Override
    public MonitorState getState() {
        return deviceController.getState();
    }

    @Override
    public boolean isUpdating() {
        return getState().isUpdating();
    }

    @Override
    public void reset() {
        getState().reset();
    }

    @Override
    public boolean isReady() {
        return getState().isReady();
    }

    @Override
    public IBinder onBind(Intent intent) {
        logger.debug("onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AndroidInjection.inject(this);

        logger = settingsStore.getLogger(GaeaDeviceService.class);

        logger.debug("onCreate");
    }

    @Override
    public void onDestroy() {
        logger.debug("onDestroy");

        // Stops the monitor when the system destroys the service, even if stopMonitoring was never
        // called.
        monitor.stop();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       logger.debug("onStartCommand ({})", startId);

       // START_STICKY asks the system to recreate the service after it is killed. The intent
       // carries nothing that this method reads.
       return START_STICKY;
    }

}
