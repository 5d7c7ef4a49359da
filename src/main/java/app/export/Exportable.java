/*
 * An exportable item: its text values and its timestamp.
 */
package app.export;

import java.util.List;

public interface Exportable {
    List<String> getValues();

    long getTimestamp();
}
