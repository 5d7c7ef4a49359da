/*
 * Stores and reads pulse measurements through PulseDatabase, where each measurement is a composite
 * of a measurement row, a raw pulse reading row, moisture and conductivity ranged values, and an
 * optional tag row. Saving turns request items into composites whose child rows carry a
 * placeholder parent id. writeMeasurements then updates or inserts each composite inside one
 * transaction and fills in the real parent id. Reads resolve a device or measurement through the
 * DAOs and map composites to domain measurements, with raw SQL lookups for ranged-value type and
 * status ids on every conversion. Note deletion chains link removal, note removal and logging as
 * RxJava streams.
 */
package app.measurement;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.database.dao.MeasurementDao;
import app.database.dao.MeasurementNoteDao;
import app.entity.CompositePulseMeasurementEntity;
import app.entity.DeviceEntity;
import app.entity.MeasurementEntity;
import app.entity.MeasurementNoteEntity;
import app.entity.PulseMeasurementEntity;
import app.entity.RangedValueEntity;
import app.entity.RangedValueTypeEntity;
import app.entity.TagEntity;
import app.tags.TagValues;

import composite.CompositeDeviceEntity;

import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.data.schema.entity.RangedValueType;
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.extensions.RxExtensionsKt;

import app.model.DomainMeasurement;
import app.model.MeasurementData;
import app.model.MeasurementRow;
import app.model.RangedValue;

import app.request.DeleteMeasurementNotesRequest;
import app.request.DeleteMeasurementsRequest;
import app.request.MeasurementByIdRequest;
import app.request.MeasurementItem;
import app.request.MeasurementNotesRequest;
import app.request.MeasurementRequestData;
import app.request.MeasurementUserRequest;
import app.request.MeasurementValuesRequest;
import app.request.SaveMeasurementsRequest;

public final class MeasurementRepository implements app.domain.MeasurementRepository {
    private final PulseDatabase database;
    // Placeholder parent id, replaced by the real measurement id when the rows are saved
    private final long unsetId = -1L;

    public MeasurementRepository(PulseDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }

