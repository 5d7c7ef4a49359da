/*
 * Assembles the ordered column list for an export from feature flags. Base columns always come
 * first. When raw values or test mode are on, the device timestamp follows, then one column per
 * raw data name. The note column comes next, then the four tag columns when measurement tags are
 * enabled. Optional groups return null when switched off and are dropped before flattening.
 */
package app.export;

import com.zennotec.gaea.model.RawDataName;

import exporting.ExportColumnsSource;

import app.features.PulseFeatures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExportColumns implements ExportColumnsSource {

    private final PulseFeatures features;

    public ExportColumns(PulseFeatures features) {
        Intrinsics.checkNotNullParameter(features, "features");
        this.features = features;
    }

    private final List baseColumns() {
        return ExportColumnDefinitions.INSTANCE.getColumns();
    }

    private final List noteColumns() {
        return CollectionsKt.listOf(ExportColumnDefinitions.INSTANCE.getNote());
    }

    private final List rawDataColumns() {
        List columns;
        if (this.features.isShowRawValuesOrTestMode()) {
            // The device timestamp goes ahead of the raw columns, so with three raw names this
            // group holds four columns.
            Collection deviceTimestampColumns = (Collection) CollectionsKt.listOf(ExportColumnDefinitions.INSTANCE.getDeviceTimestamp());
            String[] names = RawDataName.INSTANCE.getNames();
            Collection rawColumns = new ArrayList(names.length);
            for (String name : names) {
                rawColumns.add(new RawDataColumn(name));
            }
            columns = CollectionsKt.plus(deviceTimestampColumns, rawColumns);
        } else {
            columns = null;
        }
        return columns;
    }

    private final List preferenceColumns() {
        if (!this.features.isEnableMeasurementTags()) {
            return null;
        }
        return ExportColumnDefinitions.INSTANCE.getPreferenceColumns();
    }

    @Override
    public List getExportColumns() {
        // listOfNotNull drops the disabled groups. With both flags off, the result is the eleven
        // base columns plus the note, twelve in all.
        return CollectionsKt.flatten((Iterable) CollectionsKt.listOfNotNull(new List[]{baseColumns(), rawDataColumns(), noteColumns(), preferenceColumns()}));
    }
}
