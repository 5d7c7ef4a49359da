/*
 * Stand-in for the soil sensor and the phone's Bluetooth radio (there is no radio here). It answers the app through
 * RxAndroidBle's own types (RxBleClient, RxBleDevice, RxBleConnection) from state it keeps: what the app writes is
 * kept and read back, and a person's actions (press the button, put it in soil, take it away) change what it
 * advertises and notifies. install() registers it where the application's component gets its RxBleClient.
 *
 * What it answers (little-endian):
 * - Advertising: one service UUID for its mode. Current firmware: "BC0001" + mode id (00 measure, 01 configure,
 *   02 pair, 04 bootloader) + "-" + interface version (4 hex) + "-07c1-0000-000000000000"; its characteristics keep the
 *   first three groups and end "-0000-0000000000" + short id. Legacy firmware: 9B3DC82C-D46F-11E7-9296-CEC278B6B50A with
 *   the 58CA... characteristics. Manufacturer data (company 0xFFFF): payload type, payload length, flags, minor
 *   version, patch, measurement count u16 (records are numbered from 1, so it is the last one's number), configuration
 *   count u16, battery %. It advertises once a second while no
 *   connection is open. Each scan running finds each advertisement. One connection at a time: a
 *   second one is refused with BleAlreadyConnectedException, as RxAndroidBle refuses it.
 * - Switch (01): write [mode id, ...] switches mode; the sensor then drops the connection and advertises the new mode.
 * - Pair (02, pair mode): the app writes its identifier (any bytes); the sensor keeps it as its owner and notifies its
 *   MAC address (6 bytes, as written in text).
 * - MeasureCommand (03, measure mode): a read answers its last notified value ([1], ready, at first); write [0, time count u32] takes
 *   a measurement (busy [0] at once, the new record found some 300 ms later; ignored while measuring); write [1, record
 *   u16, time count u32] asks for a stored record. Notifications: [0] busy, [1] ready, [2, record u16, sensor time
 *   count u32] found, [3, record u16] no such record. The record found last is then read from MeasurementInfo (04:
 *   record u16, time stamp u32, last sync u32, stable u8), RawADCValues (05: TX/RX high, medium, low, thermistor,
 *   millivolts, u16 each), LoadedRawADCValues (06: 6 x u16), CalculatedValues (07: temperature i16 /10, pore EC,
 *   moisture, bulk EC, permittivity, EC min, EC max, moisture min, moisture max u16 /100, battery u8) and ModelId (08:
 *   16 bytes). Its firmware reads soil as: moisture = first raw value / 100 %, pore EC = second / 100, permittivity =
 *   third / 100, bulk EC = pore EC x moisture / 100; ranges 0-10 EC and 0-100 % moisture.
 * - Configure mode: the app writes an item's values to 04..07 first, then ConfigureCommand (03) [type, rw]: rw 2
 *   (write, more to come) or 1 (write complete, the configuration count goes up) keeps the values written since
 *   under that item; rw 0 (read) selects the item that reads of 04..07 answer. Items: 0 name, 1 medium name and
 *   ids, 2-5 equations, 6 ranges. The ranges are kept as written (EC min, EC max, moisture min, moisture max, u16
 *   /100) and read back as the app's reader takes them: EC max, EC min, moisture max, moisture min. A notification
 *   [2, 1] on 03 answers each command; a read of 03 gives [2, configuration count], or [1, configuration count] (the
 *   item is there to read) after a read command, [4, count] while the last write (rw 2) was never completed.
 * - Legacy: status (58CA83C0, read and notified) 2 = application, 3 = pairing mode (the button pressed); trigger {0}
 *   arms a command; command {0,6} with auth bytes then trigger {FF} pairs while in pairing mode (auth kept as owner,
 *   status back to 2), answered {1} on the result characteristic ({0} when refused).
 */
package sensor;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;
import android.util.SparseArray;

