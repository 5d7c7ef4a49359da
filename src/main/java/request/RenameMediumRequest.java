/*
 * Pairs a medium's UUID with the new name that rename gives it; neither is checked for null.
 */
package request;

import java.util.UUID;

public final class RenameMediumRequest {
    private final UUID mediumId;
    private final String name;

    public RenameMediumRequest(UUID mediumId, String name) {
        this.mediumId = mediumId;
        this.name = name;
    }

    public UUID getMediumId() {
        return mediumId;
    }

    public String getName() {
        return name;
    }
}
