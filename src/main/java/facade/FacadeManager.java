/*
 * Picks a DeviceContext for a GATT connection by resolving service metadata through
 * ServiceRepository, then dispatching to a FacadeFactory chosen by the runtime class of the
 * service mode. findFacades works asynchronously: the list emitted by connection.disconnect() is
 * resolved to services, only the first ServiceInfo is used, its interface is looked up, and the
 * chosen factory builds the context. create does the same lookup synchronously when the caller
 * already knows the mode, device type and interface version. Both paths use the same factory map.
 */
package facade;

import io.reactivex.Maybe;

import io.reactivex.MaybeSource;

import app.device.GattGateway;

import app.device.request.GetServiceInterfaceRequest;

import app.device2.DeviceContext;

import app.state.ResultState;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.service.registry.ServiceInfo;

import app.service.registry.ServiceRepository;

import app.bluetooth.services.ServiceInterface;

import facade.FacadeProvider;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FacadeManager implements FacadeProvider {

    private final ServiceRepository serviceRepository;
    /**
     * Maps ResultState subclasses (Class objects) to FacadeFactory values. Lookups use Kotlin
     * getValue, which throws NoSuchElementException when a mode class has no entry.
     */
    private final Map pulseFacadeFactoryMap;

    public FacadeManager(
            ServiceRepository serviceRepository,
            Map pulseFacadeFactoryMap
    ) {
        Intrinsics.checkNotNullParameter(serviceRepository, "serviceRepository");
        Intrinsics.checkNotNullParameter(pulseFacadeFactoryMap, "pulseFacadeFactoryMap");
        this.serviceRepository = serviceRepository;
        this.pulseFacadeFactoryMap = pulseFacadeFactoryMap;
    }

    @Override
    public Maybe findFacades(GattGateway connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");

        return connection.disconnect().flatMapMaybe((value) -> facadesForServices(this, connection, (List) value));
    }

    private static final MaybeSource facadesForServices(FacadeManager manager, GattGateway connection, List list) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(connection, "$connection");
        Intrinsics.checkNotNullParameter(list, "list");

        // Only the first resolved ServiceInfo drives the facade and further matches are ignored. A
        // null from firstOrNull is handed to toSingleOrEmpty rather than dereferenced.
        return RxExtensionsKt.toSingleOrEmpty(kotlin.collections.CollectionsKt.firstOrNull(manager.serviceRepository.resolveServices(list)))
                .flatMap((value) -> facadeForService(manager, connection, (ServiceInfo) value));
    }

    private static final MaybeSource facadeForService(FacadeManager manager, GattGateway connection, ServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(connection, "$connection");
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");

        // The interface lookup key is the service's device type, interface version and mode, the
        // same triple that create builds from its arguments.
        GetServiceInterfaceRequest request = new GetServiceInterfaceRequest(
                serviceInfo.getDeviceType(),
                serviceInfo.getInterfaceVersion(),
                serviceInfo.getMode()
        );
        return RxExtensionsKt.toSingleOrEmpty(manager.serviceRepository.findInterface(request))
                .map((value) -> pulseFacadeFor(manager, serviceInfo, connection, (ServiceInterface) value));
    }

    private static final DeviceContext pulseFacadeFor(FacadeManager manager, ServiceInfo serviceInfo, GattGateway connection, ServiceInterface it) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(serviceInfo, "$serviceInfo");
        Intrinsics.checkNotNullParameter(connection, "$connection");
        Intrinsics.checkNotNullParameter(it, "it");

        // The factory is chosen by the mode's runtime class, not by the mode value. The MAC
        // address for the request is taken from the connection itself.
        FacadeFactory factory = (FacadeFactory) MapsKt.getValue(manager.pulseFacadeFactoryMap, serviceInfo.getMode().getClass());
        return factory.create(new GetFacadeRequest(connection, it, connection.getAddress()));
    }

    @Override
    public DeviceContext create(
            GattGateway connection,
            ResultState mode,
            DeviceType deviceType,
            String interfaceVersion
    ) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(interfaceVersion, "interfaceVersion");

        GetServiceInterfaceRequest request = new GetServiceInterfaceRequest(deviceType, interfaceVersion, mode);
        // Here the interface is not wrapped as in facadeForService, and GetFacadeRequest's
        // constructor null-checks it. A lookup that yields null therefore fails at the request
        // construction below.
        ServiceInterface serviceInterface = serviceRepository.findInterface(request);
        FacadeFactory factory = (FacadeFactory) MapsKt.getValue(pulseFacadeFactoryMap, mode.getClass());
        return factory.create(new GetFacadeRequest(connection, serviceInterface, connection.getAddress()));
    }
}