import com.polidea.rxandroidble2.ConnectionParameters;
import com.polidea.rxandroidble2.NotificationSetupMode;
import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.RxBleScanResult;
import com.polidea.rxandroidble2.Timeout;
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.internal.Priority;
import com.polidea.rxandroidble2.scan.BackgroundScanner;
import com.polidea.rxandroidble2.scan.IsConnectable;
import com.polidea.rxandroidble2.scan.ScanCallbackType;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import injection.RadioSeam;

public final class StandInSensor {
    public static final int MEASURE = 0, CONFIGURE = 1, PAIR = 2, BOOTLOADER = 4, LEGACY = -1;
    static final int RANGES = 6;
    static final UUID LEGACY_SERVICE = UUID.fromString("9B3DC82C-D46F-11E7-9296-CEC278B6B50A");
    static final UUID LEGACY_TRIGGER = UUID.fromString("58CA7722-D471-11E7-9296-CEC278B6B50A");
    static final UUID LEGACY_COMMAND = UUID.fromString("58CA77F4-D471-11E7-9296-CEC278B6B50A");
    static final UUID LEGACY_AUTH = UUID.fromString("58CA86EA-D471-11E7-9296-CEC278B6B50A");
    static final UUID LEGACY_STATUS = UUID.fromString("58CA83C0-D471-11E7-9296-CEC278B6B50A");
    static final UUID LEGACY_RESULT = UUID.fromString("58CA8622-D471-11E7-9296-CEC278B6B50A");

    /** One stored measurement. */
    public static final class Record {
        public final int index;
        public final long timeStamp;
        public final int[] raw;
        public final int[] loaded;
        public final double moisture, poreEc, temperature;

        Record(int index, long timeStamp, int[] raw, double moisture, double poreEc, double temperature) {
            this.index = index;
            this.timeStamp = timeStamp;
            this.raw = raw.clone();
            this.loaded = raw.clone();
            this.moisture = moisture;
            this.poreEc = poreEc;
            this.temperature = temperature;
        }
    }

    private final String macAddress;
    private final String name;
    private int mode = MEASURE;
    private int interfaceVersion = 1;
    private int minorVersion = 1;
    private int patch = 1;
    private boolean legacy;
    private int legacyStatus = 2;
    private byte[] legacyCommand = new byte[0];
    private byte[] legacyAuth = new byte[0];
    private boolean inRange = true;
    private int battery = 87;
    private int rssi = -60;
    private int configurationCount;
    private byte[] owner;
    private final List<Record> records = new ArrayList<>();
    private int[] soil = {0, 0, 0, 0, 0, 0};
    private double soilTemperature = 20.0;
    private int askedRecord = -1;
    private boolean measuring;
    private byte[] measureValue = {1};
    private static final long MEASURING_MS = 300;
    private static final long SETTLE_MS = 3000;
    private int placements; // times put in soil: only the last placement's reading is still to be taken
    private int configurationItem;
    private boolean configurationRead;
    private boolean configurationIncomplete; // written with "more to come" and never completed
    private long lastAnswer;

    /** Reads are answered 10 ms after they are asked and at least 5 ms apart, in the order asked (as a GATT queue does). */
    synchronized long answerDelay() {
        long now = System.currentTimeMillis();
        lastAnswer = Math.max(now + 10, lastAnswer + 5);
        return lastAnswer - now;
    }
    private final Map<Integer, byte[]> pendingConfiguration = new HashMap<>();
    private final Map<String, byte[]> configuration = new HashMap<>();
    private final byte[] modelId = new byte[16];
    private Link link;
    private final List<Link> opened = new ArrayList<>();
    private final StandInBootloader bootloader = new StandInBootloader(this);

    public StandInSensor(String macAddress, String name) {
        this.macAddress = macAddress;
        this.name = name;
    }

    /** Registers a radio that holds this sensor where the application's component gets its RxBleClient. */
    public static Radio install(StandInSensor... sensors) {
        Radio radio = new Radio(sensors);
        RadioSeam.register(radio);
        return radio;
    }