    @Override
    public Maybe getMeasurement(MeasurementByIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Maybe series = this.database.measurementDao().observeMeasurements(request.getMeasurementId());
        Function1 function = measurement -> toMeasurementResult(MeasurementRepository.this, (CompositePulseMeasurementEntity) measurement);
        Maybe mapped = series.map(value -> applyMeasurementResult(function, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Finds the device entity for the request's device id at the request's timestamp, then
     * switches to that device's measurement stream and maps each emitted composite to a domain
     * measurement. When no device is found, the Observable completes without items.
     */
    @Override
    public Observable observeMeasurements(MeasurementUserRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Maybe deviceMaybe = this.database.entityRepository().observeEntity(request.getDeviceRequest().getDeviceId(), request.getTimeRequest().getTimestamp());
        Function1 function = device -> observeDeviceMeasurements(MeasurementRepository.this, (CompositeDeviceEntity) device);
        Observable paged = deviceMaybe.flatMapObservable(value -> applyObservableMapping(function, value));
        Intrinsics.checkNotNullExpressionValue(paged, "flatMapObservable(...)");
        return paged;
    }

    /**
     * Uses the same device lookup as observeMeasurements, but reads a single composite through
     * observeMeasurementSeries. The result is empty when either the device or the measurement is
     * absent.
     */
    @Override
    public Maybe getMeasurementFor(MeasurementUserRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Maybe deviceMaybe = this.database.entityRepository().observeEntity(request.getDeviceRequest().getDeviceId(), request.getTimeRequest().getTimestamp());
        Function1 function = device -> measurementForDevice(MeasurementRepository.this, (CompositeDeviceEntity) device);
        Maybe latest = deviceMaybe.flatMap(value -> applyMeasurementCompletable(function, value));
        Intrinsics.checkNotNullExpressionValue(latest, "flatMap(...)");
        return latest;
    }

    /**
     * Returns the raw pulse readings of one stored measurement as the name-to-number map built by
     * toValueMap.
     */
    @Override
    public Single getMeasurementValues(MeasurementValuesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // toSingle turns an absent measurement into a NoSuchElementException error instead of an
        // empty result.
        Single record = this.database.measurementDao().observeMeasurements(request.getMeasurementId()).toSingle();
        Function1 function = measurement -> valueMapOf(MeasurementRepository.this, (CompositePulseMeasurementEntity) measurement);
        Single values = record.map(value -> applyValueMap(function, value));
        Intrinsics.checkNotNullExpressionValue(values, "map(...)");
        return values;
    }

    /**
     * Nothing is written until the returned Completable is subscribed. The action runs on the
     * subscribing thread, and each further subscription runs the whole save again.
     */
    @Override
    public Completable saveMeasurements(SaveMeasurementsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PulseDatabase dbRef = this.database;
        MeasurementRepository repositoryRef = this;
        Completable completable = Completable.fromAction(() -> {
            saveMeasurementsInTransaction(dbRef, request, repositoryRef);
        });
        Intrinsics.checkNotNullExpressionValue(completable, "with(...)");
        return completable;
    }

    @Override
    public Completable saveMeasurementNote(MeasurementRequestData request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The null first argument leaves the link's own id unset, so the DAO's upsert decides the
        // row.
        MeasurementNoteEntity note = new MeasurementNoteEntity(null, request.getMeasurementId(), request.getNoteId());
        MeasurementNoteDao noteDao = this.database.measurementNoteDao();
        return noteDao.upsertNote(note);
    }

    /**
     * The measurementDao step on the full id list runs first, and only after it completes are the
     * per-note deletion chains subscribed.
     */
    @Override
    public Completable deleteMeasurementNotes(DeleteMeasurementNotesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MeasurementDao measurementDao = this.database.measurementDao();
        // An error from this step is not suppressed, because onErrorComplete below wraps only the
        // merged per-note chains.
        Completable removal = measurementDao.insertMeasurementList(ArraysKt.toList(request.getNoteIds()));
        long[] ids = request.getNoteIds();
        Collection sources = new ArrayList(ids.length);
        // Builds one cold chain per id: find the link row, delete links by its note id, then
        // delete the note record. Building the chains here subscribes nothing.
        for (long noteId : ids) {
            Maybe deleteSource = deleteNoteAndReturnId(this.database.measurementNoteDao(), noteId);
            Function1 mapFunction = id -> findNoteById(MeasurementRepository.this, (Long) id);
            sources.add(deleteSource.flatMapCompletable(value -> applyNoteFunction(mapFunction, value)));
        }
        // mergeDelayError subscribes every chain and waits for all of them even if some fail, and
        // onErrorComplete then turns collected failures into completion, so per-note errors never
        // reach the caller. An empty id array completes at once.
        Completable combined = removal.andThen(Completable.mergeDelayError(sources).onErrorComplete());
        Intrinsics.checkNotNullExpressionValue(combined, "andThen(...)");
        return combined;
    }

    @Override
    public Completable deleteMeasurements(DeleteMeasurementsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.database.measurementDao().deleteMeasurement(request.getMeasurementId());
    }

    @Override
    public Maybe getMeasurementNotes(MeasurementNotesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The DAO yields a TagEntity for the measurement id. When it yields nothing, the result
        // completes empty.
        Maybe notes = this.database.measurementDao().observeMeasurementRecords(request.getMeasurementId());
        Function1 function = tag -> toNoteDto((TagEntity) tag);
        Maybe mapped = notes.map(value -> applyNoteDto(function, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Emits the note id of the link found for noteId after deleting every link carrying that note
     * id. When no link is found it completes empty, so that id's note record is never deleted.
     */
    private final Maybe deleteNoteAndReturnId(MeasurementNoteDao noteDao, long noteId) {
        // The found link entity is logged, with the message built by describeNoteEntity, before
        // being passed on.
        Maybe entityMaybe = RxExtensionsKt.logSingleDefault(noteDao.observeNotesForMeasurement(noteId), null, 0, entity -> describeNoteEntity((MeasurementNoteEntity)entity), 3, null);
        Function1 function = entity -> deleteNoteEntity(noteDao, (MeasurementNoteEntity)entity);
        Maybe mapped = entityMaybe.flatMap(value -> applyFlatMapNote(function, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");
        return mapped;
    }

    /**
     * Maps each request item to an unsaved composite. The measurement row has a null id and the
     * device's id, while the pulse, ranged and tag rows still point at unsetId until
     * writeMeasurements replaces it.
     */
    private final List toMeasurementEntities(List rows, DeviceEntity device) {
        Iterable items = rows;
        ArrayList<CompositePulseMeasurementEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object row : items) {
            MeasurementItem item = (MeasurementItem)row;
            Long id = device.getId();
            // The device must already be stored, since a null id throws NullPointerException here
            // before any row is written.
            Intrinsics.checkNotNull(id);
            long deviceId = id;
            long correctedDatetime = item.getTimestamp();
            MeasurementEntity measurement = new MeasurementEntity(null, deviceId, correctedDatetime, false);
            PulseMeasurementEntity pulseMeasurement = toMeasurementRow(item.getRow());
            List rangedValues = toRangedValues(item.getRow());
            TagEntity tag = toNoteEntity(item.getRow());
            result.add(new CompositePulseMeasurementEntity(measurement, pulseMeasurement, rangedValues, tag));
        }
        return result;
    }

    /**
     * Always yields exactly two entries, conductivity then moisture, and each entry costs two SQL
     * lookups in toRangedValueEntity.
     */
    private final List toRangedValues(MeasurementRow row) {
        return CollectionsKt.listOf(new RangedValueEntity[]{toRangedValueEntity(row.getConductivityValue(), row.getConductivityMin(), row.getConductivityMax(), RangedValueType.Conductivity, row.getConductivityStatus()), toRangedValueEntity(row.getMoistureValue(), row.getMoistureMin(), row.getMoistureMax(), RangedValueType.Moisture, row.getMoistureStatus())});
    }

    // A tag entity is only built when at least one tag is not blank
    private final TagEntity toNoteEntity(MeasurementRow row) {
        List tags = row.getTags();
        boolean predicateResult = false;
        List nonEmptyTags;
        // An empty list skips the scan and yields null. Otherwise the loop stops at the first tag
        // that is not blank, where blank means empty or whitespace only.
        if (!tags.isEmpty()) {
            Iterable matchTarget = tags;
            boolean anyMatch = false;
            if (!(matchTarget instanceof Collection) || !((Collection) matchTarget).isEmpty()) {
                Iterator iterator = matchTarget.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.isBlank((String)iterator.next()) ^ true) {
                        anyMatch = true;
                        break;
                    }
                }
            }
            predicateResult = anyMatch;
        }
        nonEmptyTags = predicateResult ? (List)tags : null;
        // Only tags at positions 0 to 3 are kept, and missing positions become null. For tags ["
        // ", "x"] the row gets "  ", "x", null, null. The row has no id yet and points at unsetId.
        return nonEmptyTags != null ? new TagEntity(null, this.unsetId, (String)CollectionsKt.getOrNull(row.getTags(), 0), (String)CollectionsKt.getOrNull(row.getTags(), 1), (String)CollectionsKt.getOrNull(row.getTags(), 2), (String)CollectionsKt.getOrNull(row.getTags(), 3)) : null;
    }

    /**
     * Assembles the domain model from a stored composite. The measurement id must be set, so only
     * composites read back from the database fit here.
     */
    private final DomainMeasurement toDomainMeasurement(CompositePulseMeasurementEntity composite) {
        long correctedDatetime = composite.getMeasurementEntity().getCorrectedDatetime();
        String modelName = composite.getPulseMeasurementEntity().getModelGlobalId();
        Long measurementId = composite.getMeasurementEntity().getId();
        Intrinsics.checkNotNull(measurementId);
        long measurementId2 = measurementId;
        long deviceId = composite.getMeasurementEntity().getDeviceId();
        boolean stable = composite.getPulseMeasurementEntity().isStable();
        List rangedValues = composite.getRangedValueList();
        String moistureKey = RangedValueType.Moisture.getCode();
        // Each ranged value is matched by type code, which costs a type-id query and a status
        // query per value.
        RangedValue moisture = toRangedValueModel(moistureKey, rangedValues);
        List rangedValues2 = composite.getRangedValueList();
        String conductivityKey = RangedValueType.Conductivity.getCode();
        RangedValue conductivity = toRangedValueModel(conductivityKey, rangedValues2);
        double temperature = composite.getPulseMeasurementEntity().getTemperature();
        return buildMeasurement(correctedDatetime, modelName, measurementId2, deviceId, stable, moisture, conductivity, temperature);
    }

    private final DomainMeasurement buildMeasurement(long correctedDatetime, String modelSource, long measurementId, long deviceId, boolean isStable, RangedValue moisture, RangedValue conductivity, double temperature) {
        String resolvedName = resolveNameAlias(modelSource);
        // resolveNameAlias returns null only for a null model id, which becomes the empty string
        // here.
        if (resolvedName == null) {
            resolvedName = "";
        }
        return new DomainMeasurement(correctedDatetime, measurementId, deviceId, isStable, moisture, conductivity, temperature, resolvedName);
    }

    // Looks up a stored value matching the given prefix; falls back to the input itself
    private final String resolveNameAlias(String timestamp) {
        String result = timestamp;
        // A null input skips the database lookup entirely.
        if (timestamp != null) {
            PulseDatabase dbRef = this.database;
            StringBuilder sb = new StringBuilder();
            // The appended '%' makes a prefix pattern for findNameLike, so input "M12" becomes
            // "M12%".
            String query = sb.append(timestamp).append('%').toString();
            String alias = dbRef.modelDao().findNameLike(query);
            if (alias != null) {
                result = alias;
            }
        }
        return result;
    }

    /**
     * Copies the row's raw readings into an unsaved pulse entity that points at unsetId.
     */
    private final PulseMeasurementEntity toMeasurementRow(MeasurementRow row) {
        long measurementRef = this.unsetId;
        // Temperature is narrowed to float and volts are cast to int, so any precision beyond
        // those types is lost on save.
        float temperatureValue = (float) row.getTemperature();
        int volts = (int) row.getVolts();
        PulseMeasurementEntity result = new PulseMeasurementEntity(null, measurementRef, row.getDeviceTimestamp(), row.getModelGlobalId(), temperatureValue, row.isStable(), row.getRawTxHf(), row.getRawRxHf(), row.getRawTxMf(), row.getRawRxMf(), row.getRawTxLf(), row.getRawRxLf(), row.getRawTxHfLoad(), row.getRawRxHfLoad(), row.getRawTxMfLoad(), row.getRawRxMfLoad(), row.getRawTxLfLoad(), row.getRawRxLfLoad(), row.getTemperatureAdc(), volts, row.getBatteryPercentage());
        return result;
    }

    private final RangedValueEntity toRangedValueEntity(double value, double min, double max, RangedValueType type, MeasurementStatus status) {
        long measurementRef = this.unsetId;
        Float minValue = (float) min;
        Float maxValue = (float) max;
        String typeCode = type.getCode();
        // Resolves the type's row id from ranged_value_type by its code. A code with no row leaves
        // the id null, and the check below throws NullPointerException.
        RangedValueTypeEntity typeEntity = new RangedValueTypeEntity(queryLong("SELECT _id FROM ranged_value_type WHERE type = ?", typeCode), typeCode);
        Long typeIdRef = typeEntity.getId();
        Intrinsics.checkNotNull(typeIdRef);
        long typeId = typeIdRef;
        PulseDatabase dbRef = this.database;
        String statusLabel = status.getLabel();
        // The status id is looked up by label. A label missing from status_type returns null,
        // which throws NullPointerException when unboxed into the long.
        long statusId = queryLong("SELECT _id FROM status_type WHERE type = ?", statusLabel);
        // Value, min and max are narrowed to float, and the parent id is still unsetId.
        RangedValueEntity result = new RangedValueEntity(null, measurementRef, (float) value, minValue, maxValue, typeId, statusId);
        return result;
    }

    /**
     * Builds an insertion-ordered map of thirteen raw readings under fixed names. Callers read
     * values by these exact keys.
     */
    private final Map toValueMap(PulseMeasurementEntity pulse) {
        return MapsKt.mapOf(TuplesKt.to("Tx_HF", pulse.getRawTxHf()), TuplesKt.to("Rx_HF", pulse.getRawRxHf()), TuplesKt.to("Tx_MF", pulse.getRawTxMf()), TuplesKt.to("Rx_MF", pulse.getRawRxMf()), TuplesKt.to("Tx_LF", pulse.getRawTxLf()), TuplesKt.to("Rx_LF", pulse.getRawRxLf()), TuplesKt.to("Tx_HF_Load", pulse.getRawTxHfLoad()), TuplesKt.to("Rx_HF_Load", pulse.getRawRxHfLoad()), TuplesKt.to("Tx_MF_Load", pulse.getRawTxMfLoad()), TuplesKt.to("Rx_MF_Load", pulse.getRawRxMfLoad()), TuplesKt.to("Tx_LF_Load", pulse.getRawTxLfLoad()), TuplesKt.to("Rx_LF_Load", pulse.getRawRxLfLoad()), TuplesKt.to("TemperatureAdc", pulse.getTemperatureAdc()));
    }

    private final RangedValue toRangedValueModel(String key, List values) {
        // The key's type id is resolved first. If no type row exists, the id stays null and no
        // candidate can match.
        RangedValueTypeEntity type = new RangedValueTypeEntity(queryLong("SELECT _id FROM ranged_value_type WHERE type = ?", key), key);
        RangedValueEntity payload = null;
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            RangedValueEntity candidate = (RangedValueEntity)iterator.next();
            Long typeIdRef = type.getId();
            // The first value whose type id equals the resolved id wins, and later values of the
            // same type are ignored.
            if (typeIdRef != null && candidate.getTypeId() == typeIdRef) {
                payload = candidate;
                break;
            }
        }
        // A composite with no value of this type throws NullPointerException here.
        Intrinsics.checkNotNull(payload);
        RangedValueEntity value = payload;
        PulseDatabase dbRef = this.database;
        // The status label is read back from status_type using the stored status id.
        String status = queryString("SELECT type FROM status_type WHERE _id = ?", value.getStatusId());
        double valueAmount = (double) value.getValue();
        Float minFloat = value.getMin();
        // Min and max stay null when not stored, while the value itself is always present.
        Double minValue = minFloat != null ? minFloat.doubleValue() : null;
        Float maxFloat = value.getMax();
        Double maxValue = maxFloat != null ? maxFloat.doubleValue() : null;
        var isyStatus = MeasurementStatus.companion.fromLabel(status);
        // A null result from fromLabel throws NullPointerException here.
        Intrinsics.checkNotNull(isyStatus);
        RangedValue result = new RangedValue(valueAmount, minValue, maxValue, isyStatus);
        return result;
    }

    private final TagValues toNoteDto(TagEntity tag) {
        Intrinsics.checkNotNullParameter(tag, "it");
        // Each null field becomes "", so TagValues always holds four non-null strings.
        return new TagValues(tag.getField1() != null ? tag.getField1() : "", tag.getField2() != null ? tag.getField2() : "", tag.getField3() != null ? tag.getField3() : "", tag.getField4() != null ? tag.getField4() : "");
    }

    /**
     * Wraps writeMeasurements in runInTransaction, so the device lookup and every update or insert
     * of the batch run as one database transaction.
     */
    private static final void saveMeasurementsInTransaction(PulseDatabase $this_with, SaveMeasurementsRequest $request, MeasurementRepository this$0) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter($request, "$request");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $this_with.runInTransaction(() -> {
            writeMeasurements($this_with, $request, this$0);
        });
    }

    // Updates a measurement already stored for the same device timestamp, otherwise inserts it
    private static final void writeMeasurements(PulseDatabase $this_with, SaveMeasurementsRequest $request, MeasurementRepository this$0) {
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        Intrinsics.checkNotNullParameter($request, "$request");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The device is found by the request's device id and series key. It must exist, or the
        // check below throws before any row is written.
        DeviceEntity device = $this_with.entityRepository().findEntity($request.getDeviceKey().getDeviceId(), $request.getSeriesKey());
        List measurements = $request.getMeasurements();
        Intrinsics.checkNotNull(device);
        List entities = this$0.toMeasurementEntities(measurements, device);
        Iterable iterable = entities;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CompositePulseMeasurementEntity entity = (CompositePulseMeasurementEntity)iterator.next();
            MeasurementEntity measurementEntity = entity.getMeasurement();
            PulseMeasurementEntity pulseMeasurement = entity.getPulseMeasurement();
            List rangedValues = entity.getRangedValues();
            TagEntity tags = entity.getTags();
            // A stored measurement with the same device id and device timestamp makes this item an
            // update of that row.
            CompositePulseMeasurementEntity existing = $this_with.measurementDao().getMeasurementSummary(measurementEntity.getDeviceId(), pulseMeasurement.getDeviceTimestamp());
            if (existing != null) {
                // The new measurement row is written with the stored row's id instead of null.
                $this_with.measurementDao().insertMeasurementRecord(MeasurementEntity.copy$default(measurementEntity, existing.getMeasurementEntity().getId(), 0L, 0L, false, 14, null));
                Long existingId = existing.getMeasurementEntity().getId();
                Intrinsics.checkNotNull(existingId);
                // The pulse row is written with the stored pulse id and the stored measurement id
                // in place of null and unsetId.
                $this_with.measurementDao().insertMeasurementSeries(PulseMeasurementEntity.copy$default(pulseMeasurement, existing.getPulseMeasurementEntity().getId(), existingId, 0L, null, 0.0f, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 2097148, null));
                Iterable iterable1 = rangedValues;
                RangedValueEntity value;
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
                Iterator iterator1 = iterable1.iterator();
                while (iterator1.hasNext()) {
                    value = (RangedValueEntity)iterator1.next();
                    RangedValueEntity related = null;
                    // Pairs each new ranged value with the stored value of the same type id. A
                    // type with no stored value keeps a null id, and stored values whose type is
                    // absent from the new list are left untouched.
                    Iterator iterator2 = existing.getRangedValueList().iterator();
                    while (iterator2.hasNext()) {
                        RangedValueEntity candidate = (RangedValueEntity)iterator2.next();
                        if (candidate.getTypeId() == value.getTypeId()) {
                            related = candidate;
                            break;
                        }
                    }
                    RangedValueEntity relatedValue = related;
                    Long nullId = relatedValue != null ? relatedValue.getId() : null;
                    Long measurementId = existing.getMeasurementEntity().getId();
                    RangedValueEntity copy = RangedValueEntity.copy$default(value, nullId, measurementId, 0.0f, null, null, 0L, 0L, 124, null);
                    destination.add(copy);
                }
                Iterator iterator3 = ((ArrayList) destination).iterator();
                while (iterator3.hasNext()) {
                    value = (RangedValueEntity)iterator3.next();
                    $this_with.measurementDao().insertOrganisation(value);
                }
                // A tag row is written only when the item had a non-blank tag. Otherwise the
                // stored tag, if any, stays as it was. The tag keeps its null id and gets the
                // stored measurement id.
                if (tags != null) {
                    Long measurementId = existing.getMeasurementEntity().getId();
                    tags = TagEntity.copy$default(tags, null, measurementId, null, null, null, null, 61, null);
                    $this_with.measurementDao().updateMeasurement(tags);
                }
                continue;
            }
            // For a new measurement, the id returned by the insert becomes the parent id of the
            // pulse row, each ranged value and the tag, replacing unsetId.
            long measurementId = $this_with.measurementDao().insertMeasurementRecord(measurementEntity);
            $this_with.measurementDao().insertMeasurementSeries(PulseMeasurementEntity.copy$default(pulseMeasurement, null, measurementId, 0L, null, 0.0f, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 2097149, null));
            Iterator iterator4 = rangedValues.iterator();
            while (iterator4.hasNext()) {
                RangedValueEntity value = (RangedValueEntity)iterator4.next();
                value = RangedValueEntity.copy$default(value, null, measurementId, 0.0f, null, null, 0L, 0L, 125, null);
                $this_with.measurementDao().insertOrganisation(value);
            }
            if (tags != null) {
                tags = TagEntity.copy$default(tags, null, measurementId, null, null, null, null, 61, null);
                $this_with.measurementDao().updateMeasurement(tags);
            }
        }
    }

    /**
     * Adapter for getMeasurement. The apply helpers below only invoke the captured function and
     * cast its result to the type each Rx operator expects.
     */
    private static final MeasurementData toMeasurementResult(MeasurementRepository this$0, CompositePulseMeasurementEntity it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.toDomainMeasurement(it);
    }

    private static final MeasurementData applyMeasurementResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MeasurementData) tmp0.invoke(p0);
    }

