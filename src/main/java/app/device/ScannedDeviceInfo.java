/*
 * Immutable scan result that implements ScannedDevice by returning the values it was built with.
 * It connects through a supplied three-argument function. The constructor rejects null for every
 * reference argument except advertisementData and firmwareVersion, which may be null.
 * observeConnect passes device type, mode and interface version to that function. It then casts
 * each emitted item to DeviceContext through two small static helpers before handing it on.
 */
package app.device;

import io.reactivex.Observable;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;

import advertisement.AdvertisementData;
import app.device2.DeviceContext;
import app.device2.SwitchCommands;
import app.state.MacAddress;
import app.state.ResultState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import version.Version;

public final class ScannedDeviceInfo implements ScannedDevice {
   private final MacAddress macAddress;
   private final String name;
   private final int signalStrength;
   private final String interfaceVersion;
   private final DeviceType deviceType;
   private final ResultState mode;
   /**
    * Called by observeConnect with deviceType, mode and interfaceVersion in that order; its result
    * is cast to Observable unchecked, so any other return type throws ClassCastException.
    */
   private final Function3 connectToFacadeFunction;
   private final AdvertisementData advertisementData;
   private final ConnectionState connectionState;
   private final Function0 getConnectionStateFunction;
   private final Version firmwareVersion;

   /**
    * Returns its argument unchanged after a null check; it is the body of the mapping function
    * that observeConnect builds.
    */
   private static final DeviceContext asSwitchCommands(DeviceContext it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }

   public ScannedDeviceInfo(MacAddress macAddress, String name, int signalStrength, String interfaceVersion, DeviceType deviceType, ResultState mode, Function3 connectToFacadeFunction, AdvertisementData advertisementData, ConnectionState connectionState, Function0 getConnectionStateFunction, Version firmwareVersion) {
      Intrinsics.checkNotNullParameter(macAddress, "macAddress");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(interfaceVersion, "interfaceVersion");
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(connectToFacadeFunction, "connectToFacadeFunction");
      Intrinsics.checkNotNullParameter(connectionState, "connectionState");
      Intrinsics.checkNotNullParameter(getConnectionStateFunction, "getConnectionStateFunction");
      this.macAddress = macAddress;
      this.name = name;
      this.signalStrength = signalStrength;
      this.interfaceVersion = interfaceVersion;
      this.deviceType = deviceType;
      this.mode = mode;
      this.connectToFacadeFunction = connectToFacadeFunction;
      this.advertisementData = advertisementData;
      this.connectionState = connectionState;
      this.getConnectionStateFunction = getConnectionStateFunction;
      this.firmwareVersion = firmwareVersion;
   }

   public ResultState getMode() {
      return this.mode;
   }

   public MacAddress getMacAddress() {
      return this.macAddress;
   }

   public String getInterfaceVersion() {
      return this.interfaceVersion;
   }

   /**
    * May return null, because the constructor does not check advertisementData.
    */
   public AdvertisementData getAdvertisementData() {
      return this.advertisementData;
   }

   public DeviceType getDeviceType() {
      return this.deviceType;
   }

   public String getName() {
      return this.name;
   }

   /**
    * May return null, because the constructor does not check firmwareVersion.
    */
   public Version getFirmwareVersion() {
      return this.firmwareVersion;
   }

   public Observable observeConnect() {
      // Connects through the facade; each emitted device context is the facade of the mode the device is in.
      Observable connection = (Observable)this.connectToFacadeFunction.invoke(this.getDeviceType(), this.getMode(), this.getInterfaceVersion());
      // Wraps the identity helper as a Kotlin function so that applyFunction can invoke it
      // generically.
      Function1 function = context -> asSwitchCommands((DeviceContext)context);
      // Every upstream item is checked and cast to DeviceContext; an item of any other type makes
      // map signal a ClassCastException as the stream's error.
      Observable mapped = connection.map(item -> applyFunction(function, item));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   /**
    * Bridges the lambda given to map and the Kotlin function: checks both arguments for null,
    * invokes the function and casts its result to DeviceContext.
    */
   private static final DeviceContext applyFunction(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (DeviceContext)function.invoke(value);
   }
}
