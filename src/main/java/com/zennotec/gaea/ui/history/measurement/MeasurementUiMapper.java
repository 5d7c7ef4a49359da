/*
 * Converts domain history entries into list rows and chart points for the measurement history
 * screen. toListItem picks a note row, a measurement row, or an empty placeholder. A measurement
 * row carries formatted values and three bar percentages, each scaled against the maximum from the
 * entry's summary. Times appear as local HH:mm, computed from epoch seconds in the device's
 * default zone. Temperatures are read in Celsius and converted to the chosen TemperatureUnit only
 * for display.
 */
package com.zennotec.gaea.ui.history.measurement;

import viewmodel.CountViewModel;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.EmptyItem;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryNote;

import temperature.TemperatureUnit;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.support.Statistics;

import app.measurement.history.MeasurementCountHeader;
import com.zennotec.gaea.domain.history.entity.HistoryItem.Measurement;
import com.zennotec.gaea.domain.history.entity.HistoryItem.Note;

import kotlin.jvm.internal.Intrinsics;

import units.ElectricalConductivity;
import units.Percent;

public abstract class MeasurementUiMapper {
    /**
     * Percentage of the summary's conductivity maximum reached by this entry's EC, after rounding
     * EC to the conductivity decimal places. A null EC counts as 0, and a missing summary or
     * maximum gives 100. For example, EC 2.0 against a maximum of 4.0 gives 50.
     */
    private static final float getFirstPercent(Measurement measurementEntry) {
        Number measure = measurementEntry.getSummary() != null ? measurementEntry.getSummary().getConductivityMaximum() : null;
        if (measure != null) {
            float maxMeasure = measure.floatValue();
            Statistics statistics = Statistics.instance;

            Float f1 = measurementEntry.getEc();
            float val1 = (f1 != null) ? f1.floatValue() : 0.0f;

            ElectricalConductivity instance1 = ElectricalConductivity.INSTANCE;
            float measureInPercent = statistics.roundFloat(val1, instance1.getDecimalPlaces());
            return 100 * measureInPercent / maxMeasure;
        }
        return 100.0f;
    }
    /**
     * The same scaling for moisture, against the summary's moisture maximum, with rounding to
     * Percent's decimal places. For example, 30.0 against 60.0 gives 50. A missing summary or
     * maximum gives 100, and a null reading counts as 0.
     */
    private static final float getSecondPercent(Measurement measurementEntry) {
        Number measure = measurementEntry.getSummary() != null ? measurementEntry.getSummary().getMoistureMaximum() : null;
        if (measure != null) {
            float maxMeasure = measure.floatValue();
            Statistics statistics = Statistics.instance;

            Float f = measurementEntry.getMc();
            float val2 = (f != null) ? f.floatValue() : 0.0f;

            Percent instance2 = Percent.INSTANCE;
            float measureInPercent = statistics.roundFloat(val2, instance2.getDecimalPlaces());
            return 100 * measureInPercent / maxMeasure;
        }
        return 100.0f;
    }
    /**
     * Public temperature variant. tempC, read as 0 when null, is rounded with Statistics.round to
     * ElectricalConductivity's decimal places in double precision, multiplied by 100, divided by
     * the temperature maximum, and then narrowed to float. For example, 20.0 against 40.0 gives
     * 50.
     */
    public static final float getThirdPercent(Measurement measurementEntry) {
        Intrinsics.checkNotNullParameter(measurementEntry, "<this>");
        Number measure = measurementEntry.getSummary() != null ? measurementEntry.getSummary().getTemperatureMaximum() : null;
        if (measure != null) {
            float maxMeasure = measure.floatValue();

            Double d = measurementEntry.getTempC();
            double val3 = (d != null) ? d.doubleValue() : 0.0;

            ElectricalConductivity instance3 = ElectricalConductivity.INSTANCE;
            return (float) (Statistics.round(val3, instance3.getDecimalPlaces()) * 100 / maxMeasure);
        }
        return 100.0f;
    }
    /**
     * Gate for building a measurement row: both statuses and the Celsius temperature must be
     * present. The EC and moisture values themselves are not checked here.
     */
    private static final boolean hasAllValues(Measurement measurementEntry) {
        return measurementEntry.getEcStatus() != null && measurementEntry.getMcStatus() != null && measurementEntry.getTempC() != null;
    }

