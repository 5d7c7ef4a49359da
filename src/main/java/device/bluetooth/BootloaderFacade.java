/*
 * Builds, for one target device, a Flowable that races two ways of reaching it from scan results
 * matched by MAC address. provide filters the scan stream to disconnected entries for that MAC,
 * shares it, and races two branches with ambArray: a supported-device branch passed through the
 * injected transformer, and a legacy branch that connects, resets the device, and otherwise writes
 * a model-id command built from the UUID provider. The static helpers are the predicates, mappers
 * and log-message builders used as lambdas inside those chains, and handleConnectError decides
 * which connection errors end a legacy attempt quietly.
 */
package device.bluetooth;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import app.device.ConnectedDevice;
import app.device.ConnectingDevice;
import app.device.Device;
import app.device.ScannedDevice;

import app.device2.DeviceStatusCommands;
import app.device2.ProtocolCommands;

import app.firmware.BootLoaderFacadeProvider;

import app.support.UuidProvider;

import kotlin.jvm.functions.Function1;

import commands.WriteModelIdCommand;

import scan.ScanSource;

import org.reactivestreams.Publisher;

import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

import mode.DeviceModeSwitcherContract;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BootloaderFacade implements BootLoaderFacadeProvider {

   /**
    * Source of scanned ConnectedDevice entries; provide calls observe on it once per call.
    */
   private final ScanSource scanSource;
   /**
    * Applied with compose to the supported-device branch, so its output decides what that branch
    * emits.
    */
   private final DeviceModeSwitcherContract supportedDeviceTransformer;
   /**
    * Its getUuid result is the payload of the WriteModelIdCommand sent on the legacy write path.
    */
   private final UuidProvider legacyPairIdProvider;

   public BootloaderFacade(ScanSource scanSource, DeviceModeSwitcherContract supportedDeviceTransformer, UuidProvider legacyPairIdProvider) {
      this.scanSource = scanSource;
      this.supportedDeviceTransformer = supportedDeviceTransformer;
      this.legacyPairIdProvider = legacyPairIdProvider;
   }
   /**
    * Nothing runs until the returned Flowable is subscribed; each call builds a new chain over the
    * result of a new observe call.
    */
   @Override
   public Flowable provide(Device device) {
      final ScanSource source = this.scanSource;
      Function1 oneArgFunction = it -> isSameDevice(device, (ConnectedDevice) it);
      // Keeps only entries whose MAC equals the requested device's; comparison uses areEqual, so
      // two null MACs also match.
      Flowable<ConnectedDevice> sameDevice = source.observe().filter(o -> filterPredicate(oneArgFunction, o));

      Function1 filterBootloaderFunction = candidate -> isDisconnectedBootloader((ConnectedDevice) candidate);
      // Only DISCONNECTED entries go on, so a device in any other connection state is ignored by
      // both branches.
      Flowable<ConnectedDevice> filterBootloader = sameDevice.filter(o -> filterBoolean(filterBootloaderFunction, o));

      Function1 deviceMsgFunction = scanned -> deviceReturnedMessage((ConnectedDevice) scanned);
      // share makes both branches below run on one upstream subscription; without it each branch
      // would subscribe to the scan stream separately.
      Flowable<ConnectedDevice> nonNullScanned = RxExtensionsKt.logFlowableDefault(filterBootloader, "BOOTLOADER FACADE - Scan Source", 0, deviceMsgFunction, 2,
              null).share();
      Intrinsics.checkNotNull(nonNullScanned);
      // Branch one: entries the extension accepts as supported, mapped to ScannedDevice and
      // logged.
      Flowable<ScannedDevice> supportedDevices = RxExtensionsKt.filterAndMapSupportedDevices(nonNullScanned);
      Function1 supportedDeviceMsgFunction = supported -> supportedDeviceMessage((ScannedDevice) supported);
      // compose hands the whole branch to the transformer; what it emits is what the race sees
      // from this branch.
      Flowable supportedSource = RxExtensionsKt.logFlowableDefault(supportedDevices, "BOOTLOADER FACADE - Supported Source", 0, supportedDeviceMsgFunction, 2,
              null).compose(supportedDeviceTransformer);

      Function1 filterConnectToLegacyFunction = legacy -> isLegacyDisconnected((ConnectingDevice) legacy);
      // Branch two: bootloader-mode entries with a connect function, converted to ConnectingDevice
      // and kept only if still DISCONNECTED.
      Flowable<ConnectingDevice> filterBleConnectLegacy = BleConnectionFiltersKt.filterConnectedBootloader(nonNullScanned).filter(o -> filterLegacyBoolean(filterConnectToLegacyFunction, o));
      Function1 legacyDeviceMsgFunction = legacy -> legacyDeviceMessage((ConnectingDevice) legacy);
      // Each legacy item is held back 50 ms before logging and connecting, so when one scan entry
      // feeds both branches the supported branch wins the race if it signals within that time.
      Flowable<ConnectingDevice> legacySource = RxExtensionsKt.logFlowableDefault(filterBleConnectLegacy.delay(50L, TimeUnit.MILLISECONDS), "BOOTLOADER FACADE - Legacy Source",
              0, legacyDeviceMsgFunction, 2, null);

      Function1 connectToLegacyFunction = legacy -> connectToLegacy(this, (ConnectingDevice) legacy);
      // concatMap runs one connection attempt at a time in arrival order; a later device waits
      // until the previous attempt's stream completes.
      Flowable connectedToLegacy = legacySource.concatMap(o -> mapFlowable(connectToLegacyFunction, o));

      // ambArray subscribes to both and keeps whichever signals first, whether item, error or
      // completion, cancelling the other; an early error or completion from either branch
      // therefore decides the result.
      Flowable bootloaderDevice = Flowable.ambArray(supportedSource, connectedToLegacy);
      Intrinsics.checkNotNullExpressionValue(bootloaderDevice, "ambArray(...)");
      return bootloaderDevice;
   }

   private static final String legacyDeviceMessage(ConnectingDevice it) {
      return "Legacy device Returned: " + it.getMacAddress();
   }

   private static final String deviceReturnedMessage(ConnectedDevice it) {
      return "Device Returned: " + it.getMacAddress();
   }

   private static final boolean isDisconnectedBootloader(ConnectedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getConnectionState() == ConnectionState.DISCONNECTED;
   }

   private static final boolean isSameDevice(Device device, ConnectedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Intrinsics.areEqual(it.getMacAddress(), device.getMacAddress());
   }

   private static final boolean isLegacyDisconnected(ConnectingDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getConnectionState() == ConnectionState.DISCONNECTED;
   }

   private static final String supportedDeviceMessage(ScannedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "Supported device Returned: " + it.getMacAddress();
   }

   /**
    * Turns the Maybe from observeConnect into a Flowable so concatMapMaybe can run getBootloader
    * on the facade it yields; a connection that completes empty produces no output for that item.
    */
   private static final Publisher connectToLegacy(BootloaderFacade bootloaderFacade, ConnectingDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Flowable flowable = RxExtensionsKt.logMaybeDefault(it.observeConnect(), "BOOTLOADER FACADE - Connect to legacy", 0,
              facade -> legacyMessage((DeviceStatusCommands) facade), 2, null).toFlowable(BackpressureStrategy.LATEST);
      Function1 oneArgFunction = facade -> getBootloader(bootloaderFacade, (DeviceStatusCommands) facade);
      return flowable.concatMapMaybe(o -> mapCompletableResult(oneArgFunction, o));
   }

   private static final String legacyMessage(DeviceStatusCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "Legacy facade returned: " + it;
   }

   /**
    * Emits the result of resetDevice when it yields a value; when it completes empty, subscribes
    * to a path that writes a WriteModelIdCommand and then completes empty, so this Maybe only ever
    * emits from resetDevice. getUuid and the command object are evaluated when this method runs,
    * before either path is subscribed.
    */
   private static final MaybeSource getBootloader(BootloaderFacade bootloaderFacade, DeviceStatusCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Maybe facade = RxExtensionsKt.logSingleDefault(it.resetDevice(), "BOOTLOADER FACADE - Get Bootloader called", 0, bootloader -> bootloaderMessage((ProtocolCommands) bootloader), 2,
              null);
      Maybe facadeToSwitch = RxExtensionsKt.logSingleDefault(it.toSetDataCompletable(new WriteModelIdCommand(bootloaderFacade.legacyPairIdProvider.getUuid())), "BOOTLOADER FACADE - Switch to bootloader", 0, switched -> switchMessage((DeviceStatusCommands) switched), 2,
              null);


      Function1 oneArgFunction = legacy -> identityFacade((DeviceStatusCommands) legacy);
      // The identity map followed by a flatMap to Maybe.empty discards whatever the write yields,
      // so success on this path ends in completion with no item.
      Maybe mappedFacade = facadeToSwitch.map(o -> mapFacade(oneArgFunction, o));

      Function1 oneArgFunctionComplete = legacy -> emptyCompletable((DeviceStatusCommands) legacy);

      // Write-path errors go through handleConnectError: a disconnect or already-connected failure
      // becomes an empty completion, others stay errors.
      Maybe completableResult = mappedFacade.flatMap(o -> mapCompletable(oneArgFunctionComplete, o)).onErrorResumeNext((Object e) -> handleConnectError((Throwable) e));
      // switchIfEmpty subscribes to the write path only after the reset Maybe completes without a
      // value; a reset error skips it and fails this Maybe.
      return facade.switchIfEmpty(completableResult);
   }

   private static final String bootloaderMessage(ProtocolCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "Bootloader facade returned: " + it;
   }

   private static final String switchMessage(DeviceStatusCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "Switch to bootloader called on non bootloader legacy facade: " + it;
   }

   /**
    * Example: a BleDisconnectedException returns Maybe.empty, as does
    * BleAlreadyConnectedException; an IllegalStateException is rethrown through sneakyThrow
    * without wrapping.
    */
   private static final Maybe handleConnectError(Throwable it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Maybe fallback;
      if (it instanceof BleDisconnectedException) {
         fallback = Maybe.empty();
      } else {
         if (!(it instanceof BleAlreadyConnectedException)) {
            throw sneakyThrow(it);
         }

         fallback = Maybe.empty();
      }

      return fallback;
   }

   private static final DeviceStatusCommands identityFacade(DeviceStatusCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it;
   }

   /**
    * Used by flatMap to drop the facade after a successful write.
    */
   private static final MaybeSource emptyCompletable(DeviceStatusCommands it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Maybe.empty();
   }

   /**
    * These filter adapters cast the Function1 result to Boolean and unbox it, so a null return
    * throws NullPointerException.
    */
   private static final boolean filterPredicate(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   private static final boolean filterBoolean(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   private static final boolean filterLegacyBoolean(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   /**
    * The map adapters cast the result to the stage's expected type; a wrong type fails with
    * ClassCastException inside the stream.
    */
   private static final Publisher mapFlowable(Function1 function, Object value) {
      return (Publisher) function.invoke(value);
   }

   private static final MaybeSource mapCompletableResult(Function1 function, Object value) {
      return (MaybeSource) function.invoke(value);
   }

   private static final DeviceStatusCommands mapFacade(Function1 function, Object value) {
      return (DeviceStatusCommands) function.invoke(value);
   }

   private static final MaybeSource mapCompletable(Function1 function, Object value) {
      return (MaybeSource) function.invoke(value);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
