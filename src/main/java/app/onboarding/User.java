package app.onboarding;

/**
 * Represents a user.
 */
public interface User {

    /**
     * Gets the creation timestamp.
     */
    long getCreatedAt();

    /**
     * Gets the last update timestamp.
     */
    long getUpdatedAt();

    /**
     * Gets the last sync timestamp.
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
