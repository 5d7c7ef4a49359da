/*
 * Turns the database export rows for one organisation into a list of PulseExportItem.
 * fetchExportItems asks the export view DAO for a Maybe of rows and maps each emitted list through
 * mapToExportItems. That method copies each row's fields, turns the media value and type into
 * display text with formatValue, and builds the raw sensor map with buildRawData. In the shown
 * code the context is used only for that text resolution. If a raw data name is unknown, the
 * exception is thrown inside the mapper, so the returned Maybe ends with an error instead of a
 * list.
 */
package pulse.export;

import io.reactivex.Maybe;

import android.content.Context;

import app.export2.GetExportValuesRequest;
import app.history.ExportRow;

import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.data.schema.dao.TextType;
import com.zennotec.gaea.model.RawDataName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.export.ExportRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.extensions.RxExtensionsKt;

public final class PulseExportRepository implements ExportRepository {
    private final Context context;
    private final PulseDatabase database;

    public PulseExportRepository(PulseDatabase db, Context context) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = db;
        this.context = context;
    }

    @Override
    public Maybe fetchExportItems(GetExportValuesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The query is keyed only by the request's organisation id, and no other request field is
        // read here.
        Maybe mMaybeFetchRows = database.exportViewDao().observeExportView(request.getOrganisationId());
        final Function1 functionMapToExportItems = given0 -> mapToExportItems(PulseExportRepository.this, (List) given0);

        // Rx map calls the mapper once for the emitted list. An empty list maps to an empty list,
        // and an empty Maybe stays empty without calling the mapper.
        Maybe mMapResultLambda = mMaybeFetchRows.map(one -> invokeMapper(functionMapToExportItems, one));
        Intrinsics.checkNotNullExpressionValue(mMapResultLambda, "map(...)");
        return mMapResultLambda;
    }

    /**
     * This is static with an explicit this$0 so the lambda can call it. It keeps row order and
     * builds one item per row. collectionSizeOrDefault sizes the ArrayList to the list's size and
     * uses 10 only for non-collections.
     */
    private static final List mapToExportItems(PulseExportRepository this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ExportRow exportRow = (ExportRow) it.next();
            PulseExportItem pulseExportItem = new PulseExportItem(
                    exportRow.getRecordId(), exportRow.getTimestamp(), exportRow.getDeviceName(),
                    exportRow.getDeviceTimestamp(),
                    exportRow.getConductivity(), exportRow.getMoisture(), exportRow.getTemperature(),
                    this$0.formatValue(exportRow.getMediaValue(), exportRow.getMediaType()),
                    exportRow.getConductivityMin(), exportRow.getConductivityMax(),
                    exportRow.getMoistureMin(), exportRow.getMoistureMax(), exportRow.getNote(),
                    this$0.buildRawData(exportRow),
                    exportRow.getTag1(), exportRow.getTag2(), exportRow.getTag3(), exportRow.getTag4());
            ((Collection) arrayList).add(pulseExportItem);
        }
        return (List) arrayList;
    }

    /**
     * Returns null when nonNullListOrNull returns null or when TextType.fromValue does not
     * recognise the type string. Otherwise resolveText turns the value into text using the stored
     * context. The helper's list keeps value at index 0 and type at index 1, matching the array
     * order.
     */
    private final String formatValue(String value, String type) {
        List objectFilterMap = RxExtensionsKt.nonNullListOrNull(new String[]{value, type});
        String strResolve = null;
        if (objectFilterMap != null) {
            value = (String) objectFilterMap.get(0);
            Object second = objectFilterMap.get(1);
            type = (String) second;

            TextType type2 = TextType.Companion.fromValue(type);
            if (type2 != null) {
                strResolve = RxExtensionsKt.resolveText(value, type2, context);
            }
        }
        return strResolve;
    }

    // Maps every known raw data field name to the matching column of the row.
    private final Map buildRawData(ExportRow export) {
        // The result's key order follows getNames, because LinkedHashMap keeps insertion order.
        // The capacity is Kotlin's mapCapacity for the name count, raised to at least 16; for 13
        // names mapCapacity gives 18, so 18 is used. A null column is stored as a null value.
        String[] capacity = RawDataName.INSTANCE.getNames();
        Map result = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(capacity.length), 16));
        for (Object name : capacity) {
            Integer value;
            String field = (String) name;
            switch (field) {
                case "Tx_HF_Load":
                    value = export.getTxHfLoad();
                    break;
                case "Tx_MF_Load":
                    value = export.getTxMfLoad();
                    break;
                case "Rx_HF_Load":
                    value = export.getRxHfLoad();
                    break;
                case "Rx_MF_Load":
                    value = export.getRxMfLoad();
                    break;
                case "Rx_HF":
                    value = export.getRxHf();
                    break;
                case "Rx_LF":
                    value = export.getRxLf();
                    break;
                case "Rx_MF":
                    value = export.getRxMf();
                    break;
                case "Tx_HF":
                    value = export.getTxHf();
                    break;
                case "Tx_LF":
                    value = export.getTxLf();
                    break;
                case "Tx_MF":
                    value = export.getTxMf();
                    break;
                case "TemperatureAdc":
                    value = export.getTemperatureAdc();
                    break;
                case "Tx_LF_Load":
                    value = export.getTxLfLoad();
                    break;
                case "Rx_LF_Load":
                    value = export.getRxLfLoad();
                    break;
                default:
                    // A name outside these thirteen cases aborts the whole list. Any name returned
                    // by RawDataName therefore needs a matching case and ExportRow getter here.
                    throw new IllegalArgumentException(((String) name) + " is an invalid raw data field");
            }
            result.put(name, value);
        }
        return result;
    }

    /**
     * Adapts the Kotlin Function1 for the Rx map call. It rejects a null emission and casts the
     * result back to List.
     */
    private static final List invokeMapper(Function1 given, Object value) {
        Intrinsics.checkNotNullParameter(given, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) given.invoke(value);
    }
}
