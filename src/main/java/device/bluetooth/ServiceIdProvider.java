package device.bluetooth;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import java.util.Collection;
import java.util.UUID;

import app.state.ResultState;

/** Classifies advertised service ids: the device type, mode and interface version they stand for. */
public interface ServiceIdProvider {
    Collection<UUID> getSupportedServiceIds();

    Collection<UUID> getDeprecatedServiceIds();

    boolean isFutureServiceId(UUID serviceId);

    DeviceType getDeviceType(UUID serviceId);

    ResultState getMode(UUID serviceId);

    String getInterfaceVersion(UUID serviceId);
}
