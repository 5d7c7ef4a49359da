/*
 * Maps characteristic keys to UUID strings for several fixed Bluetooth service layouts. Each
 * layout is a singleton subclass that pairs its own map with a ResultState profile. The profile
 * goes up through the constructor and comes back from getProfile. Each map is built once in a
 * static block and the same map is returned by every getUuids call. Callers pick a layout through
 * its INSTANCE and look up a characteristic's UUID string by key.
 */
package app.bluetooth;

import app.service.ServiceDefinition;

import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BluetoothCharacteristics implements ServiceDefinition {
   /**
    * The ResultState this layout reports through getProfile; each nested singleton fixes a
    * different one.
    */
   private final ResultState profile;

   private BluetoothCharacteristics(ResultState profile) {
      this.profile = profile;
   }

   /**
    * Every nested subclass calls this overload with a null marker; the marker is ignored and only
    * the profile is kept.
    */
   public BluetoothCharacteristics(ResultState profile, DefaultConstructorMarker $constructor_marker) {
      this(profile);
   }

   @Override
   public ResultState getProfile() {
      return this.profile;
   }

   public static final class PairCharacteristics extends BluetoothCharacteristics {
      /**
       * Assigned in the static block below, which runs after INSTANCE has been constructed, so the
       * constructor must not read this map.
       */
      private static final Map uuids;
      public static final PairCharacteristics INSTANCE = new PairCharacteristics();

      private PairCharacteristics() {
         super(ResultState.Idle.INSTANCE, null);
      }

      static {
         // The pair layout has two short codes, and Switch "01" recurs in the measure and switch
         // layouts.
         uuids = MapsKt.mapOf(TuplesKt.to(Characteristic.Switch, "01"), TuplesKt.to(Characteristic.Pair, "02"));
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
         // Seven full UUID strings; the Read and Write entries are the same strings used in
         // ReadWriteCharacteristics, so a change to one should be matched in the other.
         uuids = MapsKt.mapOf(TuplesKt.to(Characteristic.TriggerLegacyCommand, "58CA7722-D471-11E7-9296-CEC278B6B50A"), TuplesKt.to(Characteristic.LegacyCommand, "58CA77F4-D471-11E7-9296-CEC278B6B50A"), TuplesKt.to(Characteristic.LegacyAuth, "58CA86EA-D471-11E7-9296-CEC278B6B50A"), TuplesKt.to(Characteristic.LegacyStatus, "58CA83C0-D471-11E7-9296-CEC278B6B50A"), TuplesKt.to(Characteristic.Read, "49535343-1E4D-4BD9-BA61-23C647249616"), TuplesKt.to(Characteristic.Write, "49535343-8841-43F4-A8D4-ECBE34729BB3"), TuplesKt.to(Characteristic.LegacyCommandResponse, "58CA8622-D471-11E7-9296-CEC278B6B50A"));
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
         // Only Read and Write, with the same UUID strings as the legacy layout's Read and Write
         // entries.
         uuids = MapsKt.mapOf(TuplesKt.to(Characteristic.Read, "49535343-1E4D-4BD9-BA61-23C647249616"), TuplesKt.to(Characteristic.Write, "49535343-8841-43F4-A8D4-ECBE34729BB3"));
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
         // Codes run "01" and "03" to "08", and each key has its own code in this layout.
         uuids = MapsKt.mapOf(TuplesKt.to(Characteristic.Switch, "01"), TuplesKt.to(Characteristic.MeasureCommand, "03"), TuplesKt.to(Characteristic.MeasurementInfo, "04"), TuplesKt.to(Characteristic.RawADCValues, "05"), TuplesKt.to(Characteristic.LoadedRawADCValues, "06"), TuplesKt.to(Characteristic.CalculatedValues, "07"), TuplesKt.to(Characteristic.ModelId, "08"));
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
         // Keys are distinct but codes repeat: "04" serves DeviceName, ModelName,
         // ConfigurationRange and EquationType, "05" serves ModelUUID and CoefficientSet1, and
         // "06" serves BaseMediaUUID and CoefficientSet2. Looking up by key stays unambiguous, but
         // a reverse lookup by code does not.
         uuids = MapsKt.mapOf(TuplesKt.to(Characteristic.Switch, "01"), TuplesKt.to(Characteristic.ConfigureCommand, "03"), TuplesKt.to(Characteristic.DeviceName, "04"), TuplesKt.to(Characteristic.ModelName, "04"), TuplesKt.to(Characteristic.ModelUUID, "05"), TuplesKt.to(Characteristic.BaseMediaUUID, "06"), TuplesKt.to(Characteristic.ConfigurationRange, "04"), TuplesKt.to(Characteristic.EquationType, "04"), TuplesKt.to(Characteristic.CoefficientSet1, "05"), TuplesKt.to(Characteristic.CoefficientSet2, "06"), TuplesKt.to(Characteristic.CoefficientSet3, "07"));
      }

      @Override
      public Map getUuids() {
         return uuids;
      }
   }
}
