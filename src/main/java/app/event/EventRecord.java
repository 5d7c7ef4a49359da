/*
 * Read-only view of one recorded event: device and timing data, nutrient and moisture readings
 * with their bounds, temperature, four tags, media, note and extra values.
 */
package app.event;

import java.util.Map;

public interface EventRecord {

    String getDeviceName();

    /**
     * A primitive long, so unlike getDeviceTimestamp it can never be null.
     */
    long getTimestamp();

    Long getId();

    Float getNutrient();

    Float getNutrientMin();

    String getTag2();

    String getMedia();

    String getNote();

    Long getDeviceTimestamp();

    Map getExtraValues();

    String getTag1();

    Float getMoisture();

    Float getNutrientMax();

    Double getTemperature();

    String getTag4();

    Float getMoistureMax();

    Float getMoistureMin();

    String getTag3();
}
