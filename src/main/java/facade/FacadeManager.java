package facade;

import F7.k_2;

import F7.m_2;

import app.device.GattGateway;

import app.device.request.GetServiceInterfaceRequest;

import app.device2.DeviceContext;

import app.state.ResultState;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.service.registry.ServiceInfo;

import app.service.registry.ServiceRepository;

import app.service.definition.ServiceInterface;

import app.facade.contract.FacadeProvider;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.rx.RxExtensionsKt;

import u8.l_2;

public final class FacadeManager implements FacadeProvider {

    private final ServiceRepository serviceRepository;
    private final Map pulseFacadeFactoryMap;

    public FacadeManager(
            ServiceRepository serviceRepository,
            Map pulseFacadeFactoryMap
    ) {
        l_2.f(serviceRepository, "serviceRepository");
        l_2.f(pulseFacadeFactoryMap, "pulseFacadeFactoryMap");
        this.serviceRepository = serviceRepository;
        this.pulseFacadeFactoryMap = pulseFacadeFactoryMap;
    }

    @Override
    public k_2 findFacades(GattGateway connection) {
        l_2.f(connection, "connection");

        return connection.disconnect().C((value) -> facadesForServices(this, connection, (List) value));
    }

    private static final m_2 facadesForServices(FacadeManager manager, GattGateway connection, List list) {
        l_2.f(manager, "this$0");
        l_2.f(connection, "$connection");
        l_2.f(list, "list");

        return RxExtensionsKt.firstMaybe(manager.serviceRepository.resolveServices(list))
                .u((value) -> facadeForService(manager, connection, (ServiceInfo) value));
    }

    private static final m_2 facadeForService(FacadeManager manager, GattGateway connection, ServiceInfo serviceInfo) {
        l_2.f(manager, "this$0");
        l_2.f(connection, "$connection");
        l_2.f(serviceInfo, "serviceInfo");

        GetServiceInterfaceRequest request = new GetServiceInterfaceRequest(
                serviceInfo.getDeviceType(),
                serviceInfo.getInterfaceVersion(),
                serviceInfo.getMode()
        );
        return RxExtensionsKt.toMaybe(manager.serviceRepository.findInterface(request))
                .D((value) -> pulseFacadeFor(manager, serviceInfo, connection, (ServiceInterface) value));
    }

    private static final DeviceContext pulseFacadeFor(FacadeManager manager, ServiceInfo serviceInfo, GattGateway connection, ServiceInterface it) {
        l_2.f(manager, "this$0");
        l_2.f(serviceInfo, "$serviceInfo");
        l_2.f(connection, "$connection");
        l_2.f(it, "it");

        FacadeFactory factory = (FacadeFactory) MapsKt.i(manager.pulseFacadeFactoryMap, serviceInfo.getMode().getClass());
        return factory.create(new GetFacadeRequest(connection, it, connection.getAddress()));
    }

    @Override
    public DeviceContext create(
            GattGateway connection,
            ResultState mode,
            DeviceType deviceType,
            String interfaceVersion
    ) {
        l_2.f(connection, "connection");
        l_2.f(mode, "mode");
        l_2.f(deviceType, "deviceType");
        l_2.f(interfaceVersion, "interfaceVersion");

        GetServiceInterfaceRequest request = new GetServiceInterfaceRequest(deviceType, interfaceVersion, mode);
        ServiceInterface serviceInterface = serviceRepository.findInterface(request);
        FacadeFactory factory = (FacadeFactory) MapsKt.i(pulseFacadeFactoryMap, mode.getClass());
        return factory.create(new GetFacadeRequest(connection, serviceInterface, connection.getAddress()));
    }
}
