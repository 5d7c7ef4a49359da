/*
 * Wraps an address string with value equality: equals and hashCode use only the string, and
 * toString shows it.
 */
package app.state;

/** A device's Bluetooth address in its text form (AA:BB:CC:DD:EE:FF). */
public final class MacAddress {
    public static final Companion Companion = new Companion();
    private final String value;

    public MacAddress(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // The value must not be null, since equals and hashCode call methods on it.
        return other instanceof MacAddress && value.equals(((MacAddress) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "MacAddress(value=" + value + ")";
    }

    public static final class Companion {
        /** The address of no device. */
        public MacAddress empty() {
            // Returns a new instance on each call; any two empties are equal by value.
            return new MacAddress("");
        }
    }
}
