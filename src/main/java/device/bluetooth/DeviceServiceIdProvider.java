/*
 * Maps in both directions between the device types' mode tables and Bluetooth service and
 * characteristic UUIDs. getSupportedServiceIds and getDeprecatedServiceIds build the ids to scan
 * for. match parses an advertised id back into device type, mode and interface version, and
 * isFutureServiceId, getDeviceType, getMode, getInterfaceVersion and resolveServices all rely on
 * it. characteristicsOf goes from a type, version and mode to characteristic UUIDs, and
 * findInterface wraps that result. Interface versions travel between these methods as hex strings,
 * written with Integer.toHexString and read back with parseInt in radix 16.
 */
package device.bluetooth;

import com.zennotec.gaea.data.bluetooth.model.Characteristic;
import com.zennotec.gaea.domain.device.entity.DeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.bluetooth.ModeIdKt;
import app.bluetooth.services.ServiceInterface;
import app.bluetooth.services.ServiceInterfaceMap;
import app.device.request.GetServiceInterfaceRequest;
import app.gatt.ModeEntry;
import app.gatt.ModeTable;
import app.service.ServiceDefinition;
import app.service.registry.ServiceInfo;
import app.service.registry.ServiceRepository;
import app.state.ResultState;

/**
 * Expands the mode tables of the device types into service and characteristic UUIDs. A family keyed by a short id
 * has service ids "header + key + mode id - interface version (4 hex) - code (4 hex) -0000-000000000000", and its
 * characteristics keep the first three groups and end "-0000-0000000000" + the characteristic's short id. A family
 * keyed by a full UUID is that service, its characteristics given in full; the legacy family (Failure) is deprecated.
 */
public final class DeviceServiceIdProvider implements ServiceIdProvider, ServiceRepository {
    /** The interface versions of the current firmware that this app speaks. */
    static final int[] SUPPORTED_INTERFACE_VERSIONS = {1};

    /**
     * The only state: held as given and read on every call, so each lookup reflects the map's
     * current contents.
     */
    private final Map<DeviceType, ? extends ModeTable> tables;

    public DeviceServiceIdProvider(Map<DeviceType, ? extends ModeTable> tables) {
        this.tables = tables;
    }

    /** What one advertised service id stands for. */
    private static final class Match {
        final DeviceType deviceType;
        final ResultState mode;
        /**
         * Null for a family keyed by a full UUID, since such ids carry no version group.
         */
        final Integer interfaceVersion;

        Match(DeviceType deviceType, ResultState mode, Integer interfaceVersion) {
            this.deviceType = deviceType;
            this.mode = mode;
            this.interfaceVersion = interfaceVersion;
        }
    }

    /**
     * Family keys and characteristic ids of exactly two characters are treated as short ids.
     * Anything else must parse as a full UUID, or UUID.fromString throws IllegalArgumentException.
     */
    private static boolean isShortKey(String key) {
        return key.length() == 2;
    }

    static UUID serviceId(String header, String key, ResultState mode, int interfaceVersion, int code) {
        // The header, key and formatted mode id must together fill exactly the eight hex digits
        // before the first hyphen, or fromString rejects the string. Version 1 with code 0x20
        // gives the groups "-0001-0020-0000-000000000000".
        return UUID.fromString(String.format(Locale.ROOT, "%s%s%s-%04x-%04x-0000-000000000000",
                header, key, ModeIdKt.formatModeId(mode), interfaceVersion, code));
    }

    static UUID characteristicId(UUID serviceId, String shortId) {
        // The first 18 characters are the first three groups (8 + 1 + 4 + 1 + 4). The last group
        // is ten zeros plus the two-character short id, making the required twelve.
        return UUID.fromString(serviceId.toString().substring(0, 18) + "-0000-0000000000" + shortId);
    }

