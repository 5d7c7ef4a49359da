package facade;

import app.device.GattGateway;

import app.state.MacAddress;

import app.service.definition.ServiceInterface;

import u8.l_2;

public final class GetFacadeRequest {

    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;

    public GetFacadeRequest(GattGateway connection, ServiceInterface serviceInterface, MacAddress macAddress) {
        l_2.f(connection, "connection");
        l_2.f(serviceInterface, "serviceInterface");
        l_2.f(macAddress, "macAddress");
        this.connection = connection;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
    }

    public GattGateway getConnection() {
        return connection;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }

    public ServiceInterface getServiceInterface() {
        return serviceInterface;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetFacadeRequest)) return false;

        GetFacadeRequest otherRequest = (GetFacadeRequest) other;
        if (!l_2.a(connection, otherRequest.connection)) return false;
        if (!l_2.a(serviceInterface, otherRequest.serviceInterface)) return false;
        if (!l_2.a(macAddress, otherRequest.macAddress)) return false;

        return true;
    }

    public int hashCode() {
        int result = connection.hashCode();
        result = 31 * result + serviceInterface.hashCode();
        result = 31 * result + macAddress.hashCode();
        return result;
    }

    public String toString() {
        return "GetFacadeRequest(connection=" + connection + ", serviceInterface=" + serviceInterface + ", macAddress=" + macAddress + ")";
    }
}
