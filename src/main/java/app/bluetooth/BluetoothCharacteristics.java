package app.bluetooth;

import app.service.ServiceDefinition;

import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import i8.g_2;

import java.util.Map;

import kotlin.collections.u_2;

import u8.h_2;

public abstract class BluetoothCharacteristics implements ServiceDefinition {
   private final ResultState profile;

   private BluetoothCharacteristics(ResultState profile) {
      this.profile = profile;
   }

   public BluetoothCharacteristics(ResultState profile, h_2 $constructor_marker) {
      this(profile);
   }

   @Override
   public ResultState getProfile() {
      return this.profile;
   }

   public static final class PairCharacteristics extends BluetoothCharacteristics {
      private static final Map uuids;
      public static final PairCharacteristics INSTANCE = new PairCharacteristics();

      private PairCharacteristics() {
         super(ResultState.Idle.INSTANCE, null);
      }

      static {
         uuids = u_2.k(g_2.a(Characteristic.Switch, "01"), g_2.a(Characteristic.Pair, "02"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }

   public static final class LegacyCharacteristics extends BluetoothCharacteristics {
      private static final Map uuids;
      public static final LegacyCharacteristics INSTANCE = new LegacyCharacteristics();

      private LegacyCharacteristics() {
         super(ResultState.Failure.INSTANCE, null);
      }

      static {
         uuids = u_2.k(g_2.a(Characteristic.TriggerLegacyCommand, "58CA7722-D471-11E7-9296-CEC278B6B50A"), g_2.a(Characteristic.LegacyCommand, "58CA77F4-D471-11E7-9296-CEC278B6B50A"), g_2.a(Characteristic.LegacyAuth, "58CA86EA-D471-11E7-9296-CEC278B6B50A"), g_2.a(Characteristic.LegacyStatus, "58CA83C0-D471-11E7-9296-CEC278B6B50A"), g_2.a(Characteristic.Read, "49535343-1E4D-4BD9-BA61-23C647249616"), g_2.a(Characteristic.Write, "49535343-8841-43F4-A8D4-ECBE34729BB3"), g_2.a(Characteristic.LegacyCommandResponse, "58CA8622-D471-11E7-9296-CEC278B6B50A"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }

   public static final class ReadWriteCharacteristics extends BluetoothCharacteristics {
      private static final Map uuids;
      public static final ReadWriteCharacteristics INSTANCE = new ReadWriteCharacteristics();

      private ReadWriteCharacteristics() {
         super(ResultState.Loading.INSTANCE, null);
      }

      static {
         uuids = u_2.k(g_2.a(Characteristic.Read, "49535343-1E4D-4BD9-BA61-23C647249616"), g_2.a(Characteristic.Write, "49535343-8841-43F4-A8D4-ECBE34729BB3"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }

   public static final class MeasureCharacteristics extends BluetoothCharacteristics {
      private static final Map uuids;
      public static final MeasureCharacteristics INSTANCE = new MeasureCharacteristics();

      private MeasureCharacteristics() {
         super(ResultState.Empty.INSTANCE, null);
      }

      static {
         uuids = u_2.k(g_2.a(Characteristic.Switch, "01"), g_2.a(Characteristic.MeasureCommand, "03"), g_2.a(Characteristic.MeasurementInfo, "04"), g_2.a(Characteristic.RawADCValues, "05"), g_2.a(Characteristic.LoadedRawADCValues, "06"), g_2.a(Characteristic.CalculatedValues, "07"), g_2.a(Characteristic.ModelId, "08"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }

   public static final class SwitchCharacteristics extends BluetoothCharacteristics {
      private static final Map uuids;
      public static final SwitchCharacteristics INSTANCE = new SwitchCharacteristics();

      private SwitchCharacteristics() {
         super(ResultState.Success.INSTANCE, null);
      }

      static {
         uuids = u_2.k(g_2.a(Characteristic.Switch, "01"), g_2.a(Characteristic.ConfigureCommand, "03"), g_2.a(Characteristic.DeviceName, "04"), g_2.a(Characteristic.ModelName, "04"), g_2.a(Characteristic.ModelUUID, "05"), g_2.a(Characteristic.BaseMediaUUID, "06"), g_2.a(Characteristic.ConfigurationRange, "04"), g_2.a(Characteristic.EquationType, "04"), g_2.a(Characteristic.CoefficientSet1, "05"), g_2.a(Characteristic.CoefficientSet2, "06"), g_2.a(Characteristic.CoefficientSet3, "07"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }
}