    private static final String formatTemperature(double temp, TemperatureUnit temperaturePreference) {
        // The value is converted from Celsius first, then formatted with the unit's own
        // NumberFormat, so both the digits and the scale follow the chosen unit.
        double tempInPreference = temperaturePreference.convert(temp);
        String formatted = temperaturePreference.getNumberFormat().format(tempInPreference);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
    private static final String getUnitSymbol(TemperatureUnit temperaturePreference) {
        return temperaturePreference.getSymbol();
    }

    public static final CountViewModel toChartPoint(MeasurementCountHeader dateEntry) {
        Intrinsics.checkNotNullParameter(dateEntry, "<this>");
        // Copies the header's date and count observable into a chart point without reading the
        // count.
        return new CountViewModel(dateEntry.getDate(), dateEntry.getCountObservable());
    }

    public static final HistoryItem toListItem(com.zennotec.gaea.domain.history.entity.HistoryItem historyEntry, TemperatureUnit temperaturePreference) {
        Intrinsics.checkNotNullParameter(historyEntry, "<this>");
        Intrinsics.checkNotNullParameter(temperaturePreference, "temperaturePreference");
        HistoryItem listItem;
        // createdDate keeps the raw epoch seconds while formattedDate shows local wall time. For
        // example, instant 3600 in a UTC zone formats as "01:00".
        if (historyEntry instanceof Note) {
            long createdDate = ((Note) historyEntry).getInstant();
            String formattedDate = Instant.ofEpochSecond(((Note) historyEntry).getInstant())
                    .atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            long noteId = ((Note) historyEntry).getNoteId();
            String content = ((Note) historyEntry).getText();
            listItem = new HistoryNote(createdDate, formattedDate, noteId, content);
        } else {
            // A Measurement that lacks a status or its temperature, and any other entry type,
            // falls through to EmptyItem instead of failing.
            if (historyEntry instanceof Measurement && hasAllValues((Measurement) historyEntry)) {
                String formattedDate = Instant.ofEpochSecond(((Measurement) historyEntry).getInstant())
                        .atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                long measurementId = ((Measurement) historyEntry).getMeasurementId();
                ElectricalConductivity instance1 = ElectricalConductivity.INSTANCE;
                // The displayed strings use each unit's NumberFormat, while the bar percentages
                // below use the rounded raw readings.
                String ecMeasurement = instance1.getNumberFormat().format(((Measurement) historyEntry).getEc());
                Intrinsics.checkNotNullExpressionValue(ecMeasurement, "format(...)");
                MeasurementStatus ecMeasureStatus = ((Measurement) historyEntry).getEcStatus();
                Intrinsics.checkNotNull(ecMeasureStatus);
                Percent instance2 = Percent.INSTANCE;
                String mcMeasurement = instance2.getNumberFormat().format(((Measurement) historyEntry).getMc());
                Intrinsics.checkNotNullExpressionValue(mcMeasurement, "format(...)");
                MeasurementStatus mcMeasureStatus = ((Measurement) historyEntry).getMcStatus();
                Intrinsics.checkNotNull(mcMeasureStatus);
                // The note fields are passed through as read and may be null; only the two
                // statuses and the temperature are asserted non-null.
                String note = ((Measurement) historyEntry).getNoteText();
                String pulse = ((Measurement) historyEntry).getNoteType();
                Long inhaleTime = ((Measurement) historyEntry).getNoteId();
                Double temperatureCelsius = ((Measurement) historyEntry).getTempC();
                Intrinsics.checkNotNull(temperatureCelsius);
                // Unboxing is covered by hasAllValues, which already required tempC to be
                // non-null.
                String temperatureMeasurement = formatTemperature(temperatureCelsius, temperaturePreference);
                String unitTemperatureSymbol = getUnitSymbol(temperaturePreference);
                float firstPercent = getFirstPercent((Measurement) historyEntry);
                float secondPercent = getSecondPercent((Measurement) historyEntry);
                float thirdPercentage = getThirdPercent((Measurement) historyEntry);
                return new HistoryMeasurement(formattedDate, measurementId, ecMeasurement, ecMeasureStatus, mcMeasurement, mcMeasureStatus, note, pulse,  inhaleTime, temperatureMeasurement, unitTemperatureSymbol, firstPercent, secondPercent, thirdPercentage);
            }
            listItem = EmptyItem.INSTANCE;
        }
        return listItem;
    }
}
