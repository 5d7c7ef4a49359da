/*
 * Immutable holder for the connection, service interface and MAC address a FacadeFactory needs to
 * build a DeviceContext. equals, hashCode and toString are value-based over all three fields.
 */
package facade;

import app.device.GattGateway;

import app.state.MacAddress;

import app.bluetooth.services.ServiceInterface;

import kotlin.jvm.internal.Intrinsics;

public final class GetFacadeRequest {

    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;

    /**
     * All three arguments are null-checked, so every getter returns non-null and hashCode can
     * dereference each field without a guard.
     */
    public GetFacadeRequest(GattGateway connection, ServiceInterface serviceInterface, MacAddress macAddress) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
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

    /**
     * Compares all three fields with their own equals, so two requests built from equal parts
     * match even when they are different objects.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetFacadeRequest)) return false;

        GetFacadeRequest otherRequest = (GetFacadeRequest) other;
        if (!Intrinsics.areEqual(connection, otherRequest.connection)) return false;
        if (!Intrinsics.areEqual(serviceInterface, otherRequest.serviceInterface)) return false;
        if (!Intrinsics.areEqual(macAddress, otherRequest.macAddress)) return false;

        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier fold. For field hashes 1, 2 and 3 the result is (1*31+2)*31+3 =
        // 1026. It stays consistent with equals because both use the same three fields.
        int result = connection.hashCode();
        result = 31 * result + serviceInterface.hashCode();
        result = 31 * result + macAddress.hashCode();
        return result;
    }

    public String toString() {
        return "GetFacadeRequest(connection=" + connection + ", serviceInterface=" + serviceInterface + ", macAddress=" + macAddress + ")";
    }
}
