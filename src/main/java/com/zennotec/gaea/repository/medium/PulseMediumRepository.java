/*
 * Exposes stored media as domain models and writes new or recalibrated models back through the
 * PulseDatabase DAOs, returning RxJava Observable, Single, Maybe and Completable values. Reads
 * load a composite media row and its four configurations (Mc, EcPore, EcBulk and Permittivity),
 * then toModelEntity turns them into a PulseMediaModel holding one PulseEquation per
 * configuration. Writes resolve the string-value text type and insert a name row and an empty
 * description row. They then zip those results with per-configuration ModelParts into a
 * CalibrationRecord and insert it. Three lazily built lookup maps are shared by every call and
 * cached for the life of the instance: equation type to row id, variable type row id to
 * VariableType, and the reverse of that map.
 */
package com.zennotec.gaea.repository.medium;

import kotlin.ranges.RangesKt;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import android.content.Context;

import com.zennotec.gaea.data.PulseDatabase;
import com.zennotec.gaea.data.schema.dao.TextType;
import com.zennotec.gaea.domain.configuration.entity.device.EquationType;
import com.zennotec.gaea.domain.configuration.entity.device.VariableType;

import composite.CompositeMediaEntity;
import composite.CompositeModelConfiguration;
import composite.CompositeTextEntity;

import app.entity.BaseMediaEntity;
import app.entity.CoefficientEntity;
import app.entity.EquationTypeEntity;
import app.entity.MediaEntity;
import app.entity.TextTypeEntity;
import app.entity.TextValueEntity;
import app.entity.VariableEntity;
import app.entity.VariableTypeEntity;

import app.equation.Equation;
import app.equation.EquationSpec;

import app.calibration2.CalibrationRecord;
import app.calibration2.CurvePointRequest;
import app.calibration2.CurveRequest;
import app.calibration2.ModelParts;

import model.DeviceModel;
import model.EquationDefinition;
import model.ModelCreatedDate;

import pulse.model.PulseEquation;
import pulse.model.PulseKeys;
import pulse.model.PulseMediaModel;

import repository.MediumRepository;

import request.DeleteMediumRequest;
import request.GetBaseMediumRequest;
import request.GetMediaModelRequest;
import request.GetModelFromUuidRequest;
import request.InsertModelRequest;
import request.RenameMediumRequest;
import request.WriteModelRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless apart from the three lazy lookup caches, so one instance can serve many calls. Each
 * public method only assembles a reactive chain, and the database work runs when that chain is
 * subscribed.
 */
public final class PulseMediumRepository implements MediumRepository {

    /**
     * Used only to resolve a medium's stored name text into a display string in toModelEntity.
     */
    private final Context appContext;
    private final PulseDatabase database;
    private final UUID repositoryId;
    /**
     * Variable type row id to VariableType, read from the variable type table on first use and
     * then never refreshed.
     */
    private final kotlin.Lazy variableTypesById;
    /**
     * The reverse of variableTypesById, used when a new model's terms name a VariableType and its
     * row id is needed.
     */
    private final kotlin.Lazy variableIdsByType;
    /**
     * EquationType to equation type row id, used by toConfigurationData to fill ModelParts for
     * inserts.
     */
    private final kotlin.Lazy equationIds;

