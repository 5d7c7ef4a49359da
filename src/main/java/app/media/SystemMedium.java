package app.media;

import java.util.UUID;

/** A growing medium as the media list shows it: ids, name and, for a custom medium, when it was made. */
public interface SystemMedium {
    long getId();

    UUID getGlobalId();

    String getName();

    Long getTimestamp();
}
