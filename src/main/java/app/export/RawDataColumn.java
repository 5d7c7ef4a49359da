package app.export;

import app.event.EventFormatter;
import exporting.ExportColumnNameProvider;

/**
 * A raw ADC column: its header is the raw data name itself.
 */
public final class RawDataColumn implements EventFormatter {
    private final String name;

    public RawDataColumn(String name) {
        this.name = name;
    }

    @Override
    public String format(ExportColumnNameProvider exportColumnNameProvider) {
        return this.name;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
