/*
 * Immutable value for a connected device that implements ConnectedDevice by returning stored
 * values. Equality, hash and text form cover all thirteen constructor arguments. The MAC address
 * is derived once in the constructor from the address string. observeConnect invokes the stored
 * no-argument connect function afresh on every call. getConnectionStateFunction and
 * getConnectToFacadeFunction return the stored functions without calling them.
 */
package app.device;

import io.reactivex.Observable;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import advertisement.AdvertisementData;
import app.state.MacAddress;
import app.state.ResultState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import version.Version;

public final class ScannedDeviceResult implements ConnectedDevice {
   /**
    * Raw address string; this is the value compared, hashed and printed, while macAddress only
    * wraps it.
    */
   private final String address;
   private final String name;
   private final int signalStrength;
   private final String interfaceVersion;
   private final VersionStatus versionStatus;
   private final DeviceType deviceType;
   private final ResultState mode;
   private final Function3 connectToFacadeFunction;
   private final AdvertisementData advertisementData;
   private final Function0 monitorConnectionState;
   private final ConnectionState connectionState;
   private final Version firmwareVersion;
   private final Function0 connectFunction;
   private final MacAddress macAddress;

   /**
    * Rejects null for address, name, versionStatus, deviceType, monitorConnectionState,
    * connectionState and connectFunction. interfaceVersion, mode, connectToFacadeFunction,
    * advertisementData and firmwareVersion may be null, and equals, hashCode and toString all
    * tolerate that.
    */
   public ScannedDeviceResult(String address, String name, int signalStrength, String interfaceVersion, VersionStatus versionStatus, DeviceType deviceType, ResultState mode, Function3 connectToFacadeFunction, AdvertisementData advertisementData, Function0 monitorConnectionState, ConnectionState connectionState, Version firmwareVersion, Function0 connectFunction) {
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(versionStatus, "versionStatus");
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      Intrinsics.checkNotNullParameter(monitorConnectionState, "monitorConnectionState");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(connectFunction, "connectFunction");
      this.address = address;
      this.name = name;
      this.signalStrength = signalStrength;
      this.interfaceVersion = interfaceVersion;
      this.versionStatus = versionStatus;
      this.deviceType = deviceType;
      this.mode = mode;
      this.connectToFacadeFunction = connectToFacadeFunction;
      this.advertisementData = advertisementData;
      this.monitorConnectionState = monitorConnectionState;
      this.connectionState = connectionState;
      this.firmwareVersion = firmwareVersion;
      this.connectFunction = connectFunction;
      // Created once here, so getMacAddress returns the same object on every call; it is not
      // compared in equals or hashed, because address is.
      this.macAddress = new MacAddress(address);
   }

   public ResultState getMode() {
      return this.mode;
   }

   public MacAddress getMacAddress() {
      return this.macAddress;
   }

   public ConnectionState getConnectionState() {
      return this.connectionState;
   }

   public String getInterfaceVersion() {
      return this.interfaceVersion;
   }

   public AdvertisementData getAdvertisementData() {
      return this.advertisementData;
   }

   /**
    * Checks fields in declaration order and stops at the first difference. Function fields use
    * their own equals, so unless those objects define equality, two results match only when they
    * share the same function instances.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScannedDeviceResult)) {
         return false;
      } else {
         ScannedDeviceResult that = (ScannedDeviceResult)other;
         if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.signalStrength != that.signalStrength) {
            return false;
         } else if (!Intrinsics.areEqual(this.interfaceVersion, that.interfaceVersion)) {
            // versionStatus, deviceType and connectionState are compared by reference, while the
            // other object fields go through null-tolerant equality.
            return false;
         } else if (this.versionStatus != that.versionStatus) {
            return false;
         } else if (this.deviceType != that.deviceType) {
            return false;
         } else if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.connectToFacadeFunction, that.connectToFacadeFunction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.advertisementData, that.advertisementData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.monitorConnectionState, that.monitorConnectionState)) {
            return false;
         } else if (this.connectionState != that.connectionState) {
            return false;
         } else if (!Intrinsics.areEqual(this.firmwareVersion, that.firmwareVersion)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.connectFunction, that.connectFunction);
         }
      }
   }

   public DeviceType getDeviceType() {
      return this.deviceType;
   }

   public int getSignalStrength() {
      return this.signalStrength;
   }

   public String getName() {
      return this.name;
   }

   public int hashCode() {
      // Folds fields in declaration order with multiplier 31, counts nullable fields as 0 when
      // null, and lets int overflow wrap. For example, address "A" (hash 65), name "B" (hash 66)
      // and signalStrength -60 give ((65*31+66)*31-60)*31 = 1997981 before interfaceVersion is
      // added.
      int result = ((this.address.hashCode() * 31 + this.name.hashCode()) * 31 + this.signalStrength) * 31;
      String interfaceVersion = this.interfaceVersion;
      result = (((result + (interfaceVersion == null ? 0 : interfaceVersion.hashCode())) * 31 + this.versionStatus.hashCode()) * 31 + this.deviceType.hashCode()) * 31;
      ResultState mode = this.mode;
      result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
      Function3 connectToFacadeFunction = this.connectToFacadeFunction;
      result = (result + (connectToFacadeFunction == null ? 0 : connectToFacadeFunction.hashCode())) * 31;
      AdvertisementData advertisementData = this.advertisementData;
      result = (((result + (advertisementData == null ? 0 : advertisementData.hashCode())) * 31 + this.monitorConnectionState.hashCode()) * 31 + this.connectionState.hashCode()) * 31;
      Version firmwareVersion = this.firmwareVersion;
      return (result + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31 + this.connectFunction.hashCode();
   }

   public VersionStatus getVersionStatus() {
      return this.versionStatus;
   }

   /**
    * Returns the function given as monitorConnectionState; nothing in this class invokes it.
    */
   public Function0 getConnectionStateFunction() {
      return this.monitorConnectionState;
   }

   public Version getFirmwareVersion() {
      return this.firmwareVersion;
   }

   /**
    * Invokes connectFunction on every call and casts its result to Observable, so each caller gets
    * whatever stream that function returns; a result of another type throws ClassCastException.
    */
   public Observable observeConnect() {
      return (Observable)this.connectFunction.invoke();
   }

   /**
    * May return null, since the constructor does not check this argument.
    */
   public Function3 getConnectToFacadeFunction() {
      return this.connectToFacadeFunction;
   }

   /**
    * Prints every constructor argument in order, function objects included, through their own
    * toString.
    */
   public String toString() {
      return "ScannedDeviceResult(address=" + this.address + ", name=" + this.name + ", signalStrength=" + this.signalStrength + ", interfaceVersion=" + this.interfaceVersion + ", versionStatus=" + this.versionStatus + ", deviceType=" + this.deviceType + ", mode=" + this.mode + ", connectToFacadeFunction=" + this.connectToFacadeFunction + ", advertisementData=" + this.advertisementData + ", monitorConnectionState=" + this.monitorConnectionState + ", connectionState=" + this.connectionState + ", firmwareVersion=" + this.firmwareVersion + ", connectFunction=" + this.connectFunction + ")";
   }
}
