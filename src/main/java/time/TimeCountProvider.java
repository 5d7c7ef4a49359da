package time;

/** The time count the app and the sensor stamp their exchanges with: seconds since 1970. */
public interface TimeCountProvider {
    long now();
}