    // ---- a person's actions ----

    /** Pressing the button puts the sensor in pairing mode (a legacy sensor into its pairing status). */
    public synchronized void pressButton() {
        if (legacy) {
            legacyStatus = 3;
            if (link != null) link.notify(LEGACY_STATUS, new byte[]{3});
        } else {
            switchTo(PAIR);
        }
    }

    /** Puts the sensor in soil: once its reading has settled (SETTLE_MS) and no connection is open, it takes a measurement
     * of these raw values by itself and keeps it as a new record, unless one was taken on request in the meantime. */
    public synchronized void putInSoil(double temperature, int... raw) {
        soil = java.util.Arrays.copyOf(raw, 6);
        soilTemperature = temperature;
        settle(++placements, records.size());
    }

    private void settle(int placement, int held) {
        io.reactivex.Completable.timer(SETTLE_MS, TimeUnit.MILLISECONDS).subscribe(() -> {
            synchronized (this) {
                if (placement != placements || records.size() != held || measuring) return;
                if (link != null) settle(placement, held); else measure();
            }
        });
    }

    public synchronized void goAway() {
        inRange = false;
        drop();
        for (Link open : opened) {
            open.drop(); // out of range, no connection made to it holds, whether or not the app still holds it
        }
        opened.clear();
    }

    public synchronized void comeBack() {
        inRange = true;
    }

    public synchronized void setBattery(int percent) {
        battery = percent;
    }

