package app.bluetooth;

import F7.p_2;
import F7.y_2;

import app.converter.Converter;
import app.converter.Converter2;

import app.device.GattGateway;

import app.device2.ModeCommands;

import app.service.ServiceInterface;

import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.UUID;

import u8.l_2;

public final class PairingCharacteristic implements ModeCommands {
   private final GattGateway connection;
   private final ServiceInterface serviceInterface;
   private final MacAddress macAddress;

   public PairingCharacteristic(GattGateway connection, ServiceInterface serviceInterface, MacAddress macAddress) {
      l_2.f(connection, "connection");
      l_2.f(serviceInterface, "serviceInterface");
      l_2.f(macAddress, "macAddress");
      this.connection = connection;
      this.serviceInterface = serviceInterface;
      this.macAddress = macAddress;
   }

   // Keeps only the notifications the converter accepts and converts them.
   private static final p_2 convertPairResponses(Converter $converter, p_2 it) {
      l_2.f($converter, "$converter");
      l_2.f(it, "it");
      t8.l_2 filter = data -> convertPairResponses$lambda$0($converter, (byte[]) data);
      p_2 filtered = it.filter(o -> invokeFilter(filter, o));
      t8.l_2 mapper = data -> convertPairResponses$lambda$1($converter, (byte[]) data);
      return filtered.map(o -> invokeMapper(mapper, o));
   }

   private static final boolean convertPairResponses$lambda$0(Converter $converter, byte[] data) {
      l_2.f($converter, "$converter");
      l_2.f(data, "data");
      return $converter.canConvert(data);
   }

   private static final boolean invokeFilter(t8.l_2 $tmp0, Object p0) {
      l_2.f($tmp0, "$tmp0");
      l_2.f(p0, "p0");
      return (Boolean) $tmp0.invoke(p0);
   }

   private static final MacAddress convertPairResponses$lambda$1(Converter $converter, byte[] data) {
      l_2.f($converter, "$converter");
      l_2.f(data, "data");
      return (MacAddress) $converter.convert(data);
   }

   private static final MacAddress invokeMapper(t8.l_2 $tmp0, Object p0) {
      l_2.f($tmp0, "$tmp0");
      l_2.f(p0, "p0");
      return (MacAddress) $tmp0.invoke(p0);
   }

   private final y_2 writePair(UUID uuid, byte[] data) {
      y_2 written = this.getBleClient().writeCharacteristic2(uuid, data);
      t8.l_2 mapper = given -> writePair$lambda$2(this, (byte[]) given);
      y_2 result = written.K(o -> writePair$lambda$3(mapper, o));
      l_2.e(result, "map(...)");
      return result;
   }

   private static final ModeCommands writePair$lambda$2(PairingCharacteristic this$0, byte[] it) {
      l_2.f(this$0, "this$0");
      l_2.f(it, "it");
      return this$0;
   }

   private static final ModeCommands writePair$lambda$3(t8.l_2 $tmp0, Object p0) {
      l_2.f($tmp0, "$tmp0");
      l_2.f(p0, "p0");
      return (ModeCommands) $tmp0.invoke(p0);
   }

   @Override
   public y_2 toSetModeSingle(Converter2 data) {
      l_2.f(data, "data");
      return this.writePair(this.getRepository().getUuid(Characteristic.Pair), data.getBytes());
   }

   @Override
   public GattGateway getBleClient() {
      return this.connection;
   }

   @Override
   public p_2 sendModeRequest(Converter converter) {
      l_2.f(converter, "converter");
      p_2 notifications = this.getBleClient().observeCharacteristic(this.getRepository().getUuid(Characteristic.Pair));
      t8.l_2 mapper = given -> convertPairResponses(converter, (p_2) given);
      p_2 result = notifications.map(o -> sendModeRequest$lambda$5(mapper, o));
      l_2.e(result, "map(...)");
      return result;
   }

   @Override
   public boolean isModeSupported(ResultState state) {
      return ModeCommands.DefaultImpls.isModeSupported(this, state);
   }

   @Override
   public MacAddress getConfig() {
      return this.macAddress;
   }

   @Override
   public ServiceInterface getRepository() {
      return this.serviceInterface;
   }

   private static final p_2 sendModeRequest$lambda$5(t8.l_2 $tmp0, Object p0) {
      l_2.f($tmp0, "$tmp0");
      l_2.f(p0, "p0");
      return (p_2) $tmp0.invoke(p0);
   }

   @Override
   public F7.a_2 toSwitchCompletable(Converter2 data) {
      return ModeCommands.DefaultImpls.toSwitchCompletable(this, data);
   }
}