    /**
     * Tables and families are tried in map order and the first hit wins. Returns null when nothing
     * matches.
     */
    private Match match(UUID serviceId) {
        String id = serviceId.toString();
        for (Map.Entry<DeviceType, ? extends ModeTable> table : tables.entrySet()) {
            String header = table.getValue().getHeader();
            for (Map.Entry<String, ModeEntry> family : table.getValue().getModes().entrySet()) {
                String key = family.getKey();
                ModeEntry entry = family.getValue();
                if (!isShortKey(key)) {
                    // A full-UUID family matches only by equality and reports the first mode in
                    // its mode map, with no interface version.
                    if (UUID.fromString(key).equals(serviceId)) {
                        return new Match(table.getKey(), (ResultState) entry.getModes().keySet().iterator().next(), null);
                    }
                    continue;
                }
                // Lowercased because UUID.toString produces lowercase hex, so a mixed-case header
                // or key still matches.
                String prefix = (header + key).toLowerCase(Locale.ROOT);
                // Characters 14 to 17 are the third group, the code. Only the bits in the family's
                // mask are compared: with mask 0xfff0 and code 0x0020, a group of "0021" matches,
                // because 0x21 & 0xfff0 = 0x20.
                if (!id.startsWith(prefix) || (Integer.parseInt(id.substring(14, 18), 16) & entry.getMask()) != entry.getCode()) {
                    continue;
                }
                // The mode id is whatever remains of the first group after the header and key.
                int modeId = Integer.parseInt(id.substring(prefix.length(), 8), 16);
                for (Object mode : entry.getModes().keySet()) {
                    // Failure modes are never matched from a short id. Characters 9 to 12, the
                    // second group, are read as the interface version.
                    if (!(mode instanceof ResultState.Failure) && ModeIdKt.modeIdOf((ResultState) mode) == modeId) {
                        return new Match(table.getKey(), (ResultState) mode, Integer.parseInt(id.substring(9, 13), 16));
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null version, meaning a full-UUID family, always passes.
     */
    private static boolean isSupportedVersion(Integer version) {
        if (version == null) {
            return true;
        }
        for (int supported : SUPPORTED_INTERFACE_VERSIONS) {
            if (supported == version) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Collection<UUID> getSupportedServiceIds() {
        List<UUID> ids = new ArrayList<>();
        for (ModeTable table : tables.values()) {
            for (Map.Entry<String, ModeEntry> family : table.getModes().entrySet()) {
                // One id is added per non-Failure mode. A full-UUID family with several such modes
                // therefore adds its UUID more than once.
                for (Object mode : family.getValue().getModes().keySet()) {
                    if (mode instanceof ResultState.Failure) {
                        continue;
                    }
                    if (!isShortKey(family.getKey())) {
                        ids.add(UUID.fromString(family.getKey()));
                        continue;
                    }
                    // Short-key families get one id per supported version, so adding a version to
                    // the array widens the scan.
                    for (int version : SUPPORTED_INTERFACE_VERSIONS) {
                        ids.add(serviceId(table.getHeader(), family.getKey(), (ResultState) mode, version, family.getValue().getCode()));
                    }
                }
            }
        }
        return ids;
    }

    @Override
    public Collection<UUID> getDeprecatedServiceIds() {
        List<UUID> ids = new ArrayList<>();
        for (ModeTable table : tables.values()) {
            for (Map.Entry<String, ModeEntry> family : table.getModes().entrySet()) {
                // Only full-UUID families whose mode map contains the Failure mode count as
                // deprecated; short-key families never appear here.
                if (!isShortKey(family.getKey()) && family.getValue().getModes().containsKey(ResultState.Failure.INSTANCE)) {
                    ids.add(UUID.fromString(family.getKey()));
                }
            }
        }
        return ids;
    }

    @Override
    public boolean isFutureServiceId(UUID serviceId) {
        Match match = match(serviceId);
        // Unmatched ids and full-UUID families are never future ids.
        if (match == null || match.interfaceVersion == null) {
            return false;
        }
        int newest = 0;
        for (int supported : SUPPORTED_INTERFACE_VERSIONS) {
            newest = Math.max(newest, supported);
        }
        // With the array {1}, newest is 1, so an advertised version 2 counts as future while 1
        // does not.
        return match.interfaceVersion > newest;
    }

    @Override
    public DeviceType getDeviceType(UUID serviceId) {
        Match match = match(serviceId);
        return match == null ? null : match.deviceType;
    }

    @Override
    public ResultState getMode(UUID serviceId) {
        Match match = match(serviceId);
        return match == null ? null : match.mode;
    }

    @Override
    public String getInterfaceVersion(UUID serviceId) {
        Match match = match(serviceId);
        // Hex text, e.g. version 16 comes back as "10". characteristicsOf reads it back with radix
        // 16.
        return match == null || match.interfaceVersion == null ? null : Integer.toHexString(match.interfaceVersion);
    }

    /**
     * The full UUID of each characteristic that a device of this type, interface version and mode serves; empty for
     * an interface version this app does not speak.
     */
    public Map<Characteristic, UUID> characteristicsOf(DeviceType deviceType, String interfaceVersion, ResultState mode) {
        Map<Characteristic, UUID> uuids = new LinkedHashMap<>();
        ModeTable table = tables.get(deviceType);
        if (table == null) {
            return uuids;
        }
        for (Map.Entry<String, ModeEntry> family : table.getModes().entrySet()) {
            // Families without a definition for the mode are skipped. The cast assumes the mode
            // map's values are service definitions.
            ServiceDefinition definition = (ServiceDefinition) family.getValue().getModes().get(mode);
            if (definition == null) {
                continue;
            }
            UUID service = null;
            if (isShortKey(family.getKey())) {
                // A short-key family needs a hex version this app speaks; otherwise it is skipped
                // and later families are tried. A non-hex string makes parseInt throw
                // NumberFormatException.
                if (interfaceVersion == null || !isSupportedVersion(Integer.parseInt(interfaceVersion, 16))) {
                    continue;
                }
                service = serviceId(table.getHeader(), family.getKey(), mode, Integer.parseInt(interfaceVersion, 16), family.getValue().getCode());
            }
            for (Object item : definition.getUuids().entrySet()) {
                Map.Entry characteristic = (Map.Entry) item;
                String id = (String) characteristic.getValue();
                // Short characteristic ids are expanded under the built service. Full ids, or any
                // id in a full-UUID family, are parsed as they stand.
                uuids.put((Characteristic) characteristic.getKey(),
                        service == null || !isShortKey(id) ? UUID.fromString(id) : characteristicId(service, id));
            }
            // Only the first family that has a definition for the mode contributes. The
            // LinkedHashMap keeps the definition's characteristic order.
            return uuids;
        }
        return uuids;
    }

    @Override
    public List<ServiceInfo> resolveServices(List<UUID> serviceIds) {
        List<ServiceInfo> found = new ArrayList<>();
        // Results keep the input order; ids that match no family are left out rather than added as
        // null.
        for (UUID serviceId : serviceIds) {
            Match match = match(serviceId);
            if (match != null) {
                found.add(new ServiceInfo(match.deviceType, match.interfaceVersion == null ? null : Integer.toHexString(match.interfaceVersion), match.mode));
            }
        }
        return found;
    }

    /** The mode tables hold no measurement count limits. */
    @Override
    public app.bluetooth.Limits getLimits(app.device.request.GetReadingCountValuesRequest request) {
        return null;
    }

    @Override
    public ServiceInterface findInterface(GetServiceInterfaceRequest request) {
        Map<Characteristic, UUID> uuids = characteristicsOf(request.getDeviceType(), request.getInterfaceVersion(), request.getMode());
        // An empty map, e.g. from an unknown device type or an unsupported version, yields null
        // rather than an empty interface.
        return uuids.isEmpty() ? null : new ServiceInterfaceMap(uuids);
    }
}
