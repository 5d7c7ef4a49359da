/*
 * Wraps a required encoding name. Instances are made through create and compare by name.
 */
package app.transport;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        // A null name throws NullPointerException, so name is never null after construction and
        // equals and hashCode use it without a guard.
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public static Encoding create(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    public int hashCode() {
        // The name's string hash XORed with 1000003.
        return this.name.hashCode() ^ 1000003;
    }

    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
