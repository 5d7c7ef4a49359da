package time;

/** The time count from the system clock. */
public final class SystemTimeCountProvider implements TimeCountProvider {
    @Override
    public long now() {
        return System.currentTimeMillis() / 1000;
    }
}
