/*
 * Wraps a GATT connection to one measuring device and turns characteristic reads, notifications
 * and writes into RxJava streams that caller-supplied converters decode. Every request resolves a
 * Characteristic to a UUID through the service interface and hands that UUID to the connection.
 * All the single-read methods go through readCharacteristic, which drops payloads the converter
 * rejects before decoding them. The connection, service interface and MAC address are set once in
 * the constructor and never change, so every call on one instance shares the same connection. Two
 * interface methods delegate to BondCommands.CommandHelpers, passing this instance.
 */
package app.bluetooth;

import app.bluetooth.services.ServiceInterface;
import app.codec.Converter;
import app.command.CommandData;
import app.device.GattGateway;
import app.device2.BondCommands;
import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import pulse.model2.ReadResult;

public final class MeasurementDevice implements BondCommands {
    public MeasurementDevice(GattGateway connection,
                             ServiceInterface serviceInterface,
                             MacAddress macAddress) {
        // Null arguments fail at once with an exception, so the error does not surface later
        // inside a stream.
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(serviceInterface, "serviceInterface");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.connection = connection;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
    }

    @Override
    public boolean isModeSupported(ResultState resultState) {
        // Delegates to the interface helper with this instance as the receiver.
        return BondCommands.CommandHelpers.isQuaternaryMode(this, resultState);
    }

    @Override
    public Maybe sendUnpairRequest(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Makes a single read of the MeasureCommand characteristic. The Maybe is empty when the
        // converter rejects the bytes.
        return this.readCharacteristic(Characteristic.MeasureCommand, converter);
    }

    @Override
    public Maybe sendMtuRequest(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the same read-and-decode path, against RawADCValues.
        return this.readCharacteristic(Characteristic.RawADCValues, converter);
    }

    @Override
    public Maybe sendLockRequest(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the same read-and-decode path, against CalculatedValues.
        return this.readCharacteristic(Characteristic.CalculatedValues, converter);
    }

    @Override
    public Maybe sendWakeRequest(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the same read-and-decode path, against LoadedRawADCValues.
        return this.readCharacteristic(Characteristic.LoadedRawADCValues, converter);
    }

    @Override
    public Maybe sendDeleteBond(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the same read-and-decode path, against MeasurementInfo.
        return this.readCharacteristic(Characteristic.MeasurementInfo, converter);
    }

    @Override
    public Maybe sendPairRequest(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Uses the same read-and-decode path, against ModelId.
        return this.readCharacteristic(Characteristic.ModelId, converter);
    }

    @Override
    public Observable toPairSingle(Converter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // Each item of the notification stream is itself an Observable of raw byte arrays, so the
        // mapping below works on whole inner streams rather than on single payloads.
        Observable notifications = this.connection().observeCharacteristic(this.serviceInterface().uuidOf(Characteristic.MeasureCommand));
        // The result is an Observable of Observables, and each inner stream is filtered and
        // decoded as its own items arrive.
        Observable mapped = notifications.map(item -> toPairSingle$lambda$0(converter, (Observable) item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Completable toSwitchCompletable(CommandData data) {
        return BondCommands.CommandHelpers.toCompletable(this, data);
    }

    @Override
    public Single toBondSingle(CommandData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Writes the encoded command bytes to the MeasureCommand characteristic, the same UUID
        // that toPairSingle listens on.
        Single written = this.connection().writeCharacteristic2(this.serviceInterface().uuidOf(Characteristic.MeasureCommand), data.getBytes());
        // The bytes returned by the write are discarded and the Single emits this device, so
        // callers can chain further commands on it.
        Single mapped = written.map(item -> toBondSingle$lambda$1(this, (byte[]) item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }


    @Override
    public GattGateway getBleClient() {
        return this.connection;
    }

    @Override
    public ServiceInterface getRepository() {
        return this.serviceInterface;
    }

    private final GattGateway connection;
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;

    @Override
    public MacAddress getConfig() {
        return this.macAddress;
    }

    public final Maybe readCharacteristic(Characteristic characteristic, Converter converter) {
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        Intrinsics.checkNotNullParameter(converter, "converter");
        Single read = this.connection().readCharacteristic2(this.serviceInterface().uuidOf(characteristic));
        // A payload that fails converter.isValid makes the Maybe complete empty rather than error,
        // so callers must handle both the empty case and the value case.
        Maybe filtered = read.filter(item -> isValidPayload$lambda$2(converter, (byte[]) item));
        // decode runs only on payloads that passed isValid.
        Maybe converted = filtered.map(item -> convertValue$lambda$3(converter, (byte[]) item));
        Intrinsics.checkNotNullExpressionValue(converted, "map(...)");
        return converted;
    }

    private static final BondCommands toBondSingle$lambda$1(MeasurementDevice this$0, byte[] it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0;
    }

    private static final Observable toPairSingle$lambda$0(Converter $converter, Observable it) {
        Intrinsics.checkNotNullParameter($converter, "$converter");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.filter(item -> isValidData$lambda$0($converter, (byte[]) item))
                .map(item -> convertData$lambda$1($converter, (byte[]) item));
    }

    private static final boolean isValidPayload$lambda$2(Converter $converter, byte[] it) {
        Intrinsics.checkNotNullParameter($converter, "$converter");
        Intrinsics.checkNotNullParameter(it, "it");
        return $converter.isValid(it);
    }

    private static final Object convertValue$lambda$3(Converter $converter, byte[] it) {
        Intrinsics.checkNotNullParameter($converter, "$converter");
        Intrinsics.checkNotNullParameter(it, "it");
        return $converter.decode(it);
    }

    private static final boolean isValidData$lambda$0(Converter $converter, byte[] data) {
        Intrinsics.checkNotNullParameter($converter, "$converter");
        Intrinsics.checkNotNullParameter(data, "data");
        return $converter.isValid(data);
    }

    private static final ReadResult convertData$lambda$1(Converter $converter, byte[] data) {
        Intrinsics.checkNotNullParameter($converter, "$converter");
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast expects the converter to decode to ReadResult; any other type throws
        // ClassCastException when the inner stream emits.
        return (ReadResult) $converter.decode(data);
    }


    private GattGateway connection() {
        return this.connection;
    }

    private ServiceInterface serviceInterface() {
        return this.serviceInterface;
    }
}
