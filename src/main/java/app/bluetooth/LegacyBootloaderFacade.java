/*
 * Drives a device's legacy command interface over GATT through RxJava streams. It writes command
 * sequences to characteristics, listens for notifications on response characteristics, and turns
 * matching notifications into results. Multi-step commands first subscribe to a response
 * characteristic's notifications and only then issue their writes, so a listener exists before
 * anything is sent. Outgoing payloads are split into writes of at most CHUNK_SIZE bytes, while
 * incoming notification bytes are fed one by one into one shared MessageBuffer that reassembles
 * framed responses. resetDevice races a status read against a WHO_ARE_YOU exchange and takes
 * whichever signals first.
 */
package app.bluetooth;

import kotlin.ranges.RangesKt;

import app.command.CommandData;

import app.device2.DeviceStatusCommands;
import app.device2.ProtocolCommands;

import app.device.GattGateway;

import app.state.ResultState;
import app.state.MacAddress;

import bootloader.MessageBuffer;

import protocol.Response2;
import protocol.SimpleRequest;

import app.extensions.RxExtensionsKt;

import app.bluetooth.services.ServiceInterface;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;
import com.zennotec.gaea.firmware.update.BootLoaderCommandType;
import com.zennotec.gaea.model.ZennotecGattService;
import com.zennotec.gaea.model.DeviceAppStatus;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Four of the stream methods (toReadDataCompletable, toSetDataCompletable, resetDevice and
 * encodeBytes) emit this facade itself as their value, so callers can chain further commands on
 * the same instance. encodeByte and getDeviceStatus instead emit streams of parsed results.
 */
