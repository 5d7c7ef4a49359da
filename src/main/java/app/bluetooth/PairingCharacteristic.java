/*
 * Drives the pairing characteristic over a GATT connection. toSetModeSingle writes a command's
 * bytes to the Pair characteristic and emits this object once the write succeeds. sendModeRequest
 * subscribes to Pair notifications and, for each notification stream, keeps only the byte arrays
 * the converter accepts and decodes them into MacAddress values. Both methods look up the
 * characteristic UUID through the ServiceInterface given at construction. Mode support and switch
 * completion are delegated to ModeCommands.CommandHelpers.
 */
package app.bluetooth;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.codec.Converter;
import app.command.CommandData;

import app.device.GattGateway;

import app.device2.ModeCommands;

import app.bluetooth.services.ServiceInterface;

import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class PairingCharacteristic implements ModeCommands {
   private final GattGateway connection;
   private final ServiceInterface serviceInterface;
   private final MacAddress macAddress;

   public PairingCharacteristic(GattGateway connection, ServiceInterface serviceInterface, MacAddress macAddress) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
      Intrinsics.checkNotNullParameter(macAddress, "macAddress");
      this.connection = connection;
      this.serviceInterface = serviceInterface;
      this.macAddress = macAddress;
   }

   // Keeps only the notifications the converter accepts and converts them.
   private static final Observable convertPairResponses(Converter $converter, Observable it) {
      Intrinsics.checkNotNullParameter($converter, "$converter");
      Intrinsics.checkNotNullParameter(it, "it");
      kotlin.jvm.functions.Function1 filter = data -> convertPairResponses$lambda$0($converter, (byte[]) data);
      // Arrays that isValid rejects are dropped silently rather than ending the stream with an
      // error, so decode only ever sees accepted input.
      Observable filtered = it.filter(o -> invokeFilter(filter, o));
      kotlin.jvm.functions.Function1 mapper = data -> convertPairResponses$lambda$1($converter, (byte[]) data);
      // The decoded value is cast to MacAddress; a converter that yields another type makes that
      // item fail with ClassCastException inside the stream.
      return filtered.map(o -> invokeMapper(mapper, o));
   }

   private static final boolean convertPairResponses$lambda$0(Converter $converter, byte[] data) {
      Intrinsics.checkNotNullParameter($converter, "$converter");
      Intrinsics.checkNotNullParameter(data, "data");
      return $converter.isValid(data);
   }

   private static final boolean invokeFilter(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   private static final MacAddress convertPairResponses$lambda$1(Converter $converter, byte[] data) {
      Intrinsics.checkNotNullParameter($converter, "$converter");
      Intrinsics.checkNotNullParameter(data, "data");
      return (MacAddress) $converter.decode(data);
   }

   private static final MacAddress invokeMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (MacAddress) $tmp0.invoke(p0);
   }

   /**
    * The written bytes are discarded and this object is emitted instead, so a caller can chain the
    * next command; a failed write errors the returned Single.
    */
   private final Single writePair(UUID uuid, byte[] data) {
      Single written = this.getBleClient().writeCharacteristic2(uuid, data);
      kotlin.jvm.functions.Function1 mapper = given -> writePair$lambda$2(this, (byte[]) given);
      Single result = written.map(o -> writePair$lambda$3(mapper, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   private static final ModeCommands writePair$lambda$2(PairingCharacteristic this$0, byte[] it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return this$0;
   }

   private static final ModeCommands writePair$lambda$3(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (ModeCommands) $tmp0.invoke(p0);
   }

   @Override
   public Single toSetModeSingle(CommandData data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // The command's raw bytes go unchanged to the Pair characteristic, the same UUID that
      // sendModeRequest listens on.
      return this.writePair(this.getRepository().uuidOf(Characteristic.Pair), data.getBytes());
   }

   @Override
   public GattGateway getBleClient() {
      return this.connection;
   }

   @Override
   public Observable sendModeRequest(Converter converter) {
      Intrinsics.checkNotNullParameter(converter, "converter");
      // observeCharacteristic emits one inner observable per notification setup. Mapping keeps
      // that nesting, so the result is an observable of filtered and decoded observables rather
      // than of addresses directly.
      Observable notifications = this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.Pair));
      kotlin.jvm.functions.Function1 mapper = given -> convertPairResponses(converter, (Observable) given);
      Observable result = notifications.map(o -> sendModeRequest$lambda$5(mapper, o));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   @Override
   public boolean isModeSupported(ResultState state) {
      // Mode support is decided by the shared isQuinaryMode helper, not by this class.
      return ModeCommands.CommandHelpers.isQuinaryMode(this, state);
   }

   @Override
   public MacAddress getConfig() {
      return this.macAddress;
   }

   @Override
   public ServiceInterface getRepository() {
      return this.serviceInterface;
   }

   private static final Observable sendModeRequest$lambda$5(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
      Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Observable) $tmp0.invoke(p0);
   }

   @Override
   public io.reactivex.Completable toSwitchCompletable(CommandData data) {
      // Switching is built by the shared toCompletable helper, which receives this object and the
      // command data.
      return ModeCommands.CommandHelpers.toCompletable(this, data);
   }
}
