package app.export;

import com.zennotec.gaea.model.RawDataName;

import exporting.ExportColumnsSource;

import features.PulseFeatures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import u8.l_2;

public final class ExportColumns implements ExportColumnsSource {

    private final PulseFeatures features;

    public ExportColumns(PulseFeatures features) {
        l_2.f(features, "features");
        this.features = features;
    }

    private final List baseColumns() {
        return ExportColumnDefinitions.INSTANCE.getColumns();
    }

    private final List noteColumns() {
        return CollectionsKt.d(ExportColumnDefinitions.INSTANCE.getNote());
    }

    private final List rawDataColumns() {
        List columns;
        if (this.features.isRawDataEnabled()) {
            Collection deviceTimestampColumns = (Collection) CollectionsKt.d(ExportColumnDefinitions.INSTANCE.getDeviceTimestamp());
            String[] names = RawDataName.INSTANCE.getNames();
            Collection rawColumns = new ArrayList(names.length);
            for (String name : names) {
                rawColumns.add(new RawDataColumn(name));
            }
            columns = CollectionsKt.o0(deviceTimestampColumns, rawColumns);
        } else {
            columns = null;
        }
        return columns;
    }

    private final List preferenceColumns() {
        if (!this.features.isPreferenceColumnsEnabled()) {
            return null;
        }
        return ExportColumnDefinitions.INSTANCE.getPreferenceColumns();
    }

    @Override
    public List getExportColumns() {
        return CollectionsKt.r((Iterable) CollectionsKt.l(new List[]{baseColumns(), rawDataColumns(), noteColumns(), preferenceColumns()}));
    }
}
