package app.support;

/** The user's app-wide settings that the notifications read. */
public interface AppSettings {
    boolean isVibrationEnabled();
}