public final class LegacyBootloaderFacade implements DeviceStatusCommands {
    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;
    /**
     * Accumulator for incoming response bytes. encodeByte uses this single instance as its scan
     * seed, so every subscription appends to and reads from the same buffer object.
     */
    private final MessageBuffer messageBuffer;
    // Byte that marks the start of a response message
    private final byte START_BYTE;
    /**
     * Upper bound on the bytes in each write made by encodeBytes; longer payloads are split into
     * several writes.
     */
    private final int CHUNK_SIZE;
    /**
     * All four collaborators are required, and the Kotlin null checks throw at construction if any
     * is null. The two framing constants are fixed here rather than passed in.
     */
    public LegacyBootloaderFacade(GattGateway gattGateway, ServiceInterface serviceInterface, MacAddress macAddress, MessageBuffer messageBuffer) {
        Intrinsics.checkNotNullParameter(gattGateway, "connection");
        Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(messageBuffer, "messageBuffer");
        this.connection = gattGateway;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
        this.messageBuffer = messageBuffer;
        this.START_BYTE = 27;
        this.CHUNK_SIZE = 20;
    }
    /**
     * Sends the pair command with the caller's bytes as the auth value, then emits this facade
     * once the response characteristic reports success. It builds four writes in a fixed list: the
     * reset trigger value, the pair command on the command characteristic, the caller's bytes on
     * the auth characteristic, and the trigger value. Nothing is written until the response
     * notification has been set up.
     */
    @Override
    public Maybe toReadDataCompletable(CommandData converter2) {
        Intrinsics.checkNotNullParameter(converter2, "data");
        GattGateway bleClient = this.getBleClient();
        UUID uuid = this.getRepository().uuidOf(Characteristic.TriggerLegacyCommand);
        byte[] resetTriggerValue = ZennotecGattService.COMMAND_RESET_TRIGGER_VALUE;
        Intrinsics.checkNotNullExpressionValue(resetTriggerValue, "COMMAND_RESET_TRIGGER_VALUE");
        Single single = bleClient.writeCharacteristic2(uuid, resetTriggerValue);
        GattGateway bleClient2 = this.getBleClient();
        UUID uuid2 = this.getRepository().uuidOf(Characteristic.LegacyCommand);
        byte[] commandPair = ZennotecGattService.COMMAND_PAIR;
        Intrinsics.checkNotNullExpressionValue(commandPair, "COMMAND_PAIR");
        Single single0 = bleClient2.writeCharacteristic2(uuid2, commandPair);
        // The caller's bytes go to the auth characteristic unchanged, placed between the command
        // write and the final trigger write.
        Single single1 = this.getBleClient().writeCharacteristic2(this.getRepository().uuidOf(Characteristic.LegacyAuth), converter2.getBytes());
        GattGateway bleClient3 = this.getBleClient();
        UUID uuid3 = this.getRepository().uuidOf(Characteristic.TriggerLegacyCommand);
        byte[] commandTriggerValue = ZennotecGattService.COMMAND_TRIGGER_VALUE;
        Intrinsics.checkNotNullExpressionValue(commandTriggerValue, "COMMAND_TRIGGER_VALUE");
        Single single2 = bleClient3.writeCharacteristic2(uuid3, commandTriggerValue);
        // Single.concatEager subscribes to all four writes at once but relays their results in
        // list order. lastElement reduces them to the trigger write's result, and any write error
        // ends the chain with that error.
        Maybe maybe = Single.concatEager((Iterable) CollectionsKt.listOf(new Single[]{single, single0, single1, single2})).lastElement();
        Observable observable = this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.LegacyCommandResponse));
        // The write chain is only captured here. It is subscribed inside the notification flatMap,
        // so the writes start only after the response characteristic's notification stream has
        // been emitted.
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toReadDataCompletable$lambda$0(maybe, this, (Observable) it);
        // Each emission of observeCharacteristic is itself a stream of notification byte arrays.
        // firstElement takes the first accepted notification and then disposes the upstream.
        Maybe maybe2 = observable.flatMap(value -> LegacyBootloaderFacade.toReadDataCompletable$lambda$7(oneArgFunction, value)).firstElement();
        Intrinsics.checkNotNullExpressionValue(maybe2, "firstElement(...)");
        return maybe2;
    }
    /**
     * Listens for framed responses on the Read characteristic and reports every message the shared
     * buffer judges complete for the given command byte. It writes nothing itself, so callers pair
     * it with encodeBytes, as resetDevice does.
     */
    @Override
    public Observable encodeByte(byte b2) {
        // Every notification setup on the Read characteristic emits an inner stream of byte
        // arrays. Each inner stream is logged and then mapped, not flattened, so the result is a
        // stream of response streams that the caller must flatten.
        Observable observable = RxExtensionsKt.logObservable(this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.Read)), "Legacy Facade: Notify on response", 0, it -> LegacyBootloaderFacade.encodeByte$lambda$0((Observable) it), 2, null);
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.encodeByte$lambda$1(this, b2, (Observable) it);
        Observable map = observable.map(value -> LegacyBootloaderFacade.encodeByte$lambda$14(oneArgFunction, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
    @Override
    public ServiceInterface getRepository() {
        return this.serviceInterface;
    }
    /**
     * Watches status notifications from the legacy status characteristic. Within each inner
     * notification stream, empty arrays are dropped and the first byte is mapped to a
     * DeviceAppStatus.
     */
    @Override
    public Observable getDeviceStatus() {
        Observable observable = this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.LegacyStatus));
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.getDeviceStatus$lambda$0((Observable) it);
        // Mapped rather than flatMapped, so callers receive one status stream per notification
        // setup and flatten it themselves.
        Observable map = observable.map(value -> LegacyBootloaderFacade.getDeviceStatus$lambda$5(oneArgFunction, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
    /**
     * Decides whether the device is already in bootloader mode by racing two checks. One is a
     * one-shot read of the legacy status characteristic; the other is a WHO_ARE_YOU request
     * answered through the framed response path. Maybe.amb passes on the first source to signal
     * anything (a value, an empty completion or an error) and disposes the other.
     */
    @Override
    public Maybe resetDevice() {
        // On a device without the status characteristic, the read fails with
        // BleCharacteristicNotFoundException. That error is turned into an empty array, which
        // later counts as bootloader mode; any other error still fails the read.
        Single single = this.getBleClient().readCharacteristic2(this.getRepository().uuidOf(Characteristic.LegacyStatus)).onErrorReturn(it -> LegacyBootloaderFacade.resetDevice$lambda$0((Throwable) it));
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        Single single0 = RxExtensionsKt.logObservableDefault(single, "Legacy Facade: Read status", 0, it -> LegacyBootloaderFacade.resetDevice$lambda$1((byte[]) it), 2, null);
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.resetDevice$lambda$2((byte[]) it);
        // Example: an empty read maps to BOOTLOADER and then to this facade. A read whose first
        // byte fromInt resolves to APPLICATION or PAIRING_MODE maps to an empty completion.
        Single single1 = single0.map(value -> LegacyBootloaderFacade.resetDevice$lambda$3(oneArgFunction, value));
        Function1 oneArgFunction0 = it -> LegacyBootloaderFacade.resetDevice$lambda$4(this, (DeviceAppStatus) it);
        Maybe maybe = single1.flatMapMaybe(value -> LegacyBootloaderFacade.resetDevice$lambda$5(oneArgFunction0, value));
        Intrinsics.checkNotNullExpressionValue(maybe, "flatMapMaybe(...)");
        // The request is built from the WHO_ARE_YOU code alone. Its command byte is what
        // encodeByte tests completeness against, and its full bytes are written later through
        // encodeBytes.
        SimpleRequest whoAmICommand = new SimpleRequest(BootLoaderCommandType.WHO_ARE_YOU.getCode(), null);
        Observable observable = RxExtensionsKt.logObservable(this.encodeByte(whoAmICommand.getCommand()), "Legacy Facade: Get Bootloader facade notification on response", 0, it -> LegacyBootloaderFacade.resetDevice$lambda$6((Observable) it), 2, null);
        Function1 oneArgFunction1 = it -> LegacyBootloaderFacade.resetDevice$lambda$7(this, whoAmICommand, (Observable) it);
        // firstElement keeps the first complete response, so this branch succeeds as soon as one
        // whole reply has been assembled.
        Maybe whoAmIStatus = observable.flatMap(value -> LegacyBootloaderFacade.resetDevice$lambda$12(oneArgFunction1, value)).firstElement();
        Function1 oneArgFunction2 = it -> LegacyBootloaderFacade.resetDevice$lambda$13(this, (Response2) it);
        // Any reply maps to this facade regardless of its content. onErrorComplete turns failures
        // of this branch into an empty completion, so a failed WHOAMI exchange ends the race as
        // empty rather than as an error.
        Maybe maybe2 = whoAmIStatus.map(value -> LegacyBootloaderFacade.resetDevice$lambda$14(oneArgFunction2, value)).onErrorComplete();
        // Because amb reacts to the first signal of any kind, a status read that completes empty
        // before the WHOAMI reply arrives makes the whole result empty. A status that hits the
        // switch's default branch ends it with an error.
        Maybe maybe3 = Maybe.amb((Iterable) CollectionsKt.listOf(new Maybe[]{maybe, maybe2}));
        Intrinsics.checkNotNullExpressionValue(maybe3, "amb(...)");
        return maybe3;
    }
    /**
     * Works like toReadDataCompletable, except that the command-characteristic write carries the
     * restart-bootloader command. The first notification of any content on the response
     * characteristic counts as the answer; no success filter is applied.
     */
    @Override
    public Maybe toSetDataCompletable(CommandData converter2) {
        Intrinsics.checkNotNullParameter(converter2, "data");
        GattGateway bleClient = this.getBleClient();
        UUID uuid = this.getRepository().uuidOf(Characteristic.TriggerLegacyCommand);
        byte[] resetTriggerValue = ZennotecGattService.COMMAND_RESET_TRIGGER_VALUE;
        Intrinsics.checkNotNullExpressionValue(resetTriggerValue, "COMMAND_RESET_TRIGGER_VALUE");
        Single single = bleClient.writeCharacteristic2(uuid, resetTriggerValue);
        GattGateway bleClient2 = this.getBleClient();
        UUID uuid2 = this.getRepository().uuidOf(Characteristic.LegacyCommand);
        byte[] commandRestartBootloader = ZennotecGattService.COMMAND_RESTART_BOOTLOADER;
        Intrinsics.checkNotNullExpressionValue(commandRestartBootloader, "COMMAND_RESTART_BOOTLOADER");
        Single single0 = bleClient2.writeCharacteristic2(uuid2, commandRestartBootloader);
        Single single1 = this.getBleClient().writeCharacteristic2(this.getRepository().uuidOf(Characteristic.LegacyAuth), converter2.getBytes());
        GattGateway bleClient3 = this.getBleClient();
        UUID uuid3 = this.getRepository().uuidOf(Characteristic.TriggerLegacyCommand);
        byte[] commandTriggerValue = ZennotecGattService.COMMAND_TRIGGER_VALUE;
        Intrinsics.checkNotNullExpressionValue(commandTriggerValue, "COMMAND_TRIGGER_VALUE");
        Single single2 = bleClient3.writeCharacteristic2(uuid3, commandTriggerValue);
        Maybe maybe = Single.concatEager((Iterable) CollectionsKt.listOf(new Single[]{single, single0, single1, single2})).lastElement();
        Function1 oneArgFunction0 = it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$0(this, (byte[]) it);
        // The final write result is discarded and replaced by this facade; only the writes'
        // successful completion matters downstream.
        Maybe maybe2 = maybe.map(value -> LegacyBootloaderFacade.toSetDataCompletable$lambda$1(oneArgFunction0, value));
        Intrinsics.checkNotNullExpressionValue(maybe2, "map(...)");
        Observable observable = RxExtensionsKt.logObservable(this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.LegacyCommandResponse)), "Legacy Switch to Bootloader: Notify on response", 0, it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$2((Observable) it), 2, null);
        // As in the read variant, the write chain is subscribed only after the notification setup
        // emits, so the listener exists before any write goes out.
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$3(maybe2, this, (Observable) it);
        // firstElement completes on the first notification that follows the writes, whatever its
        // bytes.
        Maybe maybe3 = observable.flatMap(value -> LegacyBootloaderFacade.toSetDataCompletable$lambda$9(oneArgFunction, value)).firstElement();
        Intrinsics.checkNotNullExpressionValue(maybe3, "firstElement(...)");
        return maybe3;
    }
    @Override
    public GattGateway getBleClient() {
        return this.connection;
    }
    /**
     * Splits the payload into chunks of at most CHUNK_SIZE bytes and writes each one to the Write
     * characteristic. It emits this facade once every chunk write has succeeded.
     */
    @Override
    public Single encodeBytes(byte[] byArray) {
        Intrinsics.checkNotNullParameter(byArray, "data");
        // The chunk size is the smaller of the payload length and CHUNK_SIZE: 45 bytes give chunks
        // of 20, 20 and 5, while 7 bytes give one chunk of 7. An empty array yields a size of
        // zero, which Kotlin's chunked rejects with IllegalArgumentException as soon as
        // encodeBytes is called, before any stream exists.
        Iterable iterable = (Iterable) CollectionsKt.chunked((Iterable) ArraysKt.asList(byArray), RangesKt.coerceAtMost(byArray.length, this.CHUNK_SIZE));
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (List chunk : (Iterable<List>) iterable) {
            Single single = this.getBleClient().writeCharacteristic2(this.getRepository().uuidOf(Characteristic.Write), CollectionsKt.toByteArray((Collection) chunk));
            StringBuilder stringBuilder = new StringBuilder().append("Legacy Facade: Write to command characteristic with data: ");
            Iterable iterable2 = (Iterable) chunk;
            Collection collection2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator iterator = iterable2.iterator();
            while (iterator.hasNext()) {
                // Formats each byte as two lowercase hex digits with a space on each side. Java's
                // formatter treats a negative Byte as unsigned, so -1 prints as ff, and the logged
                // list reads like [ 01 ,  ff ].
                String string2 = String.format(" %02x ", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) iterator.next()).byteValue())}, 1));
                Intrinsics.checkNotNullExpressionValue(string2, "format(...)");
                collection2.add(string2);
            }
            collection.add(RxExtensionsKt.logObservableDefault(single, stringBuilder.append(collection2).toString(), 0, it -> LegacyBootloaderFacade.encodeBytes$lambda$0((byte[]) it), 2, null));
        }
        // concatEager subscribes to all chunk writes at once but collects their results in chunk
        // order. toList waits for every write, and one failed chunk fails the whole Single.
        Single single0 = Single.concatEager(collection).toList();
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.encodeBytes$lambda$1(this, (List) it);
        Single single1 = single0.map(value -> LegacyBootloaderFacade.encodeBytes$lambda$2(oneArgFunction, value));
        Intrinsics.checkNotNullExpressionValue(single1, "map(...)");
        return single1;
    }
    /**
     * Mode support is decided entirely by the interface's shared isTertiaryMode check, with
     * nothing specific to this facade.
     */
    @Override
    public boolean isModeSupported(ResultState deviceInfo) {
        return DeviceStatusCommands.ModeChecks.isTertiaryMode(this, deviceInfo);
    }
    @Override
    public MacAddress getConfig() {
        return this.macAddress;
    }
    /**
     * Runs once the response notification is ready. It subscribes to the write chain and, when the
     * last write succeeds, switches to the notification stream captured as response.
     */
    private static final ObservableSource toReadDataCompletable$lambda$0(Maybe maybe, LegacyBootloaderFacade legacyBootloaderFacade, Observable response) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toReadDataCompletable$lambda$1(response, legacyBootloaderFacade, (byte[]) it);
        return maybe.flatMapObservable(value -> LegacyBootloaderFacade.toReadDataCompletable$lambda$6(oneArgFunction, value));
    }
    private static final ObservableSource toReadDataCompletable$lambda$1(Observable response, LegacyBootloaderFacade legacyBootloaderFacade, byte[] bytes) {
        Intrinsics.checkNotNullParameter(response, "$response");
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(bytes, "it");
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toReadDataCompletable$lambda$2((byte[]) it);
        Observable observable = response.filter(value -> LegacyBootloaderFacade.toReadDataCompletable$lambda$3(oneArgFunction, value));
        Function1 oneArgFunction2 = it -> LegacyBootloaderFacade.toReadDataCompletable$lambda$4(legacyBootloaderFacade, (byte[]) it);
        return observable.map(value -> LegacyBootloaderFacade.toReadDataCompletable$lambda$5(oneArgFunction2, value));
    }
    /**
     * Accepts a notification that equals the success constant byte for byte, or any notification
     * exactly six bytes long regardless of its content.
     */
    private static final boolean toReadDataCompletable$lambda$2(byte[] byArray) {
        Intrinsics.checkNotNullParameter(byArray, "it");
        return Arrays.equals(byArray, ZennotecGattService.COMMAND_RESULT_SUCCESS) || byArray.length == 6;
    }
    /**
     * Adapts the Kotlin predicate so it can serve as an Rx filter. The other $tmp0 helpers below
     * follow the same pattern for map, flatMap and scan, only invoking the wrapped function and
     * casting its result.
     */
    private static final boolean toReadDataCompletable$lambda$3(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) oneArgFunction.invoke(object);
    }
    /**
     * The content of an accepted notification is discarded; success is signalled by emitting the
     * facade.
     */
    private static final DeviceStatusCommands toReadDataCompletable$lambda$4(LegacyBootloaderFacade legacyBootloaderFacade, byte[] byArray) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(byArray, "it");
        return legacyBootloaderFacade;
    }
    private static final DeviceStatusCommands toReadDataCompletable$lambda$5(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (DeviceStatusCommands) oneArgFunction.invoke(object);
    }
    private static final ObservableSource toReadDataCompletable$lambda$6(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    private static final ObservableSource toReadDataCompletable$lambda$7(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    private static final LegacyBootloaderFacade toSetDataCompletable$lambda$0(LegacyBootloaderFacade legacyBootloaderFacade, byte[] byArray) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(byArray, "it");
        return legacyBootloaderFacade;
    }
    private static final LegacyBootloaderFacade toSetDataCompletable$lambda$1(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (LegacyBootloaderFacade) oneArgFunction.invoke(object);
    }
    /**
     * Log text for the notification setup. It prints the inner stream object, not any bytes.
     */
    private static final String toSetDataCompletable$lambda$2(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return String.valueOf(observable);
    }
    /**
     * Logs the write chain and, once it succeeds, relays the notification stream captured as
     * response, with each notification mapped to this facade.
     */
    private static final ObservableSource toSetDataCompletable$lambda$3(Maybe command, LegacyBootloaderFacade legacyBootloaderFacade, Observable response) {
        Intrinsics.checkNotNullParameter(command, "$command");
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(response, "response");
        Maybe maybe = RxExtensionsKt.logMaybe(command, "Legacy Facade: Send switch command", 0, it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$4((LegacyBootloaderFacade) it), 2, null);
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$5(response, legacyBootloaderFacade, (LegacyBootloaderFacade) it);
        return maybe.flatMapObservable(value -> LegacyBootloaderFacade.toSetDataCompletable$lambda$8(oneArgFunction, value));
    }
    private static final String toSetDataCompletable$lambda$4(LegacyBootloaderFacade legacyBootloaderFacade) {
        return "Command sent";
    }
    /**
     * switchedFacade is ignored. Every notification on response becomes this facade, and
     * toSetDataCompletable keeps only the first.
     */
    private static final ObservableSource toSetDataCompletable$lambda$5(Observable response, LegacyBootloaderFacade legacyBootloaderFacade, LegacyBootloaderFacade switchedFacade) {
        Intrinsics.checkNotNullParameter(response, "$response");
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(switchedFacade, "it");
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.toSetDataCompletable$lambda$6(legacyBootloaderFacade, (byte[]) it);
        return response.map(value -> LegacyBootloaderFacade.toSetDataCompletable$lambda$7(oneArgFunction, value));
    }
    private static final DeviceStatusCommands toSetDataCompletable$lambda$6(LegacyBootloaderFacade legacyBootloaderFacade, byte[] byArray) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(byArray, "it");
        return legacyBootloaderFacade;
    }
    private static final DeviceStatusCommands toSetDataCompletable$lambda$7(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (DeviceStatusCommands) oneArgFunction.invoke(object);
    }
    private static final ObservableSource toSetDataCompletable$lambda$8(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    private static final ObservableSource toSetDataCompletable$lambda$9(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    private static final String encodeByte$lambda$0(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return "Notification set up";
    }
    /**
     * Builds the reassembly pipeline for one notification stream. Notifications are flattened into
     * single bytes, and leading bytes before START_BYTE are dropped. Each remaining byte is
     * appended to the shared buffer, and the buffer is read out as a message whenever it reports
     * completion for the given command byte.
     */
    private static final Observable encodeByte$lambda$1(LegacyBootloaderFacade legacyBootloaderFacade, byte by, Observable responseObservable) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(responseObservable, "responseObservable");
        Observable observable2 = RxExtensionsKt.logObservable(responseObservable, "Legacy Facade: Response", 0, it -> LegacyBootloaderFacade.encodeByte$lambda$2((byte[]) it), 2, null);
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.encodeByte$lambda$3((byte[]) it);
        // flatMapIterable emits each byte of every notification separately and in order, so a
        // message split across several notifications is rebuilt byte by byte.
        Observable observable3 = observable2.flatMapIterable(value -> LegacyBootloaderFacade.encodeByte$lambda$4(oneArgFunction, value));
        // Skip bytes until the start of a message
        Function1 oneArgFunction2 = it -> LegacyBootloaderFacade.encodeByte$lambda$5(legacyBootloaderFacade, (Byte) it);
        // skipWhile stops skipping at the first START_BYTE and never skips again, so later start
        // bytes reach the buffer like ordinary bytes. Example: notification bytes 5, START_BYTE, 1
        // reach the buffer as START_BYTE, 1.
        Observable observable4 = observable3.skipWhile(value -> LegacyBootloaderFacade.encodeByte$lambda$6(oneArgFunction2, value));
        MessageBuffer messageBuffer = legacyBootloaderFacade.messageBuffer;
        kotlin.jvm.functions.Function2 twoArgFunction = (buffer, newByte) -> LegacyBootloaderFacade.encodeByte$lambda$7((MessageBuffer) buffer, (Byte) newByte);
        // scan first emits the seed itself, before any byte, so the completeness filter also sees
        // the buffer as it stood when this stream began. The seed is the facade's one
        // MessageBuffer and addByte changes it in place, so every emission is the same object,
        // shared with any other subscription to encodeByte.
        Observable observable5 = observable4.scan(messageBuffer, (buffer, newByte) -> LegacyBootloaderFacade.encodeByte$lambda$8(twoArgFunction, (MessageBuffer) buffer, newByte));
        Function1 oneArgFunction3 = it -> LegacyBootloaderFacade.encodeByte$lambda$9(by, (MessageBuffer) it);
        // The expected command byte is passed to isComplete, so only messages the buffer deems
        // complete for that command get through.
        Observable observable6 = observable5.filter(value -> LegacyBootloaderFacade.encodeByte$lambda$10(oneArgFunction3, value));
        Function1 oneArgFunction4 = it -> LegacyBootloaderFacade.encodeByte$lambda$11((MessageBuffer) it);
        Observable observable7 = observable6.map(value -> LegacyBootloaderFacade.encodeByte$lambda$12(oneArgFunction4, value));
        Intrinsics.checkNotNullExpressionValue(observable7, "map(...)");
        return RxExtensionsKt.logObservable(observable7, "Legacy Facade: Response message", 0, it -> LegacyBootloaderFacade.encodeByte$lambda$13((Response2) it), 2, null);
    }
    private static final String encodeByte$lambda$2(byte[] responseBytes) {
        Intrinsics.checkNotNullParameter(responseBytes, "it");
        return "Response bytes returned: " + responseBytes;
    }
    private static final Iterable encodeByte$lambda$3(byte[] responseBytes) {
        Intrinsics.checkNotNullParameter(responseBytes, "it");
        return ArraysKt.asIterable(responseBytes);
    }
    private static final Iterable encodeByte$lambda$4(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Iterable) oneArgFunction.invoke(object);
    }
    private static final boolean encodeByte$lambda$5(LegacyBootloaderFacade legacyBootloaderFacade, Byte by) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(by, "it");
        return by.byteValue() != legacyBootloaderFacade.START_BYTE;
    }
    private static final boolean encodeByte$lambda$6(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) oneArgFunction.invoke(object);
    }
    /**
     * Appends in place and returns the same buffer, which is what makes the scan accumulate in one
     * object rather than build a new value at each step.
     */
    private static final MessageBuffer encodeByte$lambda$7(MessageBuffer buffer, Byte newByte) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(newByte, "newByte");
        buffer.addByte(newByte);
        return buffer;
    }
    private static final MessageBuffer encodeByte$lambda$8(kotlin.jvm.functions.Function2 twoArgFunction, MessageBuffer buffer, Object object) {
        Intrinsics.checkNotNullParameter(twoArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(buffer, "p0");
        Intrinsics.checkNotNullParameter(object, "p1");
        return (MessageBuffer) twoArgFunction.invoke(buffer, object);
    }
    private static final boolean encodeByte$lambda$9(byte by, MessageBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "it");
        return buffer.isComplete(by);
    }
    private static final boolean encodeByte$lambda$10(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) oneArgFunction.invoke(object);
    }
    private static final Response2 encodeByte$lambda$11(MessageBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "it");
        return buffer.getMessage();
    }
    private static final Response2 encodeByte$lambda$12(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Response2) oneArgFunction.invoke(object);
    }
    private static final String encodeByte$lambda$13(Response2 response2) {
        return "Message: " + response2;
    }
    private static final Observable encodeByte$lambda$14(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Observable) oneArgFunction.invoke(object);
    }
    /**
     * For each status notification stream, drops empty arrays so that the data[0] lookup below
     * always has a byte to read.
     */
    private static final Observable getDeviceStatus$lambda$0(Observable notifications) {
        Intrinsics.checkNotNullParameter(notifications, "it");
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.getDeviceStatus$lambda$1((byte[]) it);
        Observable observable = notifications.filter(value -> LegacyBootloaderFacade.getDeviceStatus$lambda$2(oneArgFunction, value));
        Function1 oneArgFunction2 = it -> LegacyBootloaderFacade.getDeviceStatus$lambda$3((byte[]) it);
        return observable.map(value -> LegacyBootloaderFacade.getDeviceStatus$lambda$4(oneArgFunction2, value));
    }
    private static final boolean getDeviceStatus$lambda$1(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return !(array.length == 0);
    }
    private static final boolean getDeviceStatus$lambda$2(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) oneArgFunction.invoke(object);
    }
    /**
     * Only the first byte decides the status. If fromInt finds no status for it, checkNotNull
     * throws NullPointerException and the inner stream fails.
     */
    private static final DeviceAppStatus getDeviceStatus$lambda$3(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        DeviceAppStatus status = DeviceAppStatus.Companion.fromInt(data[0]);
        Intrinsics.checkNotNull(status);
        return status;
    }
    private static final DeviceAppStatus getDeviceStatus$lambda$4(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (DeviceAppStatus) oneArgFunction.invoke(object);
    }
    private static final Observable getDeviceStatus$lambda$5(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Observable) oneArgFunction.invoke(object);
    }
    /**
     * Converts only the missing-characteristic error into an empty array. Any other Throwable is
     * rethrown through sneakyThrow, which lets it leave this method without a throws clause, so
     * the read still fails.
     */
    private static final byte[] resetDevice$lambda$0(Throwable throwable) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "it");
            if (!(throwable instanceof BleCharacteristicNotFoundException)) {
                throw throwable;
            }
            return new byte[0];
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Log text is the first status byte as a signed number, or the word null for an empty read.
     */
    private static final String resetDevice$lambda$1(byte[] byArray) {
        Intrinsics.checkNotNull(byArray);
        Byte by = ArraysKt.firstOrNull(byArray);
        return String.valueOf(by != null ? Integer.valueOf(by.byteValue()) : null);
    }
    /**
     * An empty array, including the one produced for a missing characteristic, counts as
     * BOOTLOADER; otherwise the first byte is looked up with fromInt.
     */
    private static final DeviceAppStatus resetDevice$lambda$2(byte[] byArray) {
        Intrinsics.checkNotNullParameter(byArray, "it");
        return byArray.length == 0 ? DeviceAppStatus.BOOTLOADER : DeviceAppStatus.Companion.fromInt(byArray[0]);
    }
    private static final DeviceAppStatus resetDevice$lambda$3(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (DeviceAppStatus) oneArgFunction.invoke(object);
    }
    /**
     * Only BOOTLOADER yields a value. APPLICATION and PAIRING_MODE complete empty, and any other
     * status throws NoWhenBranchMatchedException, which fails this branch of the race.
     */
    private static final MaybeSource resetDevice$lambda$4(LegacyBootloaderFacade legacyBootloaderFacade, DeviceAppStatus deviceAppStatus) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(deviceAppStatus, "status");
        Maybe maybe = switch (deviceAppStatus) {
            case APPLICATION -> Maybe.empty();
            case PAIRING_MODE -> Maybe.empty();
            case BOOTLOADER -> Maybe.just(legacyBootloaderFacade);
            default -> throw new NoWhenBranchMatchedException();
        };
        return maybe;
    }
    private static final MaybeSource resetDevice$lambda$5(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (MaybeSource) oneArgFunction.invoke(object);
    }
    private static final String resetDevice$lambda$6(Observable observable) {
        Intrinsics.checkNotNullParameter(observable, "it");
        return String.valueOf(observable);
    }
    /**
     * Runs after the Read notification is set up. It writes the WHO_ARE_YOU bytes through
     * encodeBytes and, once every chunk is written, relays the framed response stream produced by
     * encodeByte.
     */
    private static final ObservableSource resetDevice$lambda$7(LegacyBootloaderFacade legacyBootloaderFacade, SimpleRequest command, Observable response) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(command, "$command");
        Intrinsics.checkNotNullParameter(response, "response");
        byte[] bytes = command.getBytes();
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        Single single = RxExtensionsKt.logObservableDefault(legacyBootloaderFacade.encodeBytes(bytes), "Legacy Facade: Get Bootloader facade send WHOAMI command", 0, it -> LegacyBootloaderFacade.resetDevice$lambda$8((ProtocolCommands) it), 2, null);
        Function1 oneArgFunction = it -> LegacyBootloaderFacade.resetDevice$lambda$9(response, (ProtocolCommands) it);
        return single.flatMapObservable(value -> LegacyBootloaderFacade.resetDevice$lambda$11(oneArgFunction, value));
    }
    private static final String resetDevice$lambda$8(ProtocolCommands protocolCommands) {
        Intrinsics.checkNotNullParameter(protocolCommands, "it");
        return String.valueOf(protocolCommands);
    }
    /**
     * The write result is ignored; only its success triggers the switch to the response stream.
     */
    private static final ObservableSource resetDevice$lambda$9(Observable response, ProtocolCommands protocolCommands) {
        Intrinsics.checkNotNullParameter(response, "$response");
        Intrinsics.checkNotNullParameter(protocolCommands, "it");
        return RxExtensionsKt.logObservable(response, "Legacy Facade: Get Bootloader facade WHOAMI response", 0, it -> LegacyBootloaderFacade.resetDevice$lambda$10((Response2) it), 2, null);
    }
    private static final String resetDevice$lambda$10(Response2 response2) {
        Intrinsics.checkNotNullParameter(response2, "it");
        return String.valueOf(response2);
    }
    private static final ObservableSource resetDevice$lambda$11(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    private static final ObservableSource resetDevice$lambda$12(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ObservableSource) oneArgFunction.invoke(object);
    }
    /**
     * The reply's content is not inspected; any complete response is taken as success.
     */
    private static final LegacyBootloaderFacade resetDevice$lambda$13(LegacyBootloaderFacade legacyBootloaderFacade, Response2 response2) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(response2, "it");
        return legacyBootloaderFacade;
    }
    private static final LegacyBootloaderFacade resetDevice$lambda$14(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (LegacyBootloaderFacade) oneArgFunction.invoke(object);
    }
    private static final String encodeBytes$lambda$0(byte[] byArray) {
        Intrinsics.checkNotNullParameter(byArray, "it");
        return "Data sent";
    }
    /**
     * The list of per-chunk write results is discarded, and the facade is returned so the caller
     * can continue with further commands.
     */
    private static final ProtocolCommands encodeBytes$lambda$1(LegacyBootloaderFacade legacyBootloaderFacade, List list) {
        Intrinsics.checkNotNullParameter(legacyBootloaderFacade, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        return legacyBootloaderFacade;
    }
    private static final ProtocolCommands encodeBytes$lambda$2(Function1 oneArgFunction, Object object) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (ProtocolCommands) oneArgFunction.invoke(object);
    }
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