    /**
     * Adapter for getMeasurementValues, where only the pulse part of the composite contributes.
     */
    private static final Map valueMapOf(MeasurementRepository this$0, CompositePulseMeasurementEntity it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.toValueMap(it.getPulseMeasurementEntity());
    }

    private static final Map applyValueMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    private static final TagValues applyNoteDto(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (TagValues) tmp0.invoke(p0);
    }

    private static final ObservableSource observeDeviceMeasurements(MeasurementRepository this$0, CompositeDeviceEntity device) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(device, "device");
        MeasurementDao measurementDao = this$0.database.measurementDao();
        // A device entity without an id throws NullPointerException inside the stream, which
        // errors it.
        Long deviceId = device.getDevice().getId();
        Intrinsics.checkNotNull(deviceId);
        // getMeasurementPage returns an Observable, so every emission the DAO produces for this
        // device is mapped in turn.
        Observable pages = measurementDao.getMeasurementPage(deviceId);
        Function1 function = measurement -> toRecordedMeasurementModel(this$0, (CompositePulseMeasurementEntity) measurement);
        return pages.map(value -> applyMeasurementItem(function, value));
    }

    private static final DomainMeasurement toRecordedMeasurementModel(MeasurementRepository this$0, CompositePulseMeasurementEntity measurement) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        return this$0.toDomainMeasurement(measurement);
    }

    private static final DomainMeasurement applyMeasurementItem(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (DomainMeasurement) tmp0.invoke(p0);
    }

    private static final MaybeSource measurementForDevice(MeasurementRepository this$0, CompositeDeviceEntity device) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(device, "device");
        MeasurementDao measurementDao = this$0.database.measurementDao();
        Long deviceId = device.getDevice().getId();
        Intrinsics.checkNotNull(deviceId);
        // Reads at most one composite for the device, and the DAO query decides which one.
        Maybe snapshot = measurementDao.observeMeasurementSeries(deviceId);
        Function1 function = measurement -> toMeasurementModel(this$0, (CompositePulseMeasurementEntity) measurement);
        return snapshot.map(value -> applyMeasurementModel(function, value));
    }

    private static final DomainMeasurement toMeasurementModel(MeasurementRepository this$0, CompositePulseMeasurementEntity measurement) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        return this$0.toDomainMeasurement(measurement);
    }

    private static final DomainMeasurement applyMeasurementModel(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (DomainMeasurement) tmp0.invoke(p0);
    }

    private static final MaybeSource applyMeasurementCompletable(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) tmp0.invoke(p0);
    }

    private static final MaybeSource applyFlatMapNote(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) tmp0.invoke(p0);
    }

    /**
     * Builds the log message for deleteNoteAndReturnId from the entity's string form.
     */
    private static final String describeNoteEntity(MeasurementNoteEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "it");
        return "Measurement note entity returned: " + entity;
    }

    private static final ObservableSource applyObservableMapping(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    /**
     * Supplied lazily as the completion log message in deleteNoteEntity.
     */
    private static final String deletedMessage() {
        return "Entity deleted";
    }

    /**
     * Deletes every link row carrying the entity's note id, logs completion, then emits that note
     * id so the next step can delete the note record. A failed delete errors before any id is
     * emitted.
     */
    private static final MaybeSource deleteNoteEntity(MeasurementNoteDao $this_deleteMeasurementNoteAndReturnNoteId, MeasurementNoteEntity entity) {
        Intrinsics.checkNotNullParameter($this_deleteMeasurementNoteAndReturnNoteId, "$this_deleteMeasurementNoteAndReturnNoteId");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Completable completable = $this_deleteMeasurementNoteAndReturnNoteId.deleteByNoteId(entity.getNoteId());
        Completable result = RxExtensionsKt.logCompletableDefault(completable, null, () -> deletedMessage(), 1, null);
        return result.andThen(Maybe.just(entity.getNoteId()));
    }

    private static final CompletableSource applyNoteFunction(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    private Long queryLong(String sql, Object arg) {
        try (android.database.Cursor cursor = this.database.query(sql, new Object[]{arg})) {
            // Returns the first column of the first row, or null when the query yields no rows.
            // Try-with-resources closes the cursor on both paths.
            return cursor.moveToFirst() ? cursor.getLong(0) : null;
        }
    }

    /**
     * String counterpart of queryLong, returning null when the query yields no rows.
     */
    private String queryString(String sql, Object arg) {
        try (android.database.Cursor cursor = this.database.query(sql, new Object[]{arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Final step of each per-note chain in deleteMeasurementNotes, which deletes the note record
     * whose id deleteNoteEntity emitted.
     */
    private static final CompletableSource findNoteById(MeasurementRepository this$0, Long noteId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(noteId, "noteId");
        return this$0.database.noteDao().deleteById(noteId);
    }

}