    /** The name it advertises: the configured one once a name has been written. */
    synchronized String advertisedName() {
        byte[] written = configuration.get("0/4");
        return written == null ? name : new String(written, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A configuration written to the sensor by other means: its name kept as a complete write keeps it (count up). */
    public synchronized void writeConfiguration(String deviceName) {
        configuration.put("0/4", deviceName.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        configurationCount++;
    }

    /** Firmware this sensor runs: the interface version it advertises, or a legacy firmware. */
    public synchronized void setFirmware(int interfaceVersion, int minor, int patch, boolean legacy) {
        this.interfaceVersion = interfaceVersion;
        this.minorVersion = minor;
        this.patch = patch;
        this.legacy = legacy;
        this.mode = legacy ? LEGACY : MEASURE;
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized byte[] getOwner() {
        return owner == null ? null : owner.clone();
    }

    public synchronized List<Record> getRecords() {
        return new ArrayList<>(records);
    }

    public synchronized byte[] getConfiguration(int type) {
        return configuration.get(type + "/" + 4);
    }

    /** What the app wrote to characteristic 04..07 for a configuration item. */
    public synchronized byte[] getConfiguration(int type, int characteristic) {
        return configuration.get(type + "/" + characteristic);
    }

    public String getMacAddress() {
        return macAddress;
    }

    // ---- what it advertises ----

    synchronized UUID serviceUuid() {
        if (legacy) {
            return LEGACY_SERVICE;
        }
        return UUID.fromString(String.format(Locale.ROOT, "bc0001%02x-%04x-07c1-0000-000000000000", mode, interfaceVersion));
    }

    UUID characteristic(int shortId) {
        String service = serviceUuid().toString();
        return UUID.fromString(service.substring(0, 18) + String.format(Locale.ROOT, "-0000-0000000000%02x", shortId));
    }

    synchronized byte[] manufacturerData() {
        return ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 1).put((byte) 8).put((byte) (owner == null ? 0 : 1))
                .put((byte) minorVersion).put((byte) patch)
                .putShort((short) records.size()).putShort((short) configurationCount).put((byte) battery)
                .array();
    }

    // ---- the sensor's side of the protocol ----

    private Record measure() {
        int index = records.size() + 1;
        double moisture = soil[0] / 100.0;
        double poreEc = soil[1] / 100.0;
        Record record = new Record(index, System.currentTimeMillis() / 1000, soil, moisture, poreEc, soilTemperature);
        records.add(record);
        return record;
    }

    private void switchTo(int newMode) {
        mode = newMode;
        drop();
    }

    private void drop() {
        if (link != null) {
            Link old = link;
            link = null;
            old.drop();
        }
    }

    private int shortId(UUID uuid) {
        String s = uuid.toString();
        if (legacy || !s.startsWith("bc0001") || !s.substring(0, 18).equals(serviceUuid().toString().substring(0, 18))) {
            return -1;
        }
        return Integer.parseInt(s.substring(34), 16);
    }

    synchronized byte[] read(UUID uuid) {
        if (legacy) {
            if (uuid.equals(LEGACY_STATUS)) {
                return new byte[]{(byte) legacyStatus};
            }
            throw new IllegalArgumentException("No readable characteristic " + uuid);
        }
        int id = shortId(uuid);
        if (mode == MEASURE) {
            Record r = askedRecord >= 1 && askedRecord <= records.size() ? records.get(askedRecord - 1)
                    : records.isEmpty() ? null : records.get(records.size() - 1);
            ByteBuffer b;
            switch (id) {
                case 3:
                    return measureValue.clone();
                case 4:
                    b = buffer(11);
                    if (r != null) b.putShort((short) r.index).putInt((int) r.timeStamp).putInt((int) r.timeStamp).put((byte) 1);
                    return b.array();
                case 5:
                    b = buffer(16);
                    for (int v : r == null ? new int[6] : r.raw) b.putShort((short) v);
                    return b.putShort((short) 2048).putShort((short) 3300).array();
                case 6:
                    b = buffer(12);
                    for (int v : r == null ? new int[6] : r.loaded) b.putShort((short) v);
                    return b.array();
                case 7:
                    b = buffer(19);
                    double mc = r == null ? 0 : r.moisture, ec = r == null ? 0 : r.poreEc;
                    b.putShort((short) Math.round((r == null ? 0 : r.temperature) * 10));
                    for (double v : new double[]{ec, mc, ec * mc / 100, r == null ? 0 : r.raw[2] / 100.0, 0, 10, 0, 100}) {
                        b.putShort((short) Math.round(v * 100));
                    }
                    return b.put((byte) battery).array();
                case 8:
                    return modelId.clone();
                default:
                    break;
            }
        } else if (mode == CONFIGURE && id == 3) {
            return new byte[]{(byte) (configurationRead ? (configurationIncomplete ? 4 : 1) : 2), (byte) configurationCount};
        } else if (mode == CONFIGURE && id >= 4 && id <= 7) {
            byte[] kept = configuration.get(configurationItem + "/" + id);
            if (kept == null && configurationItem == 0 && id == 4) kept = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (kept == null && configurationItem == 1 && id >= 5) kept = new byte[16]; // never held a medium: nil ids
            if (kept != null && configurationItem == RANGES && id == 4 && kept.length == 8) {
                ByteBuffer in = ByteBuffer.wrap(kept).order(ByteOrder.LITTLE_ENDIAN);
                short ecMin = in.getShort(), ecMax = in.getShort(), mcMin = in.getShort(), mcMax = in.getShort();
                return buffer(8).putShort(ecMax).putShort(ecMin).putShort(mcMax).putShort(mcMin).array();
            }
            return kept == null ? new byte[0] : kept.clone();
        } else if (id == 1) {
            return new byte[]{(byte) mode};
        }
        throw new IllegalArgumentException("No readable characteristic " + uuid + " in mode " + mode);
    }

    synchronized void write(UUID uuid, byte[] data, Link from) {
        // Legacy: command {0,1} then trigger {FF} restarts it in its bootloader (status 1), which serves the bootloader's
        // characteristics; answered {1}, then the connection drops.
        if (legacy && legacyStatus == 1 && bootloader.write(uuid, data, from)) return;
        if (legacy && uuid.equals(LEGACY_TRIGGER) && data.length == 1 && data[0] == -1 && legacyCommand.length == 2 && legacyCommand[1] == 1) {
            from.notify(LEGACY_RESULT, new byte[]{1});
            legacyStatus = 1;
            io.reactivex.Completable.timer(50, TimeUnit.MILLISECONDS).subscribe(() -> {
                synchronized (this) {
                    drop();
                }
            });
            return;
        }
        if (legacy) {
            if (uuid.equals(LEGACY_COMMAND)) {
                legacyCommand = data.clone();
            } else if (uuid.equals(LEGACY_AUTH)) {
                legacyAuth = data.clone();
            } else if (uuid.equals(LEGACY_TRIGGER)) {
                if (data.length == 1 && data[0] == 0) {
                    legacyCommand = new byte[0];
                } else if (legacyStatus == 3 && legacyCommand.length == 2 && legacyCommand[1] == 6) {
                    owner = legacyAuth.clone();
                    legacyStatus = 2;
                    from.notify(LEGACY_STATUS, new byte[]{2});
                    from.notify(LEGACY_RESULT, new byte[]{1});
                } else {
                    from.notify(LEGACY_RESULT, new byte[]{0});
                }
            }
            return;
        }
        if (mode == BOOTLOADER && bootloader.write(uuid, data, from)) return;
        int id = shortId(uuid);
        if (id == 1) {
            // The write is answered before the sensor restarts in its new mode and drops the connection
            mode = data[0];
            io.reactivex.Completable.timer(50, TimeUnit.MILLISECONDS).subscribe(() -> {
                synchronized (this) {
                    drop();
                }
            });
        } else if (mode == PAIR && id == 2) {
            owner = data.clone();
            from.notify(uuid, macBytes());
        } else if (mode == MEASURE && id == 3) {
            ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            if (data.length > 0 && data[0] == 1 && data.length >= 3) {
                in.get();
                int index = in.getShort() & 0xFFFF;
                // As over the air, the answer comes after the write is done.
                byte[] answer;
                if (index >= 1 && index <= records.size()) {
                    askedRecord = index;
                    answer = buffer(7).put((byte) 2).putShort((short) index).putInt((int) (System.currentTimeMillis() / 1000)).array();
                } else {
                    answer = buffer(3).put((byte) 3).putShort((short) index).array();
                }
                measureValue = answer;
                io.reactivex.Completable.timer(20, TimeUnit.MILLISECONDS).subscribe(() -> from.notify(uuid, answer));
            } else if (!measuring) {
                // Taking a measurement takes a moment: busy until the new record is kept, then it is found
                measuring = true;
                measureValue = new byte[]{0};
                io.reactivex.Completable.timer(20, TimeUnit.MILLISECONDS).subscribe(() -> from.notify(uuid, new byte[]{0}));
                io.reactivex.Completable.timer(MEASURING_MS, TimeUnit.MILLISECONDS).subscribe(() -> {
                    byte[] found;
                    synchronized (this) {
                        Record r = measure();
                        askedRecord = r.index;
                        measuring = false;
                        found = buffer(7).put((byte) 2).putShort((short) r.index).putInt((int) (System.currentTimeMillis() / 1000)).array();
                        measureValue = found;
                    }
                    from.notify(uuid, found);
                });
            }
        } else if (mode == CONFIGURE && id == 3) {
            configurationItem = data.length > 0 ? data[0] : 0;
            configurationRead = data.length > 1 && data[1] == 0;
            if (data.length > 1 && data[1] != 0) {
                configurationIncomplete = data[1] == 2;
                for (Map.Entry<Integer, byte[]> e : pendingConfiguration.entrySet()) {
                    configuration.put(configurationItem + "/" + e.getKey(), e.getValue());
                }
                pendingConfiguration.clear();
                if (data[1] == 1) {
                    configurationCount++;
                }
            }
            from.notify(uuid, new byte[]{2, 1});
        } else if (mode == CONFIGURE && id >= 4 && id <= 7) {
            pendingConfiguration.put(id, data.clone());
        } else {
            throw new IllegalArgumentException("No writable characteristic " + uuid + " in mode " + mode);
        }
    }

    private byte[] macBytes() {
        String[] parts = macAddress.split(":");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = (byte) Integer.parseInt(parts[i], 16);
        return out;
    }

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    synchronized List<BluetoothGattService> services() {
        BluetoothGattService service = new BluetoothGattService(serviceUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        if (legacy) {
            for (UUID u : new UUID[]{LEGACY_TRIGGER, LEGACY_COMMAND, LEGACY_AUTH, LEGACY_STATUS, LEGACY_RESULT}) {
                service.addCharacteristic(new BluetoothGattCharacteristic(u, 0x1A, 0x11));
            }
            if (legacyStatus == 1) bootloader.addCharacteristics(service);
        } else {
            for (int id = 1; id <= 8; id++) {
                service.addCharacteristic(new BluetoothGattCharacteristic(characteristic(id), 0x1A, 0x11));
            }
            if (mode == BOOTLOADER) bootloader.addCharacteristics(service);
        }
        return Collections.singletonList(service);
    }

    synchronized Link connect() {
        if (!inRange) {
            throw new BleDisconnectedException(macAddress);
        }
        if (link != null) {
            throw new BleAlreadyConnectedException(macAddress);
        }
        link = new Link(this);
        opened.add(link);
        return link;
    }

    // ---- the RxAndroidBle side ----

    /** The phone's radio as the app sees it: scans find the sensors in range, connections reach them. */
    public static final class Radio extends RxBleClient {
        private final List<StandInSensor> sensors = new ArrayList<>();
        private final Map<String, Device> devices = new HashMap<>();

        Radio(StandInSensor... sensors) {
            for (StandInSensor s : sensors) add(s);
        }

        public synchronized void add(StandInSensor sensor) {
            sensors.add(sensor);
            devices.put(sensor.macAddress, new Device(sensor));
        }

        @Override
        public synchronized RxBleDevice getBleDevice(String mac) {
            return devices.get(mac);
        }

        @Override
        public Set<RxBleDevice> getBondedDevices() {
            return new HashSet<>();
        }

        @Override
        public synchronized Set<RxBleDevice> getConnectedPeripherals() {
            Set<RxBleDevice> out = new HashSet<>();
            for (Device d : devices.values()) if (d.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED) out.add(d);
            return out;
        }

        @Override
        public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) {
            return Observable.error(new UnsupportedOperationException("Use scanBleDevices(ScanSettings, ScanFilter...)"));
        }

        /** Every advertising interval (1 s) each sensor in range is found once; each scan hears every advertisement. The
         * interval is longer than the 500 ms the app waits after a scan result before it connects, so that no result of
         * before the connection follows it and replaces it. */
        @Override
        public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) {
            return Observable.interval(0, 1000, TimeUnit.MILLISECONDS).concatMapIterable(tick -> found());
        }

        private synchronized List<ScanResult> found() {
            List<ScanResult> out = new ArrayList<>();
            for (StandInSensor s : sensors) {
                boolean seen;
                synchronized (s) {
                    seen = s.inRange && s.link == null;
                }
                if (seen) {
                    out.add(new ScanResult(devices.get(s.macAddress), s.rssi, System.nanoTime(), ScanCallbackType.CALLBACK_TYPE_ALL_MATCHES,
                            new Record2(s), IsConnectable.CONNECTABLE));
                }
            }
            return out;
        }

        @Override
        public BackgroundScanner getBackgroundScanner() {
            throw new UnsupportedOperationException("No background scanner on the stand-in radio");
        }

        @Override
        public Observable<State> observeStateChanges() {
            return Observable.never();
        }

        @Override
        public State getState() {
            return State.READY;
        }

        @Override
        public boolean isScanRuntimePermissionGranted() {
            return true;
        }

        @Override
        public boolean isConnectRuntimePermissionGranted() {
            return true;
        }

        @Override
        public String[] getRecommendedScanRuntimePermissions() {
            return new String[0];
        }

        @Override
        public String[] getRecommendedConnectRuntimePermissions() {
            return new String[0];
        }
    }

    /** What one advertisement carries, read when it is sent. */
    static final class Record2 implements ScanRecord {
        private final UUID service;
        private final byte[] data;
        private final String name;

        Record2(StandInSensor s) {
            service = s.serviceUuid();
            data = s.manufacturerData();
            name = s.advertisedName();
        }

        @Override public int getAdvertiseFlags() { return 6; }
        @Override public List<ParcelUuid> getServiceUuids() { return Collections.singletonList(new ParcelUuid(service)); }
        @Override public List<ParcelUuid> getServiceSolicitationUuids() { return Collections.emptyList(); }
        @Override public SparseArray<byte[]> getManufacturerSpecificData() {
            SparseArray<byte[]> out = new SparseArray<>();
            out.put(0xFFFF, data);
            return out;
        }
        @Override public byte[] getManufacturerSpecificData(int id) { return id == 0xFFFF ? data : null; }
        @Override public Map<ParcelUuid, byte[]> getServiceData() { return Collections.emptyMap(); }
        @Override public byte[] getServiceData(ParcelUuid uuid) { return null; }
        @Override public int getTxPowerLevel() { return 0; }
        @Override public String getDeviceName() { return name; }
        @Override public byte[] getBytes() { return data; }
    }

    static final class Device implements RxBleDevice {
        private final StandInSensor sensor;
        private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
                BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);

        Device(StandInSensor sensor) {
            this.sensor = sensor;
        }

        @Override
        public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
            return state.distinctUntilChanged();
        }

        @Override
        public RxBleConnection.RxBleConnectionState getConnectionState() {
            return state.getValue();
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
            return Observable.defer(() -> {
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
                Link link;
                try {
                    link = sensor.connect();
                } catch (BleAlreadyConnectedException e) {
                    state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                    return Observable.error(e);
                } catch (BleDisconnectedException e) {
                    state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                    return Observable.error(e);
                }
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                return Observable.<RxBleConnection>just(link).concatWith(link.dropped.<RxBleConnection>toObservable())
                        .doFinally(() -> {
                            synchronized (sensor) {
                                if (sensor.link == link) sensor.link = null;
                            }
                            state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
                        });
            });
        }

        @Override
        public Observable<RxBleConnection> establishConnection(boolean autoConnect, Timeout timeout) {
            return establishConnection(autoConnect);
        }

        @Override
        public String getName() {
            return sensor.advertisedName();
        }

        @Override
        public String getMacAddress() {
            return sensor.macAddress;
        }

        @Override
        public BluetoothDevice getBluetoothDevice() {
            throw new UnsupportedOperationException("The stand-in sensor has no platform BluetoothDevice");
        }
    }

