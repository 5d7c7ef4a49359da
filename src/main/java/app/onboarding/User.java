package app.onboarding;

/**
 * Represents a user.
 */
public interface User {

    /**
     * Gets the entity (organisation) the user's devices and measurements are saved under.
     */
    long getCreatedAt();

    /**
     * Gets the user's id.
     */
    long getUpdatedAt();

    /**
     * Gets the user's id, which keys the user's settings.
     */
    long getSyncedAt();

    /**
     * Gets whether the user is enabled.
     */
    boolean isEnabled();

    /**
     * Sets whether the user is enabled.
     */
    void setEnabled(boolean isEnabled);

    /**
     * Gets the name of the user.
     */
    String getName();

}
