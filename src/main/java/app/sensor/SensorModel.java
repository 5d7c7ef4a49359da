package app.sensor;

/** The two readings' buttons of a sensor reading panel. */
public interface SensorModel {
    void onFirstClick();

    void onSecondClick();
}
