/*
 * Exposes fixed GATT characteristics of one device as the read and write commands of
 * CharacteristicCommands. Every read goes through readCharacteristic: the service interface turns
 * a Characteristic constant into a UUID, the gateway reads the bytes, and the caller's Converter
 * first validates and then decodes them. Every write goes through writeValue, which sends the
 * CommandData bytes and emits this reader so calls can be chained. The three coefficient sets are
 * the only multi-characteristic operations: they are read together and merged into one map, or
 * written one after another.
 */
package app.bluetooth;

import app.codec.Converter;
import app.command.CommandData;

import app.device.GattGateway;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;

import app.device2.CharacteristicCommands;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import app.equation.ValueMap;

import app.state.MacAddress;
import app.state.ResultState;

import app.bluetooth.services.ServiceInterface;

public final class GattCharacteristicReader implements CharacteristicCommands {
    private final GattGateway connection;
    /**
     * Resolves each Characteristic constant to the UUID given to the gateway; it also supplies the
     * UUID named in the error raised when a coefficient set is missing.
     */
    private final ServiceInterface serviceInterface;
    private final MacAddress macAddress;

    public GattCharacteristicReader(GattGateway connection, ServiceInterface serviceInterface, MacAddress macAddress) {
        this.connection = connection;
        this.serviceInterface = serviceInterface;
        this.macAddress = macAddress;
    }

    @Override
    public GattGateway getBleClient() {
        return this.connection;
    }

    @Override
    public ServiceInterface getRepository() {
        return this.serviceInterface;
    }

    @Override
    public MacAddress getConfig() {
        return this.macAddress;
    }

    /**
     * Maybe.merge subscribes to all three reads at once, so putAll runs in the order the reads
     * finish, not the order listed. If two sets share a key, the set that finishes last wins. Any
     * set rejected by the converter becomes a NoSuchElementException, and that fails the whole
     * result.
     */
    @Override
    public Maybe sendBondRequest(final Converter converter) {
        // Reads all three coefficient sets and merges their values into one map
        Single<Map> collect = Maybe.merge(
                requireCharacteristic(readCharacteristic(Characteristic.CoefficientSet1, converter), this, Characteristic.CoefficientSet1),
                requireCharacteristic(readCharacteristic(Characteristic.CoefficientSet2, converter), this, Characteristic.CoefficientSet2),
                requireCharacteristic(readCharacteristic(Characteristic.CoefficientSet3, converter), this, Characteristic.CoefficientSet3)
        ).collect(() -> new LinkedHashMap<>(), (map, data) -> map.putAll(((ValueMap) data).getValues()));
        // On success the Maybe always holds a value, because collect emits its map even when the
        // sets contribute no entries.
        Single<ValueMap> map = collect.map(it -> new ValueMap(it));
        return map.toMaybe();
    }

    @Override
    public Single toReadSingle(CommandData data) {
        // Single.concat subscribes to each write only after the previous one succeeds, so the sets
        // are written in order 1, 2, 3, and the first failure stops the rest. The emitted values
        // are discarded.
        Completable ignoreElements = Single.concat(writeValue(Characteristic.CoefficientSet1, data), writeValue(Characteristic.CoefficientSet2, data), writeValue(Characteristic.CoefficientSet3, data)).ignoreElements();
        // Emits this reader only after all three writes complete.
        Single<CharacteristicCommands> single = ignoreElements.toSingleDefault(this);
        return single;
    }

    @Override
    public Maybe sendReadRequest(Converter converter) {
        return readCharacteristic(Characteristic.ConfigurationRange, converter);
    }

    /**
     * Each single-characteristic write below is a plain delegation to writeValue with a fixed
     * characteristic.
     */
    @Override
    public Single toWriteSingle(CommandData data) {
        return writeValue(Characteristic.ConfigureCommand, data);
    }

    @Override
    public Single toFeatureSingle(CommandData data) {
        return writeValue(Characteristic.BaseMediaUUID, data);
    }