    /** One open connection to the sensor. */
    static final class Link implements RxBleConnection {
        private final StandInSensor sensor;
        private final Map<UUID, PublishSubject<byte[]>> notifications = new HashMap<>();
        final io.reactivex.subjects.CompletableSubject dropped = io.reactivex.subjects.CompletableSubject.create();

        Link(StandInSensor sensor) {
            this.sensor = sensor;
        }

        void drop() {
            if (!dropped.hasThrowable()) {
                dropped.onError(new BleDisconnectedException(sensor.macAddress));
            }
        }

        /** A notification reaches the app a moment after the write that caused it has been answered. */
        void notify(UUID uuid, byte[] value) {
            PublishSubject<byte[]> subject = subject(uuid);
            Completable.timer(20, TimeUnit.MILLISECONDS).subscribe(() -> subject.onNext(value));
        }

        private synchronized PublishSubject<byte[]> subject(UUID uuid) {
            return notifications.computeIfAbsent(uuid, u -> PublishSubject.create());
        }

        private <T> Single<T> open(Single<T> single) {
            return dropped.<T>toSingle(() -> { throw new IllegalStateException(); }).ambWith(single);
        }

        @Override public Single<RxBleDeviceServices> discoverServices() {
            return open(Single.fromCallable(() -> new RxBleDeviceServices(sensor.services())));
        }
        @Override public Single<RxBleDeviceServices> discoverServices(long timeout, TimeUnit unit) { return discoverServices(); }
        @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid) {
            return Observable.<Observable<byte[]>>just(subject(uuid).hide()).concatWith(dropped.<Observable<byte[]>>toObservable());
        }
        @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c) { return setupNotification(c.getUuid()); }
        @Override public Observable<Observable<byte[]>> setupNotification(UUID uuid, NotificationSetupMode mode) { return setupNotification(uuid); }
        @Override public Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic c, NotificationSetupMode mode) { return setupNotification(c.getUuid()); }
        @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid) { return setupNotification(uuid); }
        @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c) { return setupNotification(c.getUuid()); }
        @Override public Observable<Observable<byte[]>> setupIndication(UUID uuid, NotificationSetupMode mode) { return setupNotification(uuid); }
        @Override public Observable<Observable<byte[]>> setupIndication(BluetoothGattCharacteristic c, NotificationSetupMode mode) { return setupNotification(c.getUuid()); }
        @Override public Single<BluetoothGattCharacteristic> getCharacteristic(UUID uuid) {
            return discoverServices().flatMap(s -> s.getCharacteristic(uuid));
        }
        @Override public Single<byte[]> readCharacteristic(UUID uuid) { return open(Single.fromCallable(() -> sensor.read(uuid))).delay(sensor.answerDelay(), TimeUnit.MILLISECONDS); } // answered as over the air: after the caller has subscribed, in the order asked
        @Override public Single<byte[]> readCharacteristic(BluetoothGattCharacteristic c) { return readCharacteristic(c.getUuid()); }
        @Override public Single<byte[]> writeCharacteristic(UUID uuid, byte[] data) {
            return open(Single.fromCallable(() -> {
                sensor.write(uuid, data, this);
                return data;
            }));
        }
        @Override public Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic c, byte[] data) { return writeCharacteristic(c.getUuid(), data); }
        @Override public LongWriteOperationBuilder createNewLongWriteBuilder() { throw new UnsupportedOperationException(); }
        @Override public Single<byte[]> readDescriptor(UUID s, UUID c, UUID d) { return Single.just(new byte[0]); }
        @Override public Single<byte[]> readDescriptor(BluetoothGattDescriptor d) { return Single.just(new byte[0]); }
        @Override public Completable writeDescriptor(UUID s, UUID c, UUID d, byte[] data) { return Completable.complete(); }
        @Override public Completable writeDescriptor(BluetoothGattDescriptor d, byte[] data) { return Completable.complete(); }
        @Override public Completable requestConnectionPriority(int priority, long delay, TimeUnit unit) { return Completable.complete(); }
        @Override public Observable<ConnectionParameters> observeConnectionParametersUpdates() { return Observable.never(); }
        @Override public Single<Integer> readRssi() { return Single.fromCallable(() -> sensor.rssi); }
        @Override public Single<Integer> requestMtu(int mtu) { return Single.just(Math.min(mtu, 247)); }
        @Override public int getMtu() { return 23; }
        /** Custom operations need a platform BluetoothGatt; the stand-in completes them with nothing. */
        @Override public <T> Observable<T> queue(RxBleCustomOperation<T> operation) { return Observable.empty(); }
        @Override public <T> Observable<T> queue(RxBleCustomOperation<T> operation, Priority priority) { return Observable.empty(); }
    }
}
