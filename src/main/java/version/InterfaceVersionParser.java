/*
 * Builds a Version from a hexadecimal interface number and advertisement data. The major part is
 * fixed at 3, the minor part is the parsed number and the patch comes from the advertisement.
 * Example: "1A" with patch 5 gives 3.26.5, while non-hex text or null data gives null.
 */
package version;

import advertisement.AdvertisementData;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class InterfaceVersionParser {
    public static final InterfaceVersionParser instance = new InterfaceVersionParser();

    private InterfaceVersionParser() {
    }

    public final Version parseInterfaceVersion(String str, AdvertisementData advertisementData) {
        Intrinsics.checkNotNullParameter(str, "interfaceVersion");
        Integer intOrNull = StringsKt.toIntOrNull(str, 16);
        Version version = null;
        if (!(intOrNull == null || advertisementData == null)) {
            version = new Version(3, intOrNull.intValue(), advertisementData.getPatch());
        }
        return version;
    }
}
