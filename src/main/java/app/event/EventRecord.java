package app.event;

import java.util.Map;

public interface EventRecord {

    String getEventName();

    long getTimestamp();

    Long getDurationMs();

    Float getSignalStrength();

    Float getBatteryLevel();

    String getScreenName();

    String getSessionId();

    String getDeviceId();

    Long getSequence();

    Map getAttributes();

    String getUserId();

    Float getAccuracy();

    Float getAltitude();

    Double getScore();

    String getRegion();

    Float getBrightness();

    Float getVolume();

    String getLocale();
}
