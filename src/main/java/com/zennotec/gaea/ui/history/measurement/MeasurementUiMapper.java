package com.zennotec.gaea.ui.history.measurement;

import measurements.CountViewModel;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.EmptyItem;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryNote;

import preferences.TemperaturePreference;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.support.Statistics;

import entries.DateEntry;
import entries.HistoryEntry;
import entries.HistoryEntry.MeasurementEntry;
import entries.HistoryEntry.NoteEntry;

import kotlin.jvm.internal.Intrinsics;

import units.ElectricalConductivity;
import units.Percent;

public abstract class MeasurementUiMapper {
    private static final float getFirstPercent(MeasurementEntry measurementEntry) {
        Number measure = measurementEntry.getLimits().getEcLimit();
        if (measure != null) {
            float maxMeasure = measure.floatValue();
            Statistics statistics = Statistics.INSTANCE;

            Float f1 = measurementEntry.getEc();
            float val1 = (f1 != null) ? f1.floatValue() : 0.0f;

            ElectricalConductivity instance1 = ElectricalConductivity.INSTANCE;
            float measureInPercent = statistics.roundFloat(val1, instance1.getDecimals());
            return 100 * measureInPercent / maxMeasure;
        }
        return 100.0f;
    }
    private static final float getSecondPercent(MeasurementEntry measurementEntry) {
        Number measure = measurementEntry.getLimits().getMcLimit();
        if (measure != null) {
            float maxMeasure = measure.floatValue();
            Statistics statistics = Statistics.INSTANCE;

            Float f = measurementEntry.getMc();
            float val2 = (f != null) ? f.floatValue() : 0.0f;

            Percent instance2 = Percent.INSTANCE;
            float measureInPercent = statistics.roundFloat(val2, instance2.getDecimals());
            return 100 * measureInPercent / maxMeasure;
        }
        return 100.0f;
    }
    public static final float getThirdPercent(MeasurementEntry measurementEntry) {
        Intrinsics.checkNotNullParameter(measurementEntry, "<this>");
        Number measure = measurementEntry.getLimits().getTemperatureLimit();
        if (measure != null) {
            float maxMeasure = measure.floatValue();

            Double d = measurementEntry.getTemperature();
            double val3 = (d != null) ? d.doubleValue() : 0.0;

            ElectricalConductivity instance3 = ElectricalConductivity.INSTANCE;
            return (float) (Statistics.round(val3, instance3.getDecimals()) * 100 / maxMeasure);
        }
        return 100.0f;
    }
    private static final boolean hasAllValues(MeasurementEntry measurementEntry) {
        return measurementEntry.getEcStatus() != null && measurementEntry.getMcStatus() != null && measurementEntry.getTemperature() != null;
    }

    private static final String formatTemperature(double temp, TemperaturePreference temperaturePreference) {
        double tempInPreference = temperaturePreference.convert(temp);
        String formatted = temperaturePreference.getNumberFormat().format(tempInPreference);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
    private static final String getUnitSymbol(TemperaturePreference temperaturePreference) {
        return temperaturePreference.getSymbol();
    }

    public static final CountViewModel toChartPoint(DateEntry dateEntry) {
        Intrinsics.checkNotNullParameter(dateEntry, "<this>");
        return new CountViewModel(dateEntry.getDate(), dateEntry.getCount());
    }

    public static final HistoryItem toListItem(HistoryEntry historyEntry, TemperaturePreference temperaturePreference) {
        Intrinsics.checkNotNullParameter(historyEntry, "<this>");
        Intrinsics.checkNotNullParameter(temperaturePreference, "temperaturePreference");
        HistoryItem listItem;
        if (historyEntry instanceof NoteEntry) {
            long createdDate = ((NoteEntry) historyEntry).getCreatedDate();
            String formattedDate = Instant.ofEpochSecond(((NoteEntry) historyEntry).getCreatedDate())
                    .atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            long noteId = ((NoteEntry) historyEntry).getNoteId();
            String content = ((NoteEntry) historyEntry).getContent();
            listItem = new HistoryNote(createdDate, formattedDate, noteId, content);
        } else {
            if (historyEntry instanceof MeasurementEntry && hasAllValues((MeasurementEntry) historyEntry)) {
                String formattedDate = Instant.ofEpochSecond(((MeasurementEntry) historyEntry).getCreatedDate())
                        .atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                long measurementId = ((MeasurementEntry) historyEntry).getId();
                ElectricalConductivity instance1 = ElectricalConductivity.INSTANCE;
                String ecMeasurement = instance1.getFormat().format(((MeasurementEntry) historyEntry).getEc());
                Intrinsics.checkNotNullExpressionValue(ecMeasurement, "format(...)");
                MeasurementStatus ecMeasureStatus = ((MeasurementEntry) historyEntry).getEcStatus();
                Intrinsics.checkNotNull(ecMeasureStatus);
                Percent instance2 = Percent.INSTANCE;
                String mcMeasurement = instance2.getFormat().format(((MeasurementEntry) historyEntry).getMc());
                Intrinsics.checkNotNullExpressionValue(mcMeasurement, "format(...)");
                MeasurementStatus mcMeasureStatus = ((MeasurementEntry) historyEntry).getMcStatus();
                Intrinsics.checkNotNull(mcMeasureStatus);
                String note = ((MeasurementEntry) historyEntry).getNote();
                String pulse = ((MeasurementEntry) historyEntry).getPulse();
                Long inhaleTime = ((MeasurementEntry) historyEntry).getInhaleTime();
                Double temperatureCelsius = ((MeasurementEntry) historyEntry).getTemperature();
                Intrinsics.checkNotNull(temperatureCelsius);
                String temperatureMeasurement = formatTemperature(temperatureCelsius, temperaturePreference);
                String unitTemperatureSymbol = getUnitSymbol(temperaturePreference);
                float firstPercent = getFirstPercent((MeasurementEntry) historyEntry);
                float secondPercent = getSecondPercent((MeasurementEntry) historyEntry);
                float thirdPercentage = getThirdPercent((MeasurementEntry) historyEntry);
                return new HistoryMeasurement(formattedDate, measurementId, ecMeasurement, ecMeasureStatus, mcMeasurement, mcMeasureStatus, note, pulse,  inhaleTime, temperatureMeasurement, unitTemperatureSymbol, firstPercent, secondPercent, thirdPercentage);
            }
            listItem = EmptyItem.INSTANCE;
        }
        return listItem;
    }
}
