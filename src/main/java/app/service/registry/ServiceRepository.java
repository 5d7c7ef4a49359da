package app.service.registry;

import java.util.List;
import java.util.UUID;

import app.bluetooth.services.ServiceInterface;
import app.device.request.GetServiceInterfaceRequest;

/** Knows the devices' services: what the services of a connection stand for, and each mode's characteristic UUIDs. */
public interface ServiceRepository {
    /** The known services among these service ids, in their order. */
    List<ServiceInfo> resolveServices(List<UUID> serviceIds);

    /** The characteristics of that device type, interface version and mode; null when none are known. */
    ServiceInterface findInterface(GetServiceInterfaceRequest request);

    /** The measurement count limits of that device type and interface version; null when none are known. */
    app.bluetooth.Limits getLimits(app.device.request.GetReadingCountValuesRequest request);
}
