package app.bluetooth;

import A8.h_2;

import F7.C_2;
import F7.y_2;

import app.buffer.MessageBuffer;

import app.device.GattGateway;

import app.device2.ProtocolCommands;

import app.message.Response2;

import app.rx.RxExtensionsKt;

import app.service.ServiceInterface;

import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import java.util.Collection;
import java.util.List;

import kotlin.collections.d_2;
import kotlin.collections.j_2;

import app.function.p_2;

import u8.l_2;

public final class BootloaderFacade implements ProtocolCommands {
    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;
    private final MessageBuffer messageBuffer;
    private final byte endByte = (byte)27;
    private final int chunkSize = 20;

    public BootloaderFacade(GattGateway connection,
                            ServiceInterface serviceInterface,
                            MacAddress macAddress,
                            MessageBuffer messageBuffer) {
        l_2.f(connection, "connection");
        l_2.f(serviceInterface, "serviceInterface");
        l_2.f(macAddress, "macAddress");
        l_2.f(messageBuffer, "messageBuffer");
        this.connection = connection;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
        this.messageBuffer = messageBuffer;
    }

    @Override
    public F7.p_2 encodeByte(byte data) {
        F7.p_2 notifications = RxExtensionsKt.logObservable$default(
                this.getBleClient().observeCharacteristic(this.getRepository().getUuid(Characteristic.Read)),
                "Bootloader Facade: Notify on response", 0, given -> describeNotificationSetup((F7.p_2) given), 2, null);
        t8.l_2 mapper = given -> encodeByte$lambda$0(this, data, (F7.p_2) given);
        F7.p_2 mapped = notifications.map(o -> invokeObservableMapper(mapper, o));
        l_2.e(mapped, "map(...)");
        return RxExtensionsKt.logObservable$default(mapped, "Bootloader Facade: Response message", 0,
                given -> encodeByte$lambda$0$lambda$5((F7.p_2) given), 2, null);
    }

    private static final String describeNotificationSetup(F7.p_2 it) {
        l_2.f(it, "it");
        return "Notification set up";
    }

    // Collects response bytes from the end byte on into the message buffer and emits each complete message.
    private static final F7.p_2 encodeByte$lambda$0(BootloaderFacade this$0, byte data, F7.p_2 responseObservable) {
        l_2.f(this$0, "this$0");
        l_2.f(responseObservable, "responseObservable");
        F7.p_2 responses = RxExtensionsKt.logObservable$default(responseObservable, "Bootloader Facade: Response", 0,
                given -> encodeByte$lambda$0$lambda$1((byte[]) given), 2, null);
        t8.l_2 toBytes = given -> toByteIterable((byte[]) given);
        F7.p_2 bytes = responses.flatMapIterable(o -> invokeIterableMapper(toBytes, o));
        t8.l_2 skipCheck = given -> differsFromEndByte(this$0, (Byte) given);
        F7.p_2 fromEndByte = bytes.skipWhile(o -> invokePredicate(skipCheck, o));
        MessageBuffer buffer = this$0.messageBuffer;
        p_2 append = (given0, given1) -> appendByte((MessageBuffer) given0, (Byte) given1);
        F7.p_2 scanned = fromEndByte.scan(buffer, (given0, given1) -> invokeAccumulator(append, (MessageBuffer) given0, given1));
        t8.l_2 completeCheck = given -> isMessageComplete(data, (MessageBuffer) given);
        F7.p_2 complete = scanned.filter(o -> invokeBufferFilter(completeCheck, o));
        t8.l_2 toMessage = given -> encodeByte$lambda$0$lambda$3((MessageBuffer) given);
        return complete.map(o -> invokeMessageMapper(toMessage, o));
    }

    private static final String encodeByte$lambda$0$lambda$1(byte[] it) {
        l_2.f(it, "it");
        return "Response bytes returned: " + it;
    }

    private static final Response2 encodeByte$lambda$0$lambda$3(MessageBuffer it) {
        l_2.f(it, "it");
        return it.getMessage();
    }

    private static final Response2 invokeMessageMapper(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (Response2) $tmp0.invoke(p0);
    }

    private static final Iterable toByteIterable(byte[] it) {
        l_2.f(it, "it");
        return d_2.r(it);
    }

    private static final Iterable invokeIterableMapper(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (Iterable) $tmp0.invoke(p0);
    }

    private static final boolean differsFromEndByte(BootloaderFacade this$0, Byte it) {
        l_2.f(this$0, "this$0");
        l_2.f(it, "it");
        return it.byteValue() != this$0.endByte;
    }

    private static final boolean invokePredicate(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final MessageBuffer appendByte(MessageBuffer buffer, Byte newByte) {
        l_2.f(buffer, "buffer");
        l_2.f(newByte, "newByte");
        buffer.append(newByte);
        return buffer;
    }

    private static final MessageBuffer invokeAccumulator(p_2 $tmp0, MessageBuffer p0, Object p1) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        l_2.f(p1, "p1");
        return (MessageBuffer) $tmp0.l(p0, p1);
    }

    private static final boolean isMessageComplete(byte data, MessageBuffer it) {
        l_2.f(it, "it");
        return it.isComplete(data);
    }

    private static final boolean invokeBufferFilter(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final F7.p_2 invokeObservableMapper(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (F7.p_2) $tmp0.invoke(p0);
    }

    private static final String encodeByte$lambda$0$lambda$5(F7.p_2 it) {
        return "Message: " + it;
    }

    @Override
    public y_2 encodeBytes(byte[] data) {
        l_2.f(data, "data");
        F7.p_2 chunks = d8.g_2.b(data).buffer(h_2.c(data.length, this.chunkSize));
        t8.l_2 writeChunk = given -> encodeBytes$lambda$7(this, (List) given);
        y_2 written = chunks.concatMapSingle(o -> invokeSingleMapper(writeChunk, o)).toList();
        t8.l_2 toSelf = given -> encodeBytes$lambda$8(this, (List) given);
        y_2 result = written.K(o -> invokeSelfMapper(toSelf, o));
        l_2.e(result, "map(...)");
        return result;
    }

    private static final C_2 encodeBytes$lambda$7(BootloaderFacade this$0, List it) {
        l_2.f(this$0, "this$0");
        l_2.f(it, "it");
        return RxExtensionsKt.logSingle$default(
                this$0.getBleClient().writeCharacteristic2(this$0.getRepository().getUuid(Characteristic.Write), j_2.y0((Collection) it)),
                "Bootloader Facade: Write to command characteristic", 0,
                given -> encodeBytes$lambda$7$lambda$6((byte[]) given), 2, null);
    }

    private static final String encodeBytes$lambda$7$lambda$6(byte[] it) {
        l_2.f(it, "it");
        return "Data sent";
    }

    private static final C_2 invokeSingleMapper(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
        return (C_2) $tmp0.invoke(p0);
    }

    private static final ProtocolCommands encodeBytes$lambda$8(BootloaderFacade this$0, List it) {
        l_2.f(this$0, "this$0");
        l_2.f(it, "it");
        return this$0;
    }

    private static final ProtocolCommands invokeSelfMapper(t8.l_2 $tmp0, Object p0) {
        l_2.f($tmp0, "$tmp0");
        l_2.f(p0, "p0");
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
    public boolean isModeSupported(ResultState state) {
        return ProtocolCommands.ModeChecks.isModeSupported(this, state);
    }
}
