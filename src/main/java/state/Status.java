/*
 * Closed set of three connection states. The private constructor means only the nested classes can
 * extend Status. Each state is a single INSTANCE, so states can be compared with ==.
 */
package state;

public abstract class Status {
    private Status() {}

    public static final class Disconnected extends Status {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super();
        }
    }

    public static final class Connecting extends Status {
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super();
        }
    }

    public static final class Connected extends Status {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
            super();
        }
    }
}