    public PulseMediumRepository(Context context, PulseDatabase pulseDatabase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pulseDatabase, "pulseDatabase");
        this.appContext = context;
        this.database = pulseDatabase;
        // Parsed from a constant literal, so every instance reports the same repository id through
        // getRepositoryId.
        UUID fromString = UUID.fromString("7f4117a3-15d1-4896-a435-a4407ccde299");
        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(...)");
        this.repositoryId = fromString;
        PulseMediumRepository repository = this;
        // Kotlin's lazy defaults to synchronized initialization, so each map is built at most once
        // even with concurrent first callers. variableIdsByType reads variableTypesById while it
        // is being built, so the first use of either map loads the variable type table.
        this.variableTypesById = kotlin.LazyKt.lazy(() -> buildVariableTypesById(repository));
        this.variableIdsByType = kotlin.LazyKt.lazy(() -> buildVariableIdsByType(repository));
        this.equationIds = kotlin.LazyKt.lazy(() -> buildEquationIds(repository));
    }

    /**
     * Loads every equation type row and keys its id by the domain EquationType parsed from the
     * row's label. checkNotNull throws NullPointerException for a label that fromLabel cannot map
     * or for a row without an id. When two rows map to the same type, the later row overwrites the
     * earlier one.
     */
    private static final Map buildEquationIds(PulseMediumRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Iterable all = (Iterable) ((app.database.dao.EquationTypeDao) repository.database.deviceListSource()).loadAll();
        // The initial capacity is derived from the row count but never drops below 16. With three
        // rows, for example, the map still starts at 16 buckets.
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(all, 10)), 16));
        for (EquationTypeEntity equation : (Iterable<EquationTypeEntity>) all) {
            com.zennotec.gaea.domain.configuration.entity.device.EquationType type =
                com.zennotec.gaea.domain.configuration.entity.device.EquationType.companion.fromLabel(equation.getType());
            Intrinsics.checkNotNull(type);
            Long id = equation.getId();
            Intrinsics.checkNotNull(id);
            map.put(type, Long.valueOf(id.longValue()));
        }
        return map;
    }

    /**
     * Inverts variableTypesById by iterating its entries in insertion order. If two row ids carry
     * the same VariableType, the id seen last wins, so lookups by type return that later id.
     */
    private static final Map buildVariableIdsByType(PulseMediumRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Iterable entrySet = repository.getVariableTypesById().entrySet();
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entrySet, 10)), 16));
        for (Object item : entrySet) {
            Map.Entry variableEntry = (Map.Entry) item;
            map.put(variableEntry.getValue(), variableEntry.getKey());
        }
        return map;
    }

    /**
     * Keeps only the composite media whose media row reports isCanBeCalibrated, in their original
     * order. An empty input gives an empty list.
     */
    private static final List filterActiveEntities(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable entities = (Iterable) list;
        Collection activeEntities = new ArrayList();
        for (Object entity : entities) {
            CompositeMediaEntity it = (CompositeMediaEntity) entity;
            if (it.getMediaEntity().isCanBeCalibrated()) {
                activeEntities.add(entity);
            }
        }
        return (List) activeEntities;
    }

    /**
     * VariableType.valueOf throws IllegalArgumentException when a stored type string matches no
     * constant name exactly, and that failure surfaces on the first lookup that forces this lazy
     * map.
     */
    private static final Map buildVariableTypesById(PulseMediumRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Iterable variables = (Iterable) repository.database.variableTypeSource().getAllVariableTypes();
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(variables, 10)), 16));
        for (Object item : variables) {
            VariableTypeEntity variable = (VariableTypeEntity) item;
            map.put(variable.getId(), VariableType.valueOf(variable.getType()));
        }
        return map;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava mapper lambda and casts its result. The other apply*
     * helpers below follow the same pattern for their own result types.
     */
    private static final List applyFilterActive(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Converts every composite medium through toModelEntity, keeping the list order. One medium
     * that lacks a configuration or has a bad variable type throws, which fails the whole emission
     * rather than skipping that entry.
     */
    private static final List convertToModelEntities(PulseMediumRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyConvertModels(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    /**
     * Switches from a medium to its base medium. With no base media link, or when the linked model
     * is not found, the result is an empty Maybe, which getBaseMedium passes on unchanged.
     */
    private static final MaybeSource loadBaseMedium(PulseMediumRepository repository, CompositeMediaEntity mediaEntity) {
        Maybe result;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(mediaEntity, "mediaEntity");
        BaseMediaEntity baseMedia = mediaEntity.getBaseMedia();
        if (baseMedia != null) {
            Maybe modelMaybe = repository.database.modelDao().observeModel(baseMedia.getBaseMediaId());
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) it -> createBaseMediumPair(repository, baseMedia, (CompositeMediaEntity) it);
            result = modelMaybe.map(value -> applyBaseMediumPair(function, value));
            if (result != null) {
                return result;
            }
        }
        result = Maybe.empty();
        return result;
    }

    /**
     * Pairs the base medium's converted DeviceModel with the created date stored on the base media
     * link row, not a date from the base model itself.
     */
    private static final ModelCreatedDate createBaseMediumPair(PulseMediumRepository repository, BaseMediaEntity baseMedia, CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(baseMedia, "$baseMedia");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ModelCreatedDate(repository.toModelEntity(it), baseMedia.getCreatedDate());
    }

    private static final ModelCreatedDate applyBaseMediumPair(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ModelCreatedDate) function.invoke(value);
    }

    private static final MaybeSource applyBaseMediumResult(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (MaybeSource) function.invoke(value);
    }

    /**
     * Same per-item conversion as convertToModelEntities, used by observeModels on every list the
     * DAO emits.
     */
    private static final List convertAllToModelEntities(PulseMediumRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyModelEntityList(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    private final Map getEquationIds() {
        return (Map) this.equationIds.getValue();
    }

    /**
     * Converts a domain equation definition into the row ids and values an insert needs. Each term
     * entry (ordinal to VariableType) becomes a CurveRequest carrying that type's row id. Each
     * coefficient entry (ordinal to number) becomes a CurvePointRequest narrowed to float. For
     * example, term {0: Temp} gives CurveRequest(id of Temp, 0), and coefficient {2: 1.5} gives
     * CurvePointRequest(1.5f, 2).
     */
    private final ModelParts toConfigurationData(EquationDefinition equationDefinition) {
        Object obj = getEquationIds().get(equationDefinition.getDefinition().getType());
        // Throws NullPointerException when no equation type row matches the definition's type.
        // insertModel calls this eagerly, so the exception escapes insertModel itself instead of
        // arriving as a Single error.
        Intrinsics.checkNotNull(obj);
        long equationId = ((Number) obj).longValue();
        Set variables = equationDefinition.getDefinition().getTerms().entrySet();
        Collection curveRequests = new ArrayList(CollectionsKt.collectionSizeOrDefault(variables, 10));
        for (Object item : variables) {
            Map.Entry variableEntry = (Map.Entry) item;
            Object obj2 = getVariableIdsByType().get(variableEntry.getValue());
            // Same rule for variables: a term whose VariableType has no row id aborts the
            // conversion.
            Intrinsics.checkNotNull(obj2);
            long variableId = ((Number) obj2).longValue();
            curveRequests.add(new CurveRequest(variableId, ((Number) variableEntry.getKey()).intValue()));
        }
        Set coefficients = equationDefinition.getCoefficients().entrySet();
        Collection coefficientRequests = new ArrayList(CollectionsKt.collectionSizeOrDefault(coefficients, 10));
        for (Object obj3 : coefficients) {
            Map.Entry coefficient = (Map.Entry) obj3;
            coefficientRequests.add(new CurvePointRequest(((Number) coefficient.getValue()).floatValue(), ((Number) coefficient.getKey()).intValue()));
        }
        return new ModelParts(equationId, (List) curveRequests, (List) coefficientRequests);
    }

    /**
     * Used by getMediaModel. Configuration errors from toModelEntity propagate as errors of the
     * returned Maybe.
     */
    private static final DeviceModel mapToModelEntity(PulseMediumRepository repository, CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.toModelEntity(it);
    }

    private static final DeviceModel applyModelEntity(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (DeviceModel) function.invoke(value);
    }

    /**
     * Used by getModelFromUuid. The body matches mapToModelEntity and differs only in which lookup
     * feeds it.
     */
    private static final DeviceModel mapToModelEntityById(PulseMediumRepository repository, CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.toModelEntity(it);
    }

    private static final DeviceModel applyModelEntityById(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (DeviceModel) function.invoke(value);
    }

    /**
     * Used by getModels. Every listed medium is converted, with no calibratable filter.
     */
    private static final List convertModelEntityList(PulseMediumRepository repository, List list) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyModelEntityListMapper(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    private final Map getVariableIdsByType() {
        return (Map) this.variableIdsByType.getValue();
    }

    private final Map getVariableTypesById() {
        return (Map) this.variableTypesById.getValue();
    }

    /**
     * Inserts the name text row for insertModel. It runs only when the enclosing chain is
     * subscribed, and createMediumSingle subscribes to it only when no model with the request's
     * global id exists yet.
     */
    private static final SingleSource insertTextRecord(PulseMediumRepository repository, TextValueEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.textDao().insert(it);
    }

    private static final SingleSource applyInsertTextRecord(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Inserts the empty description text row for insertModel, with the same deferred timing as the
     * name insert.
     */
    private static final SingleSource insertTextItem(PulseMediumRepository repository, TextValueEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.textDao().insert(it);
    }

    private static final SingleSource applyInsertTextItem(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Reads the media row id of the system model that insertModel uses as the base medium. A row
     * without an id throws NullPointerException.
     */
    private static final Long extractMediumId(CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Long id = it.getMediaEntity().getId();
        Intrinsics.checkNotNull(id);
        return id;
    }

    private static final Long applyExtractMediumId(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    /**
     * Runs inside insertModel's transaction. It first looks for a model already stored under the
     * request's global id and, if one is found, yields that row's id. Only when none exists does
     * it subscribe to the name, description and base-id Singles and zip them with the four
     * ModelParts into a CalibrationRecord to insert. An insert result of -1 is filtered out, which
     * makes toSingle fail with NoSuchElementException.
     */
    private static final Single createMediumSingle(PulseMediumRepository repository, InsertModelRequest insertModelRequest, Single name, Single description, Single baseMediaId, ModelParts insertMc, ModelParts insertEcPore, ModelParts insertEcBulk, ModelParts insertPermittivity) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(insertModelRequest, "$insertModelRequest");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(description, "$description");
        Intrinsics.checkNotNullParameter(baseMediaId, "$baseMediaId");
        Intrinsics.checkNotNullParameter(insertMc, "$insertMc");
        Intrinsics.checkNotNullParameter(insertEcPore, "$insertEcP");
        Intrinsics.checkNotNullParameter(insertEcBulk, "$insertEcB");
        Intrinsics.checkNotNullParameter(insertPermittivity, "$insertPermittivity");
        // Maps a found model to its media row id, the same value extractMediumId produces.
        kotlin.jvm.functions.Function1 mediumKey = it -> extractMediumKey((CompositeMediaEntity) it);
        Maybe mediumKeyModel = repository.database.modelDao().observeModelById(insertModelRequest.getGlobalId().toString()).map(value -> applyExtractMediumKey(mediumKey, value));
        io.reactivex.rxkotlin.Singles unit = io.reactivex.rxkotlin.Singles.INSTANCE;
        // PulseMediumRepository$c combines the three zipped results with the request and the four
        // ModelParts. Its body is not shown here, so nothing is assumed about how it builds the
        // record.
        Single combined = Single.zip(
            name,
            description,
            baseMediaId,
            new PulseMediumRepository$c(insertModelRequest, insertMc, insertEcPore, insertEcBulk, insertPermittivity)
        );
        Intrinsics.checkExpressionValueIsNotNull(combined, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        kotlin.jvm.functions.Function1 configurationRow = it -> insertConfigurationRow(repository, (CalibrationRecord) it);
        kotlin.jvm.functions.Function1 validId = it -> isValidId((Long) it);
        Maybe config = combined
            .map(value -> applyInsertConfigurationRow(configurationRow, value))
            .filter(value -> applyIsValidId(validId, value));
        // An already stored model keeps its id; only otherwise is the new one inserted
        return mediumKeyModel
            .switchIfEmpty(config)
            .toSingle();
    }

    private static final Long extractMediumKey(CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Long id = it.getMediaEntity().getId();
        Intrinsics.checkNotNull(id);
        return id;
    }

    private static final Long applyExtractMediumKey(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    /**
     * Inserts the assembled calibration record and returns the DAO's row result. That value is
     * checked against -1 right after.
     */
    private static final Long insertConfigurationRow(PulseMediumRepository repository, CalibrationRecord it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.modelDao().insertCalibratedModel(it);
    }

    private static final Long applyInsertConfigurationRow(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    /**
     * A row result of -1 counts as no row written. Every other value, including zero, is accepted.
     */
    private static final boolean isValidId(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.longValue() != -1L;
    }

    private static final boolean applyIsValidId(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Keys each coefficient value by its ordinal. When two coefficients share an ordinal, the
     * later one overwrites the earlier.
     */
    private final Map indexValueMap(List list) {
        Iterable entities = (Iterable) list;
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entities, 10)), 16));
        for (Object item : entities) {
            CoefficientEntity coefficient = (CoefficientEntity) item;
            map.put(coefficient.getOrdinal(), coefficient.getValue());
        }
        return map;
    }

    /**
     * Resolves the four configuration ids on the media row to loaded configurations with a single
     * loadModels call. The loaded rows are indexed by their own id, then matched back to each
     * type. Any id with no loaded row throws IllegalStateException. If two types point at the same
     * id, both receive the same configuration object. The result keeps the order Mc, EcPore,
     * EcBulk, Permittivity from mapOf.
     */
    private final Map fetchModelConfigurations(CompositeMediaEntity mediaEntity) {
        MediaEntity media = mediaEntity.getMediaEntity();
        Map configIds = MapsKt.mapOf(
            kotlin.TuplesKt.to(ConfigurationTypes.Mc, media.getMcConfigurationId()),
            kotlin.TuplesKt.to(ConfigurationTypes.EcPore, media.getEcPoreConfigurationId()),
            kotlin.TuplesKt.to(ConfigurationTypes.EcBulk, media.getEcBulkConfigurationId()),
            kotlin.TuplesKt.to(ConfigurationTypes.Permittivity, media.getPermittivityConfigurationId())
        );
        Iterable compositeConfigs = (Iterable) this.database.modelDao().loadModels(CollectionsKt.toList((Iterable) configIds.values()));
        Map configById = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(compositeConfigs, 10)), 16));
        for (Object item : compositeConfigs) {
            CompositeModelConfiguration loaded = (CompositeModelConfiguration) item;
            Long id = loaded.getModelConfiguration().getId();
            Intrinsics.checkNotNull(id);
            configById.put(id, loaded);
        }
        Map result = new LinkedHashMap<>(MapsKt.mapCapacity(configIds.size()));
        for (Map.Entry entry : (Set<Map.Entry>) configIds.entrySet()) {
            ConfigurationTypes type = (ConfigurationTypes) entry.getKey();
            CompositeModelConfiguration configuration = (CompositeModelConfiguration) configById.get(entry.getValue());
            if (configuration != null) {
                result.put(type, configuration);
            } else {
                throw new IllegalStateException("Missing Model Configuration".toString());
            }
        }
        return result;
    }

    /**
     * Builds a read-side PulseEquation from a stored configuration. EquationType.valueOf needs the
     * stored type string to equal a constant name, otherwise it throws IllegalArgumentException.
     * The coefficients come from indexValueMap, keyed by ordinal.
     */
    private final PulseEquation toConfigurationEntity(CompositeModelConfiguration configuration) {
        EquationType equationType = EquationType.valueOf(configuration.getEquationType().getType());
        Equation equation = createEquation(equationType, configuration.getVariables());
        return new PulseEquation(equation, indexValueMap(configuration.getCoefficients()));
    }

    /**
     * Picks the equation shape from the type and fills its variable slots by ordinal: slot 0 for
     * the univariate case, slots 0, 1 and 2 for the multivariate fraction case. For example,
     * variables at ordinals 0 and 2 only give a multivariate spec of (type0, Temp, type2).
     * ProcessedMultivariateLinear ignores the variables entirely.
     */
    private final Equation createEquation(EquationType equationType, List list) {
        EquationSpec spec;
        Map variableTypesByOrder = mapVariableTypesByOrdinal(list);
        // Variables missing for an ordinal fall back to Temp
        switch (equationType) {
            case UnivariatePolynomial:
                VariableType variableType = (VariableType) variableTypesByOrder.get(0);
                spec = (EquationSpec) new EquationSpec.UnivariatePolynomial(variableType == null ? VariableType.Temp : variableType);
                break;
            case MultivariateFractionPolynomial:
                VariableType type1 = (VariableType) variableTypesByOrder.get(0);
                VariableType type2 = (VariableType) variableTypesByOrder.get(1);
                VariableType type3 = (VariableType) variableTypesByOrder.get(2);
                spec = (EquationSpec) new EquationSpec.MultivariateFractionPolynomial(type1 == null ? VariableType.Temp : type1, type2 == null ? VariableType.Temp : type2, type3 == null ? VariableType.Temp : type3);
                break;
            case ProcessedMultivariateLinear:
                spec = EquationSpec.ProcessedMultivariateLinear.INSTANCE;
                break;
            default:
                // Reached for any EquationType constant without a case above.
                throw new NoWhenBranchMatchedException();
        }
        return spec;
    }

    /**
     * Rebuilds insert parts from an already stored configuration so writeModel can store a new
     * record from an existing model. The equation type id and variables are copied as they are.
     * For Mc coefficients, a written value with the same ordinal replaces the stored one: stored
     * ordinals 0 and 1 with written {1: 0.25} give 0 kept and 1 as 0.25f. Written values whose
     * ordinal matches no stored coefficient are dropped.
     */
    private final ModelParts toConfigurationValues(CompositeModelConfiguration configuration, ConfigurationTypes configurationType, Map map) {
        Long equationTypeId = configuration.getEquationType().getId();
        Intrinsics.checkNotNull(equationTypeId);
        long equationTypeIdValue = equationTypeId;
        Iterable variables = (Iterable) configuration.getVariables();
        Collection curveRequests = new ArrayList(CollectionsKt.collectionSizeOrDefault(variables, 10));
        for (Object item : variables) {
            VariableEntity variable = (VariableEntity) item;
            curveRequests.add(new CurveRequest(variable.getVariableTypeId(), variable.getOrdinal()));
        }
        Iterable coefficients = (Iterable) configuration.getCoefficients();
        Collection curvePointRequests = new ArrayList(CollectionsKt.collectionSizeOrDefault(coefficients, 10));
        for (Object item : coefficients) {
            CoefficientEntity coefficient = (CoefficientEntity) item;
            Object coefficientRequest;
            // Only Mc coefficients take the written values; the others keep the stored ones
            if (configurationType == ConfigurationTypes.Mc) {
                // Written values must be Double here. Any other boxed type would throw
                // ClassCastException at this cast.
                Double mcValue = (Double) map.get(coefficient.getOrdinal());
                coefficientRequest = new CurvePointRequest(mcValue != null ? (float) mcValue.doubleValue() : coefficient.getValue(), coefficient.getOrdinal());
            } else {
                coefficientRequest = new CurvePointRequest(coefficient.getValue(), coefficient.getOrdinal());
            }
            curvePointRequests.add(coefficientRequest);
        }
        return new ModelParts(equationTypeIdValue, (List) curveRequests, (List) curvePointRequests);
    }

    /**
     * Inserts the name text row for writeModel when the zip in that method subscribes to it.
     */
    private static final SingleSource insertTextSimple(PulseMediumRepository repository, TextValueEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.textDao().insert(it);
    }

    /**
     * Converts one composite medium into a PulseMediaModel. All four configurations must be
     * present. The display name comes from SchemaTextResolver, and the stored global id must be a
     * valid UUID string or UUID.fromString throws IllegalArgumentException.
     */
    private final DeviceModel toModelEntity(CompositeMediaEntity mediaEntity) {
        Map configurationMap = fetchModelConfigurations(mediaEntity);
        CompositeModelConfiguration mcConfiguration = (CompositeModelConfiguration) configurationMap.get(ConfigurationTypes.Mc);
        if (mcConfiguration == null) {
            throw new IllegalStateException("Model does not have a configuration for Mc".toString());
        }
        CompositeModelConfiguration ecPoreConfiguration = (CompositeModelConfiguration) configurationMap.get(ConfigurationTypes.EcPore);
        if (ecPoreConfiguration == null) {
            throw new IllegalStateException("Model does not have a configuration for EcPore".toString());
        }
        CompositeModelConfiguration ecBulkConfiguration = (CompositeModelConfiguration) configurationMap.get(ConfigurationTypes.EcBulk);
        if (ecBulkConfiguration == null) {
            throw new IllegalStateException("Model does not have a configuration for EcBulk".toString());
        }
        CompositeModelConfiguration permittivityConfiguration = (CompositeModelConfiguration) configurationMap.get(ConfigurationTypes.Permittivity);
        if (permittivityConfiguration != null) {
            String resolvedName = com.zennotec.gaea.data.schema.dao.SchemaTextResolver.resolveText(mediaEntity.getName(), this.appContext);
            UUID globalId = UUID.fromString(mediaEntity.getMediaEntity().getGlobalId());
            Intrinsics.checkNotNullExpressionValue(globalId, "fromString(...)");
            Long id = mediaEntity.getMediaEntity().getId();
            Intrinsics.checkNotNull(id);
            long idValue = id;
            PulseEquation ecBulk = toConfigurationEntity(ecBulkConfiguration);
            PulseEquation ecPore = toConfigurationEntity(ecPoreConfiguration);
            PulseEquation mcEquation = toConfigurationEntity(mcConfiguration);
            PulseEquation permittivity = toConfigurationEntity(permittivityConfiguration);
            // The constructor takes the equations in the order Mc, EcBulk, Permittivity, EcPore,
            // not the order the configurations were fetched in. Check this order when changing
            // either side.
            return new PulseMediaModel(resolvedName, globalId, idValue, mcEquation, ecBulk, permittivity, ecPore);
        }
        throw new IllegalStateException("Model does not have a configuration for Permittivity".toString());
    }

    private static final SingleSource applyInsertTextSimple(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    /**
     * Groups the variables by ordinal, where a later duplicate ordinal replaces an earlier one. It
     * then translates each variable type id through the lazy map and throws IllegalStateException
     * for an id that map does not contain.
     */
    private final Map mapVariableTypesByOrdinal(List list) {
        Iterable variables = (Iterable) list;
        Map variablesByOrder = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(variables, 10)), 16));
        for (Object item : variables) {
            VariableEntity variable = (VariableEntity) item;
            variablesByOrder.put(variable.getOrdinal(), variable);
        }
        Map result = new LinkedHashMap<>(MapsKt.mapCapacity(variablesByOrder.size()));
        for (Map.Entry entry : (Set<Map.Entry>) variablesByOrder.entrySet()) {
            Object key = entry.getKey();
            VariableEntity variable = (VariableEntity) entry.getValue();
            VariableType variableType = (VariableType) getVariableTypesById().get(variable.getVariableTypeId());
            if (variableType != null) {
                result.put(key, variableType);
            } else {
                throw new IllegalStateException("Variable Type not found".toString());
            }
        }
        return result;
    }

    /**
     * Inserts the empty description text row for writeModel.
     */
    private static final SingleSource insertTextFor(PulseMediumRepository repository, TextValueEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.textDao().insert(it);
    }

    /**
     * Selects the composite name text of a medium, which rename then rewrites.
     */
    private static final CompositeTextEntity extractMediumDetails(CompositeMediaEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }

    private static final SingleSource applyInsertTextFor(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final CompositeTextEntity applyExtractMediumDetails(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (CompositeTextEntity) function.invoke(value);
    }

    /**
     * Produces insert parts for each of the four configuration types of an existing medium. The
     * written values in the ordinal map only affect the Mc entry, inside toConfigurationValues.
     */
    private static final Map buildConfigurationsByType(PulseMediumRepository repository, Map map, CompositeMediaEntity mediaEntity) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(map, "$ordinalMap");
        Intrinsics.checkNotNullParameter(mediaEntity, "mediaEntity");
        Map configMap = repository.fetchModelConfigurations(mediaEntity);
        Map result = new LinkedHashMap<>(MapsKt.mapCapacity(configMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) configMap.entrySet()) {
            ConfigurationTypes type = (ConfigurationTypes) entry.getKey();
            result.put(type, repository.toConfigurationValues((CompositeModelConfiguration) entry.getValue(), type, map));
        }
        return result;
    }

    /**
     * copy$default with mask 3 keeps the first two constructor properties, which createTextEntity
     * fills as row id and text type id. Only the text changes to the requested name, so the update
     * targets the existing row.
     */
    private static final CompletableSource renameMedium(PulseMediumRepository repository, RenameMediumRequest renameMediumRequest, CompositeTextEntity it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(renameMediumRequest, "$renameMediumRequest");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.textDao().update(TextValueEntity.copy$default(it.getText(), null, 0L, renameMediumRequest.getName(), 3, null));
    }

    private static final Map applyBuildConfigurations(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) function.invoke(value);
    }

    private static final CompletableSource applyRenameMedium(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (CompletableSource) function.invoke(value);
    }

    /**
     * Inserts the calibrated model assembled by writeModel. The result is tested against -1 in
     * writeModel.
     */
    private static final Long insertModelConfigValue(PulseMediumRepository repository, CalibrationRecord it) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return repository.database.modelDao().insertCalibratedModel(it);
    }

    /**
     * Queries the text types again on every call, with no caching, and emits the id of the first
     * type whose value equals TextType.StringValue's value. If no type matches, firstOrError fails
     * with NoSuchElementException, and the insert that depends on it never runs.
     */
    private final Single findStringValueId() {
        Single available = this.database.textDao().getTextTypes();
        kotlin.jvm.functions.Function1 asIterable = (kotlin.jvm.functions.Function1) it -> asIterable((List) it);
        Flowable textTypes = available.flattenAsFlowable(value -> applyAsIterable(asIterable, value));
        kotlin.jvm.functions.Function1 filtered = (kotlin.jvm.functions.Function1) it -> isStringValueText((TextTypeEntity) it);
        kotlin.jvm.functions.Function1 textIdOf = (kotlin.jvm.functions.Function1) it -> extractTextId((TextTypeEntity) it);
        Single textId = textTypes
            .filter(value -> applyIsStringValueText(filtered, value))
            .map(value -> applyExtractTextId(textIdOf, value))
            .firstOrError();
        Intrinsics.checkNotNullExpressionValue(textId, "firstOrError(...)");
        return textId;
    }

    private static final Long applyInsertModelConfigValue(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final Iterable asIterable(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable) it;
    }

    /**
     * Same -1 rule as isValidId, applied to writeModel's insert result.
     */
    private static final boolean isPresentId(Long it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.longValue() != -1L;
    }

    private static final Iterable applyAsIterable(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Iterable) function.invoke(value);
    }

    private static final boolean applyIsPresentId(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Compares the stored type value against the StringValue constant's value with null-safe
     * equality.
     */
    private static final boolean isStringValueText(TextTypeEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getType(), TextType.StringValue.getValue());
    }

    /**
     * Builds, but does not insert, a text row for the given string under the string-value text
     * type. The callers insert it with a following flatMap.
     */
    private final Single resolveTextId(String value) {
        kotlin.jvm.functions.Function1 textEntity = (kotlin.jvm.functions.Function1) it -> createTextEntity(value, (Long) it);
        Single map = findStringValueId().map(o -> applyCreateTextEntity(textEntity, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static final boolean applyIsStringValueText(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * The id is left null so the insert assigns one. The second and third arguments are the text
     * type id and the text itself.
     */
    private static final TextValueEntity createTextEntity(String value, Long it) {
        Intrinsics.checkNotNullParameter(value, "$text");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TextValueEntity(null, it, value);
    }

    /**
     * A text type row without an id throws NullPointerException inside the stream, which errors
     * the Single.
     */
    private static final Long extractTextId(TextTypeEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Long id = it.getId();
        Intrinsics.checkNotNull(id);
        return id;
    }

    private static final TextValueEntity applyCreateTextEntity(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (TextValueEntity) function.invoke(value);
    }

    private static final Long applyExtractTextId(kotlin.jvm.functions.Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Long) function.invoke(value);
    }

    /**
     * Re-converts the whole list on every DAO emission. A conversion failure in any single medium
     * terminates the stream with that error.
     */
    @Override
    public Observable observeModels() {
        Observable allCalibrations = this.database.modelDao().observeCalibrations();
        kotlin.jvm.functions.Function1 models = it -> convertAllToModelEntities(this, (List) it);
        Observable modelEntities = allCalibrations.map(value -> applyModelEntityList(models, value));
        Intrinsics.checkNotNullExpressionValue(modelEntities, "map(...)");
        return modelEntities;
    }

    /**
     * One-shot counterpart of observeModels over every stored medium, calibratable or not.
     */
    @Override
    public Single getModels() {
        Single allCurves = this.database.modelDao().observeCurves();
        kotlin.jvm.functions.Function1 models = it -> convertModelEntityList(this, (List) it);
        Single modelEntities = allCurves.map(value -> applyModelEntityListMapper(models, value));
        Intrinsics.checkNotNullExpressionValue(modelEntities, "map(...)");
        return modelEntities;
    }

    /**
     * Returns the DAO's Completable for the medium's UUID string directly, with no mapping.
     */
    @Override
    public Completable deleteMedium(DeleteMediumRequest deleteMediumRequest) {
        Intrinsics.checkNotNullParameter(deleteMediumRequest, "deleteMediumRequest");
        return this.database.modelDao().observeByName(deleteMediumRequest.getMediumId().toString());
    }

    /**
     * Filters before converting, so media that cannot be calibrated never reach toModelEntity and
     * cannot make the list fail.
     */
    @Override
    public Single getCalibratableModels() {
        Single allCurves = this.database.modelDao().observeCurves();
        kotlin.jvm.functions.Function1 filtered = it -> filterActiveEntities((List) it);
        Single activeEntities = allCurves.map(value -> applyFilterActive(filtered, value));
        kotlin.jvm.functions.Function1 models = it -> convertToModelEntities(this, (List) it);
        Single modelEntities = activeEntities.map(value -> applyConvertModels(models, value));
        Intrinsics.checkNotNullExpressionValue(modelEntities, "map(...)");
        return modelEntities;
    }

    /**
     * Looks the medium up by UUID string and updates its name text row. When no medium matches,
     * the Maybe is empty and the Completable completes without writing anything.
     */
    @Override
    public Completable rename(RenameMediumRequest renameMediumRequest) {
        Intrinsics.checkNotNullParameter(renameMediumRequest, "renameMediumRequest");
        Maybe modelMaybe = this.database.modelDao().observeModelById(renameMediumRequest.getMediumId().toString());
        kotlin.jvm.functions.Function1 text = it -> extractMediumDetails((CompositeMediaEntity) it);
        Maybe textMaybe = modelMaybe.map(value -> applyExtractMediumDetails(text, value));
        kotlin.jvm.functions.Function1 completable = it -> renameMedium(this, renameMediumRequest, (CompositeTextEntity) it);
        Completable result = textMaybe.flatMapCompletable(value -> applyRenameMedium(completable, value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMapCompletable(...)");
        return result;
    }

    @Override
    public Single writeModel(WriteModelRequest writeModelRequest) {
        Intrinsics.checkNotNullParameter(writeModelRequest, "writeModelRequest");
        // Calibration values are keyed by Mc key names and are translated to coefficient ordinals
        // below.
        Map input = writeModelRequest.getCalibration().getValues();
        // Re-keys the written values by their position in the Mc key list
        Map ordinalMap = new LinkedHashMap<>(MapsKt.mapCapacity(input.size()));
        for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
            // The ordinal is the key's index in PulseKeys.mcKeys, so a key at index 2 becomes
            // ordinal 2. Keys not in that array all map to -1, so only the last of them is kept,
            // and it matches a coefficient only if one has ordinal -1.
            ordinalMap.put(kotlin.collections.ArraysKt.indexOf(PulseKeys.mcKeys, entry.getKey()), entry.getValue());
        }
        kotlin.jvm.functions.Function1 nameText = it -> insertTextSimple(this, (TextValueEntity) it);
        Single flatMap = resolveTextId(writeModelRequest.getName())
            .flatMap(value -> applyInsertTextSimple(nameText, value));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single nameRecord = flatMap;
        kotlin.jvm.functions.Function1 descriptionText = it -> insertTextFor(this, (TextValueEntity) it);
        Single flatMap2 = resolveTextId("")
            .flatMap(value -> applyInsertTextFor(descriptionText, value));
        Intrinsics.checkNotNullExpressionValue(flatMap2, "flatMap(...)");
        Single descriptionRecord = flatMap2;
        // The model is found by the request's model id. If it is missing, toSingle fails the zip
        // with NoSuchElementException.
        Maybe modelMaybe = this.database.modelDao().observeModel(writeModelRequest.getModelId());
        kotlin.jvm.functions.Function1 map = it -> buildConfigurationsByType(this, ordinalMap, (CompositeMediaEntity) it);
        Maybe mapMaybe = modelMaybe.map(value -> applyBuildConfigurations(map, value));
        Single configSingle = mapMaybe.toSingle();
        io.reactivex.rxkotlin.Singles unit = io.reactivex.rxkotlin.Singles.INSTANCE;
        // PulseMediumRepository$b builds the record from the name and description results, the
        // per-type parts and the request. Its body is not shown, so its mapping is not assumed
        // here.
        Single combined = Single.zip(
            nameRecord,
            descriptionRecord,
            configSingle,
            new PulseMediumRepository$b(writeModelRequest)
        );
        Intrinsics.checkExpressionValueIsNotNull(combined, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        kotlin.jvm.functions.Function1 configValue = it -> insertModelConfigValue(this, (CalibrationRecord) it);
        Single written = combined.map(value -> applyInsertModelConfigValue(configValue, value));
        // An insert result of -1 empties the Maybe, and toSingle turns that into a
        // NoSuchElementException error.
        Single result = written.filter(value -> applyIsPresentId(it -> isPresentId((Long) it), value)).toSingle();
        Intrinsics.checkNotNullExpressionValue(result, "toSingle(...)");
        return result;
    }

    /**
     * Creates a medium based on an existing system model. The four ModelParts are computed right
     * away, so an unknown equation or variable type throws from this call. The rest is deferred
     * until subscription and then runs blocking inside a database transaction on the subscribing
     * thread.
     */
    @Override
    public Single insertModel(InsertModelRequest insertModelRequest) {
        Intrinsics.checkNotNullParameter(insertModelRequest, "insertModelRequest");
        kotlin.jvm.functions.Function1 nameText = it -> insertTextRecord(this, (TextValueEntity) it);
        Single flatMap = resolveTextId(insertModelRequest.getName())
            .flatMap(value -> applyInsertTextRecord(nameText, value));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single nameRecord = flatMap;
        kotlin.jvm.functions.Function1 descriptionText = it -> insertTextItem(this, (TextValueEntity) it);
        Single flatMap2 = resolveTextId("")
            .flatMap(value -> applyInsertTextItem(descriptionText, value));
        Intrinsics.checkNotNullExpressionValue(flatMap2, "flatMap(...)");
        Single descriptionRecord = flatMap2;
        kotlin.jvm.functions.Function1 mediumId = it -> extractMediumId((CompositeMediaEntity) it);
        // Resolves the system model's row id to use as the base media id. A missing system model
        // becomes an IllegalArgumentException that names the identifier.
        Single baseMediaId = this.database.modelDao()
            .observeModelById(insertModelRequest.getSystemModelId().toString())
            .switchIfEmpty(Single.error(new IllegalArgumentException(insertModelRequest.getSystemModelId() + " is not a valid system model identifier")))
            .map(value -> applyExtractMediumId(mediumId, value));
        Intrinsics.checkNotNullExpressionValue(baseMediaId, "map(...)");
        ModelParts insertMc = toConfigurationData(insertModelRequest.getMc());
        ModelParts insertEcBulk = toConfigurationData(insertModelRequest.getEcBulk());
        ModelParts insertEcPore = toConfigurationData(insertModelRequest.getEcPore());
        ModelParts insertPermittivity = toConfigurationData(insertModelRequest.getPermittivity());
        PulseMediumRepository repository = this;
        // blockingGet runs the whole chain inside runInTransaction. Any error it raises is thrown
        // out of the transaction call and reaches subscribers as this Single's error.
        return Single.fromCallable(() -> this.database.runInTransaction(() ->
            createMediumSingle(repository, insertModelRequest, nameRecord, descriptionRecord, baseMediaId, insertMc, insertEcPore, insertEcBulk, insertPermittivity).blockingGet()
        ));
    }

    /**
     * Looks the medium up through observeModel with the request's model id, whereas
     * getModelFromUuid searches by UUID string. An empty result stays an empty Maybe.
     */
    @Override
    public Maybe getMediaModel(GetMediaModelRequest getMediaModelRequest) {
        Intrinsics.checkNotNullParameter(getMediaModelRequest, "getMediaModelRequest");
        Maybe modelMaybe = this.database.modelDao().observeModel(getMediaModelRequest.getModelId());
        kotlin.jvm.functions.Function1 mapped = it -> mapToModelEntity(this, (CompositeMediaEntity) it);
        Maybe result = modelMaybe.map(value -> applyModelEntity(mapped, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public UUID getRepositoryId() {
        return this.repositoryId;
    }

    /**
     * Finds a medium by the UUID's string form and converts it with toModelEntity. An empty result
     * stays an empty Maybe.
     */
    @Override
    public Maybe getModelFromUuid(GetModelFromUuidRequest getModelFromUuidRequest) {
        Intrinsics.checkNotNullParameter(getModelFromUuidRequest, "getModelFromUuidRequest");
        Maybe modelMaybe = this.database.modelDao().observeModelById(getModelFromUuidRequest.getModelUuid().toString());
        kotlin.jvm.functions.Function1 mapped = (kotlin.jvm.functions.Function1) it -> mapToModelEntityById(this, (CompositeMediaEntity) it);
        Maybe result = modelMaybe.map(value -> applyModelEntityById(mapped, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Looks up the medium by UUID, then switches to the base medium it links to. The result is
     * empty when either the medium or its base is missing.
     */
    @Override
    public Maybe getBaseMedium(GetBaseMediumRequest getBaseMediumRequest) {
        Intrinsics.checkNotNullParameter(getBaseMediumRequest, "getBaseMediumRequest");
        Maybe result = this.database.modelDao()
            .observeModelById(getBaseMediumRequest.getMediumId().toString())
            .flatMap(value -> applyBaseMediumResult((kotlin.jvm.functions.Function1) it -> loadBaseMedium(this, (CompositeMediaEntity) it), value));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * The four configuration slots each media row references. The order of the constants sets the
     * iteration order of the maps built from them.
     */
    public enum ConfigurationTypes {
        Mc, EcPore, EcBulk, Permittivity;

        /**
         * Kotlin's enum entries list, built from values() once when the enum class is initialized.
         */
        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
