/*
 * Value object for a configuration count change on one device: it stores the MacAddress with local
 * and new counts, delegates describe() to the shared formatter in PulseConfigurationStatus, and
 * compares all three fields in equals and hashCode.
 */
package app.measurement5;

import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class PulseConfigurationStatusChangeNotification implements PulseConfigurationStatus {

    private final MacAddress macAddress;
    private final int localCount;
    private final int newCount;

    /**
     * Only macAddress is passed to l_2.f; the counts are ints taken as given, with no range check.
     */
    public PulseConfigurationStatusChangeNotification(MacAddress macAddress, int localCount, int newCount) {

        Intrinsics.checkNotNullParameter(macAddress, "macAddress");

        this.macAddress = macAddress;
        this.localCount = localCount;
        this.newCount = newCount;
    }

    @Override
    public MacAddress getMacAddress() {
        return this.macAddress;
    }

    @Override
    public int getNewCount() {
        return this.newCount;
    }

    @Override
    public String describe() {
        // Example: localCount 3 and newCount 5 give " Config changed. New count: 5 \n\t Local
        // count: 3\n\n " followed by the MacAddress text.
        return PulseConfigurationStatus.PulseConfigurationStatusText.formatChangeMessage(this);
    }

    @Override
    public boolean equals(Object o) {

        if(this == o) return true;

        if (!(o instanceof PulseConfigurationStatusChangeNotification)) return false;

        PulseConfigurationStatusChangeNotification other = (PulseConfigurationStatusChangeNotification) o;

        if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) return false;

        if (this.localCount != other.localCount) return false;

        return this.newCount == other.newCount;
    }

    @Override
    public int hashCode() {

        // Integer.hashCode returns the int itself, so this is (mac hash * 31 + localCount) * 31 +
        // newCount.
        return ((
                this.macAddress.hashCode() *
                        31 +
                        Integer.hashCode(this.localCount)) *
                31 +
                Integer.hashCode(this.newCount));
    }

    @Override
    public int getLocalCount() {
        return this.localCount;
    }

    public String toString() {

        return (
                "PulseConfigurationStatusChangeNotification(macAddress=" +
                        this.macAddress +
                        ", localCount=" +
                        this.localCount +
                        ", newCount=" +
                        this.newCount +
                        ")");
    }
}
