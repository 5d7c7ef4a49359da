/*
 * Turns a scan result into a ScannedDeviceResult by classifying its service UUID with the
 * ServiceIdProvider. From that status it derives the type, mode, interface version and firmware
 * version. mapScanResult runs statusOf first and then deviceTypeOf; a null type stops the mapping
 * and returns null. The result carries a connector that connects only when invoked, and it turns
 * each GATT gateway the connection emits into a facade from the FacadeProvider.
 */
package device.scan;

import advertisement.AdvertisementData;
import scanner.ScanResult;

import io.reactivex.Observable;

import device.bluetooth.ServiceIdProvider;

import facade.FacadeProvider;

import app.device.ConnectedDevice;
import app.device.GattGateway;
import app.device.ScannedDeviceResult;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import java.util.Collection;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import app.state.ResultState;

import version.Version;

public final class ScanResultMapperImpl implements ScanResultMapper {
    private final ServiceIdProvider serviceIdProvider;
    private final FacadeProvider facadeFactory;
    /**
     * Fixed first component of every Version built here.
     */
    private final int protocolVersion = 3;

    public ScanResultMapperImpl(ServiceIdProvider serviceIdProvider, FacadeProvider facadeFactory) {
        this.serviceIdProvider = serviceIdProvider;
        this.facadeFactory = facadeFactory;
    }

    // Turns every established connection into a device facade for the given type, mode and version
    private final Function3 createConnector(Function0 connectFunction) {
        // The returned function takes its arguments in type, mode, version-string order and casts
        // them to those types. connectFunction runs once per invocation of the connector, not when
        // the connector is built.
        return (deviceType, mode, versionString) -> {
            Observable connection = (Observable) connectFunction.invoke();
            Function1 facadeFunction = gattGateway ->
                    facadeFactory.create((GattGateway) gattGateway, (ResultState) mode, (DeviceType) deviceType, (String) versionString);
            return connection.map(facadeFunction::invoke);
        };
    }

    private final DeviceType deviceTypeOf(VersionStatus status, ScanResult scanResult) {
        // FUTURE and INVALID yield null, which makes mapScanResult drop the scan; DEPRECATED
        // always maps to Pulse, whatever the service UUID.
        switch (status) {
            case SUPPORTED:
                return serviceIdProvider.getDeviceType(scanResult.getServiceUuid());
            case DEPRECATED:
                return DeviceType.Pulse;
            default:
                return null;
        }
    }

    private Version buildVersion(String interfaceVersion, Integer minorVersion) {
        if (interfaceVersion == null) {
            return null;
        }
        // Parses the interface version as the major number. For example, "2" with minor 5 gives
        // Version(3, 2, 5), while "2a" or a missing minor gives null.
        Number majorVersion = kotlin.text.StringsKt.toIntOrNull(interfaceVersion);
        if (majorVersion == null || minorVersion == null) {
            return null;
        }
        return new Version(this.protocolVersion, majorVersion.intValue(), minorVersion.intValue());
    }

    private final String versionStringOf(VersionStatus status, ScanResult scanResult) {
        // From mapScanResult, only SUPPORTED and DEPRECATED reach this point, because other
        // statuses return earlier.
        if (CollectionsKt.listOf(VersionStatus.SUPPORTED, VersionStatus.DEPRECATED).contains(status)) {
            return this.serviceIdProvider.getInterfaceVersion(scanResult.getServiceUuid());
        }
        return null;
    }

    private final ResultState modeOf(VersionStatus status, UUID serviceUuid) {
        if (CollectionsKt.listOf(VersionStatus.SUPPORTED, VersionStatus.DEPRECATED).contains(status)) {
            return serviceIdProvider.getMode(serviceUuid);
        }
        return null;
    }

    private final VersionStatus statusOf(UUID serviceUuid) {
        Collection<UUID> supported = serviceIdProvider.getSupportedServiceIds();
        // Checks in priority order: the supported list, then the deprecated list, then the future
        // test; a UUID that matches none is INVALID.
        return supported.contains(serviceUuid) ? VersionStatus.SUPPORTED
                : serviceIdProvider.getDeprecatedServiceIds().contains(serviceUuid) ? VersionStatus.DEPRECATED
                : serviceIdProvider.isFutureServiceId(serviceUuid) ? VersionStatus.FUTURE : VersionStatus.INVALID;
    }

    @Override
    public ConnectedDevice mapScanResult(ScanResult scanResult) {
        VersionStatus status = statusOf(scanResult.getServiceUuid());
        DeviceType type = deviceTypeOf(status, scanResult);
        // A null type means no device is produced, so callers must handle a null ConnectedDevice.
        if (type == null) {
            return null;
        }
        ResultState resultState = modeOf(status, scanResult.getServiceUuid());
        String interfaceVersion = versionStringOf(status, scanResult);
        String macAddress = scanResult.getMacAddress();
        String deviceName = scanResult.getDeviceName();
        DeviceType deviceType = type;
        int rssi = scanResult.getRssi();
        // Wraps the scan's connect function; the raw connect function is also passed on separately
        // below.
        Function3 connector = createConnector(scanResult.getConnectFunction());

        AdvertisementData advertisementData = scanResult.getAdvertisementData();
        Function0 disconnectFunction = scanResult.getDisconnectFunction();
        ConnectionState connectionState = scanResult.getConnectionState();
        AdvertisementData advertisement = scanResult.getAdvertisementData();
        // The minor version comes from the advertisement; when the advertisement data is missing,
        // the firmware version is null.
        Version firmwareVersion = buildVersion(interfaceVersion, advertisement != null ? advertisement.getMinorVersion() : null);
        Function0 connectFunction = scanResult.getConnectFunction();
        return new ScannedDeviceResult(macAddress, deviceName, rssi, interfaceVersion, status, deviceType, resultState, connector,
                advertisementData, disconnectFunction, connectionState, firmwareVersion, connectFunction);
    }
}
