/*
 * Singleton catalogue of the fixed export columns: eleven translated base columns in output order,
 * separate note and device-timestamp columns, and four columns whose headers come from user
 * preferences. The lists are built once when the class initialises, and the getters return the
 * same instances to every caller.
 */
package app.export;

import com.zennotec.gaea.repository.tag.Field;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExportColumnDefinitions {

    public static final ExportColumnDefinitions INSTANCE = new ExportColumnDefinitions();
    /**
     * Each translated column pairs a stable identifier, returned as its name, with an integer
     * string resource that is looked up for the header when the column is formatted.
     */
    private static final TranslatedColumn note = new TranslatedColumn("Note", 2132017371);
    private static final TranslatedColumn deviceTimestamp = new TranslatedColumn("DeviceTimestamp", 2132017365);

    /**
     * The order of this list is the order of the base columns in the export header.
     */
    private static final List columns = CollectionsKt.listOf(new TranslatedColumn[]{
        new TranslatedColumn("Timestamp", 2132017373),
        new TranslatedColumn("ID", 2132017366),
        new TranslatedColumn("DeviceName", 2132017364),
        new TranslatedColumn("Nutrient", 2132017361),
        new TranslatedColumn("Moisture", 2132017368),
        new TranslatedColumn("Temperature", 2132017372),
        new TranslatedColumn("Media", 2132017367),
        new TranslatedColumn("NutrientMin", 2132017363),
        new TranslatedColumn("NutrientMax", 2132017362),
        new TranslatedColumn("MoistureMin", 2132017370),
        new TranslatedColumn("MoistureMax", 2132017369)});

    /**
     * Four tag columns, each resolving its header through the preference key taken from the
     * matching Field entry.
     */
    private static final List preferenceColumns = CollectionsKt.listOf(new UserPreferenceColumn[]{
        new UserPreferenceColumn("column_tag1", Field.Field1.getTitleKey()),
        new UserPreferenceColumn("column_tag2", Field.Field2.getTitleKey()),
        new UserPreferenceColumn("column_tag3", Field.Field3.getTitleKey()),
        new UserPreferenceColumn("column_tag4", Field.Field4.getTitleKey())});

    private ExportColumnDefinitions() {}

    public final List getColumns() {
        return columns;
    }

    public final TranslatedColumn getDeviceTimestamp() {
        return deviceTimestamp;
    }

    public final TranslatedColumn getNote() {
        return note;
    }

    public final List getPreferenceColumns() {
        return preferenceColumns;
    }
}
