/*
 * Holds a three-part version number with value equality and a dotted text form, plus a parser that
 * reads dotted strings. The parser rejects a string with any non-numeric part and fills missing
 * parts with zero.
 */
package version;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Version {
    public static final VersionParser companion = new VersionParser(null);
    private final int major;
    private final int minor;
    private final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final int getPatch() {
        return this.patch;
    }

    public String toString() {
        // Joins the parts with dots, so major 3, minor 26 and patch 5 print as 3.26.5.
        return this.major + "." + this.minor + "." + this.patch;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public int hashCode() {
        // Combines the parts base 31 in order. For 1.2.3 this gives (1*31+2)*31+3 = 1026, which
        // stays consistent with equals because both use all three parts.
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major == version.major && this.minor == version.minor && this.patch == version.patch) {
            return true;
        }
        return false;
    }

    public static final class VersionParser {
        private VersionParser() {
        }

        public VersionParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Version parse(String versionString) {
            Intrinsics.checkNotNullParameter(versionString, "versionString");
            List parts = StringsKt.split(versionString, new String[]{"."}, false, 0);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator it = parts.iterator();
            // Parts that are not numbers are marked with -1
            while (it.hasNext()) {
                Integer intOrNull = StringsKt.toIntOrNull((String) it.next());
                arrayList.add(Integer.valueOf(intOrNull == null ? -1 : intOrNull.intValue()));
            }
            // Because -1 is the marker, a literal "-1" part is rejected as well. An empty string
            // splits into one empty part and also returns null.
            if (arrayList.contains(-1)) {
                return null;
            }
            // Missing parts default to 0, so "1.2" gives 1.2.0 and "7" gives 7.0.0.
            return new Version((arrayList.size() > 0 ? ((Number) arrayList.get(0)).intValue() : 0), (1 < arrayList.size() ? ((Number) arrayList.get(1)).intValue() : 0), (2 < arrayList.size() ? ((Number) arrayList.get(2)).intValue() : 0));
        }
    }
}
