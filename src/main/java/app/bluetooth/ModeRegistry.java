/*
 * Holds a singleton ModeTable with a fixed header and a table of ModeEntry objects. Each entry
 * maps ResultState singletons to BluetoothCharacteristics singletons and carries a code and a
 * mask. The table is built once in the static initializer. getModes returns that same mutable
 * TreeMap, so any change a caller makes is seen by every user. The key "01" covers four states
 * with a nonzero code and mask. Each of the two UUID keys maps a single state and returns 0 for
 * both code and mask.
 */
package app.bluetooth;

import app.gatt.ModeEntry;
import app.gatt.ModeTable;

import kotlin.TuplesKt;

import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.StringCompanionObject;

import app.state.ResultState;

public final class ModeRegistry implements ModeTable {
    /**
     * Both static fields are assigned only in the static block below.
     */
    private static final String header;
    private static final TreeMap<String, ModeEntry> modes;

    public static final ModeRegistry INSTANCE = new ModeRegistry();

    private ModeRegistry() {
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public TreeMap<String, ModeEntry> getModes() {
        return modes;
    }

    static {
        header = "BC00";
        // Entries are looked up case-insensitively by their key
        TreeMap<String, ModeEntry> treeMap = new TreeMap<>(StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE));
        treeMap.put("01", new ModeEntry() {
            // mapOf keeps the order the pairs are listed in, so iteration runs Empty, Success,
            // Idle, Loading.
            private final Map modes = MapsKt.mapOf(
                    TuplesKt.to(ResultState.Empty.INSTANCE, BluetoothCharacteristics.MeasureCharacteristics.INSTANCE),
                    TuplesKt.to(ResultState.Success.INSTANCE, BluetoothCharacteristics.SwitchCharacteristics.INSTANCE),
                    TuplesKt.to(ResultState.Idle.INSTANCE, BluetoothCharacteristics.PairCharacteristics.INSTANCE),
                    TuplesKt.to(ResultState.Loading.INSTANCE, BluetoothCharacteristics.ReadWriteCharacteristics.INSTANCE));
            // The code and mask are returned unchanged through the getters below.
            private final int mask = 32767;
            private final int code = 1985;

            @Override
            public int getCode() {
                return this.code;
            }

            @Override
            public int getMask() {
                return this.mask;
            }

            @Override
            public Map getModes() {
                return this.modes;
            }
        });
        // The case-insensitive comparator means a lowercase form of this UUID finds the same
        // entry.
        treeMap.put("49535343-FE7D-4AE5-8FA9-9FAFD205E455", new ModeEntry() {
            private final Map modes = MapsKt.mapOf(TuplesKt.to(ResultState.Loading.INSTANCE, BluetoothCharacteristics.ReadWriteCharacteristics.INSTANCE));

            @Override
            public int getCode() {
                return 0;
            }

            @Override
            public int getMask() {
                return 0;
            }

            @Override
            public Map getModes() {
                return this.modes;
            }
        });
        treeMap.put("9B3DC82C-D46F-11E7-9296-CEC278B6B50A", new ModeEntry() {
            // Failure is mapped only here. ModeIdKt.modeIdOf has no ID for Failure and throws for
            // it.
            private final Map modes = MapsKt.mapOf(TuplesKt.to(ResultState.Failure.INSTANCE, BluetoothCharacteristics.LegacyCharacteristics.INSTANCE));

            @Override
            public int getCode() {
                return 0;
            }

            @Override
            public int getMask() {
                return 0;
            }

            @Override
            public Map getModes() {
                return this.modes;
            }
        });
        // The field is assigned only once all three entries are in the map.
        modes = treeMap;
    }
}
