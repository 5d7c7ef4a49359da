package app.event;

import analytics.Event;

public interface EventFormatter {
    String format(Event event);

    String getName();
}
