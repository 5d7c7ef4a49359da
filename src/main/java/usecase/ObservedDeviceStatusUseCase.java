/*
 * monitor turns each emitted list of observed devices into its own inner status Flowable. The list
 * is narrowed to the first device of the requested type, and that device's scan advertisements are
 * then matched by MAC address and mapped to states. A timeout on silence emits DisconnectedState
 * and re-subscribes recursively, so one inner stream can run through many connect and disconnect
 * cycles.
 */
package usecase;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.device.BusyOrConnectionInfo;
import app.device.BusyState;
import app.device.ConnectedDevice;
import app.device.ConnectedState;
import app.device.Device;
import app.device.DisconnectedState;
import app.device.UnknownState;
import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import device.request.DeviceTypeHolder;
import devices.ObservedDevicesSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import scan.ScanSource;

/**
 * Follows the observed device through its advertisements: in reach and idle it is connected, while a connection to it
 * is open it is busy, and when no advertisement came for DISCONNECTED_AFTER_SECONDS it is disconnected. Name, firmware
 * version and battery come from the latest advertisement; before the first one the status is unknown.
 */
public final class ObservedDeviceStatusUseCase implements StatusUseCase {
    /**
     * The wait for the first advertisement and every later gap are both timed against this value;
     * an advertisement at 0 s followed by silence gives DisconnectedState at 10 s.
     */
    static final long DISCONNECTED_AFTER_SECONDS = 10;

    private final ObservedDevicesSource observedDevicesSource;
    private final ScanSource scanSource;

    public ObservedDeviceStatusUseCase(ObservedDevicesSource observedDevicesSource, ScanSource scanSource) {
        this.observedDevicesSource = observedDevicesSource;
        this.scanSource = scanSource;
    }

    @Override
    public Observable<Flowable<BusyOrConnectionInfo>> monitor(DeviceTypeHolder deviceType) {
        // Each emission of the observed-device list yields a new inner Flowable rather than one
        // merged stream.
        return ((Observable<?>) observedDevicesSource.observeDevices())
                .map(devices -> statusOf(observedOfType((List) devices, deviceType)));
    }

    /**
     * Returns the first device whose type is the same instance (==) as the requested one. Returns
     * null when the list is empty or nothing matches.
     */
    private static Device observedOfType(List devices, DeviceTypeHolder deviceType) {
        for (Object device : devices) {
            if (((Device) device).getDeviceType() == deviceType.getDeviceType()) {
                return (Device) device;
            }
        }
        return null;
    }

    private Flowable<BusyOrConnectionInfo> statusOf(Device observed) {
        if (observed == null) {
            return Flowable.just(UnknownState.INSTANCE);
        }
        // startWith makes UnknownState the first item. distinctUntilChanged then drops consecutive
        // statuses that are equal by equals, so repeated identical advertisements emit nothing
        // new.
        return watch(observed).startWith(UnknownState.INSTANCE).distinctUntilChanged();
    }

    private Flowable<BusyOrConnectionInfo> watch(Device observed) {
        // Every scan item is cast to ConnectedDevice and kept only if its MAC address equals the
        // observed one, so other sensors' advertisements never reset the timer.
        Flowable<ConnectedDevice> advertisements = ((Flowable<?>) scanSource.scan())
                .map(device -> (ConnectedDevice) device)
                .filter(device -> device.getMacAddress().equals(observed.getMacAddress()));
        return advertisements
                .map(ObservedDeviceStatusUseCase::statusOf)
                .timeout(Flowable.timer(DISCONNECTED_AFTER_SECONDS, TimeUnit.SECONDS),
                        status -> Flowable.timer(DISCONNECTED_AFTER_SECONDS, TimeUnit.SECONDS))
                .onErrorResumeNext(error -> error instanceof java.util.concurrent.TimeoutException
                        ? Flowable.<BusyOrConnectionInfo>just(new DisconnectedState(observed.getName())).concatWith(watch(observed))
                        : Flowable.error(error));
    }

    private static BusyOrConnectionInfo statusOf(ConnectedDevice device) {
        // A missing firmware version or advertisement data yields null fields instead of an
        // exception.
        String version = device.getFirmwareVersion() == null ? null : device.getFirmwareVersion().toString();
        Integer battery = device.getAdvertisementData() == null ? null : device.getAdvertisementData().getBatteryLevel();
        // DISCONNECTED means no connection to the sensor is open, so it counts as available
        // (ConnectedState); any other connection state counts as busy.
        if (device.getConnectionState() == ConnectionState.DISCONNECTED) {
            return new ConnectedState(version, device.getName(), battery);
        }
        return new BusyState(version, device.getName(), battery);
    }
}
