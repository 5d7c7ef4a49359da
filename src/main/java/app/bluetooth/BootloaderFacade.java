/*
 * Sends byte payloads to a device over a GATT connection and rebuilds responses from
 * notifications. encodeBytes splits the payload into chunks of at most 20 bytes and writes them in
 * order to the Write characteristic, then emits this facade. encodeByte subscribes to the Read
 * characteristic and flattens notifications into single bytes. It drops bytes up to the first end
 * byte, accumulates the rest into the shared MessageBuffer, and maps each buffer state that
 * isComplete accepts to a Response2. Characteristic UUIDs come from the ServiceInterface, and the
 * connection, address and buffer are fixed at construction.
 */
package app.bluetooth;

import kotlin.ranges.RangesKt;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import bootloader.MessageBuffer;

import app.device.GattGateway;

import app.device2.ProtocolCommands;

import protocol.Response2;

import app.extensions.RxExtensionsKt;

import app.bluetooth.services.ServiceInterface;

import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class BootloaderFacade implements ProtocolCommands {
    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;
    private final MessageBuffer messageBuffer;
    /**
     * Marker value: encodeByte discards every incoming byte before the first byte equal to this,
     * then keeps that byte and all bytes after it.
     */
    private final byte endByte = (byte)27;
    /**
     * Largest number of bytes encodeBytes sends in one characteristic write.
     */
    private final int chunkSize = 20;

    public BootloaderFacade(GattGateway connection,
                            ServiceInterface serviceInterface,
                            MacAddress macAddress,
                            MessageBuffer messageBuffer) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(messageBuffer, "messageBuffer");
        this.connection = connection;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
        this.messageBuffer = messageBuffer;
    }

    @Override
    public io.reactivex.Observable encodeByte(byte data) {
        // observeCharacteristic emits notification observables rather than bytes, so the map below
        // turns each one into an observable of messages and the returned stream stays nested.
        io.reactivex.Observable notifications = RxExtensionsKt.logMaybeDefault(
                this.getBleClient().observeCharacteristic(this.getRepository().uuidOf(Characteristic.Read)),
                "Bootloader Facade: Notify on response", 0, given -> describeNotificationSetup((io.reactivex.Observable) given), 2, null);
        kotlin.jvm.functions.Function1 mapper = given -> encodeByte$lambda$0(this, data, (io.reactivex.Observable) given);
        io.reactivex.Observable mapped = notifications.map(o -> invokeObservableMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return RxExtensionsKt.logMaybeDefault(mapped, "Bootloader Facade: Response message", 0,
                given -> encodeByte$lambda$0$lambda$5((io.reactivex.Observable) given), 2, null);
    }

    private static final String describeNotificationSetup(io.reactivex.Observable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Notification set up";
    }

    // Collects response bytes from the end byte on into the message buffer and emits each complete message.
    private static final io.reactivex.Observable encodeByte$lambda$0(BootloaderFacade this$0, byte data, io.reactivex.Observable responseObservable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(responseObservable, "responseObservable");
        io.reactivex.Observable responses = RxExtensionsKt.logMaybeDefault(responseObservable, "Bootloader Facade: Response", 0,
                given -> encodeByte$lambda$0$lambda$1((byte[]) given), 2, null);
        kotlin.jvm.functions.Function1 toBytes = given -> toByteIterable((byte[]) given);
        // Each notification array is flattened into single Byte items, so the end-byte search and
        // the buffering work across notification boundaries.
        io.reactivex.Observable bytes = responses.flatMapIterable(o -> invokeIterableMapper(toBytes, o));
        kotlin.jvm.functions.Function1 skipCheck = given -> differsFromEndByte(this$0, (Byte) given);
        // skipWhile stops skipping at the first 27 and never resumes, so later 27s are appended
        // like any other byte; notifications {01,1B,05} then {07} feed 1B, 05 and 07 into the
        // buffer.
        io.reactivex.Observable fromEndByte = bytes.skipWhile(o -> invokePredicate(skipCheck, o));
        // The facade's one buffer is the scan seed, and appendByte adds to that same object and
        // returns it, so every emission and every subscription share a single buffer.
        MessageBuffer buffer = this$0.messageBuffer;
        Function2 append = (given0, given1) -> appendByte((MessageBuffer) given0, (Byte) given1);
        // scan emits the seed before any byte arrives, so a buffer that is already complete from
        // earlier use passes the filter at once.
        io.reactivex.Observable scanned = fromEndByte.scan(buffer, (given0, given1) -> invokeAccumulator(append, (MessageBuffer) given0, given1));
        kotlin.jvm.functions.Function1 completeCheck = given -> isMessageComplete(data, (MessageBuffer) given);
        // Only buffer states for which isComplete holds for the data byte given to encodeByte
        // reach the mapper that extracts the message.
        io.reactivex.Observable complete = scanned.filter(o -> invokeBufferFilter(completeCheck, o));
        kotlin.jvm.functions.Function1 toMessage = given -> encodeByte$lambda$0$lambda$3((MessageBuffer) given);
        return complete.map(o -> invokeMessageMapper(toMessage, o));
    }

    private static final String encodeByte$lambda$0$lambda$1(byte[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Response bytes returned: " + it;
    }

    private static final Response2 encodeByte$lambda$0$lambda$3(MessageBuffer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMessage();
    }

    /**
     * This and the other invoke helpers call a Kotlin function from inside an Rx callback and cast
     * its result to the type that stage expects.
     */
    private static final Response2 invokeMessageMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Response2) $tmp0.invoke(p0);
    }

    private static final Iterable toByteIterable(byte[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ArraysKt.asIterable(it);
    }

    private static final Iterable invokeIterableMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Iterable) $tmp0.invoke(p0);
    }

    private static final boolean differsFromEndByte(BootloaderFacade this$0, Byte it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.byteValue() != this$0.endByte;
    }

    private static final boolean invokePredicate(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final MessageBuffer appendByte(MessageBuffer buffer, Byte newByte) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(newByte, "newByte");
        buffer.addByte(newByte);
        return buffer;
    }

    private static final MessageBuffer invokeAccumulator(Function2 $tmp0, MessageBuffer p0, Object p1) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (MessageBuffer) $tmp0.invoke(p0, p1);
    }

    private static final boolean isMessageComplete(byte data, MessageBuffer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isComplete(data);
    }

    private static final boolean invokeBufferFilter(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final io.reactivex.Observable invokeObservableMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.Observable) $tmp0.invoke(p0);
    }

    private static final String encodeByte$lambda$0$lambda$5(io.reactivex.Observable it) {
        return "Message: " + it;
    }

    @Override
    public Single encodeBytes(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // buffer groups the bytes into lists of min(length, 20): 45 bytes give 20, 20 and 5, and
        // 12 bytes give one list of 12. An empty array yields a count of 0, which RxJava's buffer
        // rejects with IllegalArgumentException, so data must be non-empty.
        io.reactivex.Observable chunks = io.reactivex.rxkotlin.ObservableKt.toObservable(data).buffer(RangesKt.coerceAtMost(data.length, this.chunkSize));
        kotlin.jvm.functions.Function1 writeChunk = given -> encodeBytes$lambda$7(this, (List) given);
        // concatMapSingle starts each write only after the previous one succeeds, keeping chunk
        // order on the device; a failed write ends the chain with that error and the remaining
        // chunks are not sent.
        Single written = chunks.concatMapSingle(o -> invokeSingleMapper(writeChunk, o)).toList();
        kotlin.jvm.functions.Function1 toSelf = given -> encodeBytes$lambda$8(this, (List) given);
        // Once every chunk is written, the list of write results is dropped and the facade itself
        // is emitted, so callers can chain further commands.
        Single result = written.map(o -> invokeSelfMapper(toSelf, o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    private static final SingleSource encodeBytes$lambda$7(BootloaderFacade this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each chunk list is turned back into a byte array and written to the Write
        // characteristic's UUID.
        return RxExtensionsKt.logObservableDefault(
                this$0.getBleClient().writeCharacteristic2(this$0.getRepository().uuidOf(Characteristic.Write), CollectionsKt.toByteArray((Collection) it)),
                "Bootloader Facade: Write to command characteristic", 0,
                given -> encodeBytes$lambda$7$lambda$6((byte[]) given), 2, null);
    }

    private static final String encodeBytes$lambda$7$lambda$6(byte[] it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Data sent";
    }

    private static final SingleSource invokeSingleMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final ProtocolCommands encodeBytes$lambda$8(BootloaderFacade this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0;
    }

    private static final ProtocolCommands invokeSelfMapper(kotlin.jvm.functions.Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ProtocolCommands) $tmp0.invoke(p0);
    }

    @Override
    public ServiceInterface getRepository() {
        return this.serviceInterface;
    }

    @Override
    public GattGateway getBleClient() {
        return this.connection;
    }

    @Override
    public MacAddress getConfig() {
        return this.macAddress;
    }

    @Override
    public boolean isModeSupported(ResultState state) {
        // Mode support is decided by the shared isBasicMode check in ProtocolCommands.ModeChecks.
        return ProtocolCommands.ModeChecks.isBasicMode(this, state);
    }
}
