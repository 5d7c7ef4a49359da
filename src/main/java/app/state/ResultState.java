/*
 * Closed set of five stateless result states, each a singleton held in INSTANCE. The private
 * constructor allows only the nested classes to extend ResultState, so a check over Idle, Empty,
 * Failure, Success and Loading covers every case, and identity comparison with INSTANCE suffices.
 */
package app.state;

public abstract class ResultState {
    private ResultState() {}

    public static final class Idle extends ResultState {
        public static final Idle INSTANCE = new Idle();
        private Idle() { super(); }
    }

    public static final class Empty extends ResultState {
        public static final Empty INSTANCE = new Empty();
        private Empty() { super(); }
    }

    public static final class Failure extends ResultState {
        public static final Failure INSTANCE = new Failure();
        private Failure() { super(); }
    }

    public static final class Success extends ResultState {
        public static final Success INSTANCE = new Success();
        private Success() { super(); }
    }

    public static final class Loading extends ResultState {
        public static final Loading INSTANCE = new Loading();
        private Loading() { super(); }
    }
}