    @Override
    public Maybe sendWriteRequest(Converter converter) {
        return readCharacteristic(Characteristic.EquationType, converter);
    }

    @Override
    public Single toWriteWithoutResponse(CommandData data) {
        return writeValue(Characteristic.ConfigurationRange, data);
    }

    @Override
    public Single toWriteWithResponse(CommandData data) {
        return writeValue(Characteristic.EquationType, data);
    }

    @Override
    public Single toIndicateSingle(CommandData data) {
        return writeValue(Characteristic.DeviceName, data);
    }

    @Override
    public Single toRssiSingle(CommandData data) {
        return writeValue(Characteristic.ModelUUID, data);
    }

    /**
     * Each single read below goes through readCharacteristic. It completes empty, not with an
     * error, when the converter rejects the bytes.
     */
    @Override
    public Maybe sendNotifyEnable(Converter converter) {
        return readCharacteristic(Characteristic.ModelUUID, converter);
    }

    @Override
    public Maybe sendIndicateEnable(Converter converter) {
        return readCharacteristic(Characteristic.BaseMediaUUID, converter);
    }

    @Override
    public Maybe sendNotifyDisable(Converter converter) {
        return readCharacteristic(Characteristic.ConfigureCommand, converter);
    }

    @Override
    public Maybe sendIndicateDisable(Converter converter) {
        return readCharacteristic(Characteristic.DeviceName, converter);
    }

    @Override
    public Maybe sendReadAll(Converter converter) {
        return readCharacteristic(Characteristic.ModelName, converter);
    }

    @Override
    public Single toNotifySingle(CommandData data) {
        return writeValue(Characteristic.ModelName, data);
    }

    /**
     * Both helpers live on the interface and receive this reader, so they work through its
     * getters.
     */
    @Override
    public boolean isModeSupported(ResultState resultState) {
        return CharacteristicCommands.CommandHelpers.isSecondaryMode(this, resultState);
    }

    @Override
    public Completable toSwitchCompletable(CommandData data) {
        return CharacteristicCommands.CommandHelpers.toCompletable(this, data);
    }

    /**
     * The UUID lookup and getBytes() run when this method is called, not when the Single is
     * subscribed. Bytes changed in the CommandData afterwards are not sent.
     */
    private final Single<CharacteristicCommands> writeValue(final Characteristic characteristic, final CommandData converter2) {
        Single<byte[]> writeCharacteristic2 = getBleClient().writeCharacteristic2(getRepository().uuidOf(characteristic), converter2.getBytes());
        // The bytes echoed by the gateway are ignored. Only completion matters.
        Single<CharacteristicCommands> single = writeCharacteristic2.map(it -> this);
        return single;
    }

    private final Maybe<Object> readCharacteristic(final Characteristic characteristic, final Converter converter) {
        Single<byte[]> readCharacteristic2 = getBleClient().readCharacteristic2(getRepository().uuidOf(characteristic));
        // The filter turns the Single into a Maybe: bytes that fail converter.isValid end as an
        // empty completion.
        Maybe<byte[]> filter = readCharacteristic2.filter(it -> converter.isValid(it));
        // decode only ever sees bytes that passed isValid.
        Maybe<Object> maybe = filter.map(it -> converter.decode(it));
        return maybe;
    }

    private static final Maybe<Object> requireCharacteristic(Maybe<Object> maybe, final GattCharacteristicReader characteristicReader, final Characteristic characteristic) {
        // The exception and its message are built when this method is called, even if the read
        // later succeeds. It is emitted only when the wrapped Maybe completes empty.
        Maybe<Object> maybeSwitchIfEmpty = maybe.switchIfEmpty(Maybe.error(new NoSuchElementException("No coefficients found at characteristic " + characteristicReader.getRepository().uuidOf(characteristic))));
        return maybeSwitchIfEmpty;
    }
}
