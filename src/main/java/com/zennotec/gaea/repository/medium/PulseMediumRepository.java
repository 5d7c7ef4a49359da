package com.zennotec.gaea.repository.medium;

import A8.h_2;

import F7.C_2;
import F7.a_2;
import F7.c_2;
import F7.f_2;
import F7.k_2;
import F7.m_2;
import F7.p_2;
import F7.y_2;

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
import entity.TextTypeEntity;
import entity.TextValueEntity;
import app.entity.VariableEntity;
import app.entity.VariableTypeEntity;

import app.equation.Equation;
import app.equation.EquationSpec;

import insert.CalibrationRecord;
import insert.CurvePointRequest;
import insert.CurveRequest;
import insert.ModelParts;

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
import kotlin.collections.j_2;
import kotlin.collections.u_2;

import u8.l_2;

public final class PulseMediumRepository implements MediumRepository {

    private final Context appContext;
    private final PulseDatabase database;
    private final UUID repositoryId;
    private final i8.f_2 variableTypesById;
    private final i8.f_2 variableIdsByType;
    private final i8.f_2 equationIds;

    public PulseMediumRepository(Context context, PulseDatabase pulseDatabase) {
        l_2.f(context, "context");
        l_2.f(pulseDatabase, "pulseDatabase");
        this.appContext = context;
        this.database = pulseDatabase;
        UUID fromString = UUID.fromString("7f4117a3-15d1-4896-a435-a4407ccde299");
        l_2.e(fromString, "fromString(...)");
        this.repositoryId = fromString;
        PulseMediumRepository repository = this;
        this.variableTypesById = kotlin.a_2.b(() -> buildVariableTypesById(repository));
        this.variableIdsByType = kotlin.a_2.b(() -> buildVariableIdsByType(repository));
        this.equationIds = kotlin.a_2.b(() -> buildEquationIds(repository));
    }

    private static final Map buildEquationIds(PulseMediumRepository repository) {
        l_2.f(repository, "this$0");
        Iterable all = (Iterable) repository.database.equationTypeDao().getAll();
        Map map = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(all, 10)), 16));
        for (EquationTypeEntity equation : (Iterable<EquationTypeEntity>) all) {
            com.zennotec.gaea.domain.configuration.entity.device.EquationType type =
                com.zennotec.gaea.domain.configuration.entity.device.EquationType.Companion.fromType(equation.getType());
            l_2.c(type);
            Long id = equation.getId();
            l_2.c(id);
            map.put(type, Long.valueOf(id.longValue()));
        }
        return map;
    }

    private static final Map buildVariableIdsByType(PulseMediumRepository repository) {
        l_2.f(repository, "this$0");
        Iterable entrySet = repository.getVariableTypesById().entrySet();
        Map map = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(entrySet, 10)), 16));
        for (Object item : entrySet) {
            Map.Entry variableEntry = (Map.Entry) item;
            map.put(variableEntry.getValue(), variableEntry.getKey());
        }
        return map;
    }

    private static final List filterActiveEntities(List list) {
        l_2.f(list, "list");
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

    private static final Map buildVariableTypesById(PulseMediumRepository repository) {
        l_2.f(repository, "this$0");
        Iterable variables = (Iterable) repository.database.variableTypeDao().getAll();
        Map map = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(variables, 10)), 16));
        for (Object item : variables) {
            VariableTypeEntity variable = (VariableTypeEntity) item;
            map.put(variable.getId(), VariableType.valueOf(variable.getType()));
        }
        return map;
    }

    private static final List applyFilterActive(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (List) function.invoke(value);
    }

    private static final List convertToModelEntities(PulseMediumRepository repository, List list) {
        l_2.f(repository, "this$0");
        l_2.f(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(j_2.q(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyConvertModels(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (List) function.invoke(value);
    }

    private static final m_2 loadBaseMedium(PulseMediumRepository repository, CompositeMediaEntity mediaEntity) {
        k_2 result;
        l_2.f(repository, "this$0");
        l_2.f(mediaEntity, "mediaEntity");
        BaseMediaEntity baseMedia = mediaEntity.getBaseMedia();
        if (baseMedia != null) {
            k_2 modelMaybe = repository.database.modelDao().observeModel(baseMedia.getBaseMediaId());
            t8.l_2 function = (t8.l_2) it -> createBaseMediumPair(repository, baseMedia, (CompositeMediaEntity) it);
            result = modelMaybe.D(value -> applyBaseMediumPair(function, value));
            if (result != null) {
                return result;
            }
        }
        result = k_2.r();
        return result;
    }

    private static final ModelCreatedDate createBaseMediumPair(PulseMediumRepository repository, BaseMediaEntity baseMedia, CompositeMediaEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(baseMedia, "$baseMedia");
        l_2.f(it, "it");
        return new ModelCreatedDate(repository.toModelEntity(it), baseMedia.getCreatedDate());
    }

    private static final ModelCreatedDate applyBaseMediumPair(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (ModelCreatedDate) function.invoke(value);
    }

    private static final m_2 applyBaseMediumResult(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (m_2) function.invoke(value);
    }

    private static final List convertAllToModelEntities(PulseMediumRepository repository, List list) {
        l_2.f(repository, "this$0");
        l_2.f(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(j_2.q(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyModelEntityList(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (List) function.invoke(value);
    }

    private final Map getEquationIds() {
        return (Map) this.equationIds.getValue();
    }

    private final ModelParts toConfigurationData(EquationDefinition equationDefinition) {
        Object obj = getEquationIds().get(equationDefinition.getEquation().getType());
        l_2.c(obj);
        long equationId = ((Number) obj).longValue();
        Set variables = equationDefinition.getEquation().getVariables().entrySet();
        Collection curveRequests = new ArrayList(j_2.q(variables, 10));
        for (Object item : variables) {
            Map.Entry variableEntry = (Map.Entry) item;
            Object obj2 = getVariableIdsByType().get(variableEntry.getValue());
            l_2.c(obj2);
            long variableId = ((Number) obj2).longValue();
            curveRequests.add(new CurveRequest(variableId, ((Number) variableEntry.getKey()).intValue()));
        }
        Set coefficients = equationDefinition.getCoefficients().entrySet();
        Collection coefficientRequests = new ArrayList(j_2.q(coefficients, 10));
        for (Object obj3 : coefficients) {
            Map.Entry coefficient = (Map.Entry) obj3;
            coefficientRequests.add(new CurvePointRequest(((Number) coefficient.getValue()).floatValue(), ((Number) coefficient.getKey()).intValue()));
        }
        return new ModelParts(equationId, (List) curveRequests, (List) coefficientRequests);
    }

    private static final DeviceModel mapToModelEntity(PulseMediumRepository repository, CompositeMediaEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.toModelEntity(it);
    }

    private static final DeviceModel applyModelEntity(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (DeviceModel) function.invoke(value);
    }

    private static final DeviceModel mapToModelEntityById(PulseMediumRepository repository, CompositeMediaEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.toModelEntity(it);
    }

    private static final DeviceModel applyModelEntityById(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (DeviceModel) function.invoke(value);
    }

    private static final List convertModelEntityList(PulseMediumRepository repository, List list) {
        l_2.f(repository, "this$0");
        l_2.f(list, "list");
        Iterable entities = (Iterable) list;
        Collection models = new ArrayList(j_2.q(entities, 10));
        for (Object item : entities) {
            models.add(repository.toModelEntity((CompositeMediaEntity) item));
        }
        return (List) models;
    }

    private static final List applyModelEntityListMapper(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (List) function.invoke(value);
    }

    private final Map getVariableIdsByType() {
        return (Map) this.variableIdsByType.getValue();
    }

    private final Map getVariableTypesById() {
        return (Map) this.variableTypesById.getValue();
    }

    private static final C_2 insertTextRecord(PulseMediumRepository repository, TextValueEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.textDao().insert(it);
    }

    private static final C_2 applyInsertTextRecord(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (C_2) function.invoke(value);
    }

    private static final C_2 insertTextItem(PulseMediumRepository repository, TextValueEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.textDao().insert(it);
    }

    private static final C_2 applyInsertTextItem(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (C_2) function.invoke(value);
    }

    private static final Long extractMediumId(CompositeMediaEntity it) {
        l_2.f(it, "it");
        Long id = it.getMediaEntity().getId();
        l_2.c(id);
        return id;
    }

    private static final Long applyExtractMediumId(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final y_2 createMediumSingle(PulseMediumRepository repository, InsertModelRequest insertModelRequest, y_2 name, y_2 description, y_2 baseMediaId, ModelParts insertMc, ModelParts insertEcPore, ModelParts insertEcBulk, ModelParts insertPermittivity) {
        l_2.f(repository, "this$0");
        l_2.f(insertModelRequest, "$insertModelRequest");
        l_2.f(name, "$name");
        l_2.f(description, "$description");
        l_2.f(baseMediaId, "$baseMediaId");
        l_2.f(insertMc, "$insertMc");
        l_2.f(insertEcPore, "$insertEcP");
        l_2.f(insertEcBulk, "$insertEcB");
        l_2.f(insertPermittivity, "$insertPermittivity");
        t8.l_2 mediumKey = it -> extractMediumKey((CompositeMediaEntity) it);
        k_2 mediumKeyModel = repository.database.modelDao().observeModelById(insertModelRequest.getGlobalId().toString()).D(value -> applyExtractMediumKey(mediumKey, value));
        d8.i_2 unit = d8.i_2.a;
        y_2 combined = y_2.j0(
            name,
            description,
            baseMediaId,
            new PulseMediumRepository$c(insertModelRequest, insertMc, insertEcPore, insertEcBulk, insertPermittivity)
        );
        l_2.b(combined, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        t8.l_2 configurationRow = it -> insertConfigurationRow(repository, (CalibrationRecord) it);
        t8.l_2 validId = it -> isValidId((Long) it);
        k_2 config = combined
            .K(value -> applyInsertConfigurationRow(configurationRow, value))
            .z(value -> applyIsValidId(validId, value));
        // An already stored model keeps its id; only otherwise is the new one inserted
        return mediumKeyModel
            .P(config)
            .X();
    }

    private static final Long extractMediumKey(CompositeMediaEntity it) {
        l_2.f(it, "it");
        Long id = it.getMediaEntity().getId();
        l_2.c(id);
        return id;
    }

    private static final Long applyExtractMediumKey(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final Long insertConfigurationRow(PulseMediumRepository repository, CalibrationRecord it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.modelDao().insertCalibratedModel(it);
    }

    private static final Long applyInsertConfigurationRow(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final boolean isValidId(Long it) {
        l_2.f(it, "it");
        return it.longValue() != -1L;
    }

    private static final boolean applyIsValidId(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private final Map indexValueMap(List list) {
        Iterable entities = (Iterable) list;
        Map map = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(entities, 10)), 16));
        for (Object item : entities) {
            CoefficientEntity coefficient = (CoefficientEntity) item;
            map.put(coefficient.getOrdinal(), coefficient.getValue());
        }
        return map;
    }

    private final Map fetchModelConfigurations(CompositeMediaEntity mediaEntity) {
        MediaEntity media = mediaEntity.getMediaEntity();
        Map configIds = u_2.k(
            i8.g_2.a(ConfigurationTypes.Mc, media.getMcConfigurationId()),
            i8.g_2.a(ConfigurationTypes.EcPore, media.getEcPoreConfigurationId()),
            i8.g_2.a(ConfigurationTypes.EcBulk, media.getEcBulkConfigurationId()),
            i8.g_2.a(ConfigurationTypes.Permittivity, media.getPermittivityConfigurationId())
        );
        Iterable compositeConfigs = (Iterable) this.database.modelDao().loadModels(j_2.C0((Iterable) configIds.values()));
        Map configById = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(compositeConfigs, 10)), 16));
        for (Object item : compositeConfigs) {
            CompositeModelConfiguration loaded = (CompositeModelConfiguration) item;
            Long id = loaded.getModelConfiguration().getId();
            l_2.c(id);
            configById.put(id, loaded);
        }
        Map result = new LinkedHashMap<>(u_2.d(configIds.size()));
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

    private final PulseEquation toConfigurationEntity(CompositeModelConfiguration configuration) {
        EquationType equationType = EquationType.valueOf(configuration.getEquationType().getType());
        Equation equation = createEquation(equationType, configuration.getVariables());
        return new PulseEquation(equation, indexValueMap(configuration.getCoefficients()));
    }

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
                throw new NoWhenBranchMatchedException();
        }
        return spec;
    }

    private final ModelParts toConfigurationValues(CompositeModelConfiguration configuration, ConfigurationTypes configurationType, Map map) {
        Long equationTypeId = configuration.getEquationType().getId();
        l_2.c(equationTypeId);
        long equationTypeIdValue = equationTypeId;
        Iterable variables = (Iterable) configuration.getVariables();
        Collection curveRequests = new ArrayList(j_2.q(variables, 10));
        for (Object item : variables) {
            VariableEntity variable = (VariableEntity) item;
            curveRequests.add(new CurveRequest(variable.getVariableTypeId(), variable.getOrdinal()));
        }
        Iterable coefficients = (Iterable) configuration.getCoefficients();
        Collection curvePointRequests = new ArrayList(j_2.q(coefficients, 10));
        for (Object item : coefficients) {
            CoefficientEntity coefficient = (CoefficientEntity) item;
            Object coefficientRequest;
            // Only Mc coefficients take the written values; the others keep the stored ones
            if (configurationType == ConfigurationTypes.Mc) {
                Double mcValue = (Double) map.get(coefficient.getOrdinal());
                coefficientRequest = new CurvePointRequest(mcValue != null ? (float) mcValue.doubleValue() : coefficient.getValue(), coefficient.getOrdinal());
            } else {
                coefficientRequest = new CurvePointRequest(coefficient.getValue(), coefficient.getOrdinal());
            }
            curvePointRequests.add(coefficientRequest);
        }
        return new ModelParts(equationTypeIdValue, (List) curveRequests, (List) curvePointRequests);
    }

    private static final C_2 insertTextSimple(PulseMediumRepository repository, TextValueEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.textDao().insert(it);
    }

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
            l_2.e(globalId, "fromString(...)");
            Long id = mediaEntity.getMediaEntity().getId();
            l_2.c(id);
            long idValue = id;
            PulseEquation ecBulk = toConfigurationEntity(ecBulkConfiguration);
            PulseEquation ecPore = toConfigurationEntity(ecPoreConfiguration);
            PulseEquation mcEquation = toConfigurationEntity(mcConfiguration);
            PulseEquation permittivity = toConfigurationEntity(permittivityConfiguration);
            return new PulseMediaModel(resolvedName, globalId, idValue, mcEquation, ecBulk, permittivity, ecPore);
        }
        throw new IllegalStateException("Model does not have a configuration for Permittivity".toString());
    }

    private static final C_2 applyInsertTextSimple(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (C_2) function.invoke(value);
    }

    private final Map mapVariableTypesByOrdinal(List list) {
        Iterable variables = (Iterable) list;
        Map variablesByOrder = new LinkedHashMap<>(h_2.b(u_2.d(j_2.q(variables, 10)), 16));
        for (Object item : variables) {
            VariableEntity variable = (VariableEntity) item;
            variablesByOrder.put(variable.getOrdinal(), variable);
        }
        Map result = new LinkedHashMap<>(u_2.d(variablesByOrder.size()));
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

    private static final C_2 insertTextFor(PulseMediumRepository repository, TextValueEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.textDao().insert(it);
    }

    private static final CompositeTextEntity extractMediumDetails(CompositeMediaEntity it) {
        l_2.f(it, "it");
        return it.getName();
    }

    private static final C_2 applyInsertTextFor(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (C_2) function.invoke(value);
    }

    private static final CompositeTextEntity applyExtractMediumDetails(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (CompositeTextEntity) function.invoke(value);
    }

    private static final Map buildConfigurationsByType(PulseMediumRepository repository, Map map, CompositeMediaEntity mediaEntity) {
        l_2.f(repository, "this$0");
        l_2.f(map, "$ordinalMap");
        l_2.f(mediaEntity, "mediaEntity");
        Map configMap = repository.fetchModelConfigurations(mediaEntity);
        Map result = new LinkedHashMap<>(u_2.d(configMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) configMap.entrySet()) {
            ConfigurationTypes type = (ConfigurationTypes) entry.getKey();
            result.put(type, repository.toConfigurationValues((CompositeModelConfiguration) entry.getValue(), type, map));
        }
        return result;
    }

    private static final c_2 renameMedium(PulseMediumRepository repository, RenameMediumRequest renameMediumRequest, CompositeTextEntity it) {
        l_2.f(repository, "this$0");
        l_2.f(renameMediumRequest, "$renameMediumRequest");
        l_2.f(it, "it");
        return repository.database.textDao().update(TextValueEntity.copy$default(it.getText(), null, 0L, renameMediumRequest.getName(), 3, null));
    }

    private static final Map applyBuildConfigurations(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Map) function.invoke(value);
    }

    private static final c_2 applyRenameMedium(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (c_2) function.invoke(value);
    }

    private static final Long insertModelConfigValue(PulseMediumRepository repository, CalibrationRecord it) {
        l_2.f(repository, "this$0");
        l_2.f(it, "it");
        return repository.database.modelDao().insertCalibratedModel(it);
    }

    private final y_2 findStringValueId() {
        y_2 available = this.database.textDao().getTextTypes();
        t8.l_2 asIterable = (t8.l_2) it -> asIterable((List) it);
        f_2 textTypes = available.F(value -> applyAsIterable(asIterable, value));
        t8.l_2 filtered = (t8.l_2) it -> isStringValueText((TextTypeEntity) it);
        t8.l_2 textIdOf = (t8.l_2) it -> extractTextId((TextTypeEntity) it);
        y_2 textId = textTypes
            .R(value -> applyIsStringValueText(filtered, value))
            .j0(value -> applyExtractTextId(textIdOf, value))
            .T();
        l_2.e(textId, "firstOrError(...)");
        return textId;
    }

    private static final Long applyInsertModelConfigValue(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Long) function.invoke(value);
    }

    private static final Iterable asIterable(List it) {
        l_2.f(it, "it");
        return (Iterable) it;
    }

    private static final boolean isPresentId(Long it) {
        l_2.f(it, "it");
        return it.longValue() != -1L;
    }

    private static final Iterable applyAsIterable(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Iterable) function.invoke(value);
    }

    private static final boolean applyIsPresentId(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final boolean isStringValueText(TextTypeEntity it) {
        l_2.f(it, "it");
        return l_2.a(it.getType(), TextType.StringValue.getValue());
    }

    private final y_2 resolveTextId(String value) {
        t8.l_2 textEntity = (t8.l_2) it -> createTextEntity(value, (Long) it);
        y_2 map = findStringValueId().K(o -> applyCreateTextEntity(textEntity, o));
        l_2.e(map, "map(...)");
        return map;
    }

    private static final boolean applyIsStringValueText(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final TextValueEntity createTextEntity(String value, Long it) {
        l_2.f(value, "$text");
        l_2.f(it, "it");
        return new TextValueEntity(null, it, value);
    }

    private static final Long extractTextId(TextTypeEntity it) {
        l_2.f(it, "it");
        Long id = it.getId();
        l_2.c(id);
        return id;
    }

    private static final TextValueEntity applyCreateTextEntity(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (TextValueEntity) function.invoke(value);
    }

    private static final Long applyExtractTextId(t8.l_2 function, Object value) {
        l_2.f(function, "$tmp0");
        l_2.f(value, "p0");
        return (Long) function.invoke(value);
    }

    @Override
    public p_2 observeModels() {
        p_2 allCalibrations = this.database.modelDao().observeCalibrations();
        t8.l_2 models = it -> convertAllToModelEntities(this, (List) it);
        p_2 modelEntities = allCalibrations.map(value -> applyModelEntityList(models, value));
        l_2.e(modelEntities, "map(...)");
        return modelEntities;
    }

    @Override
    public y_2 getModels() {
        y_2 allCurves = this.database.modelDao().observeCurves();
        t8.l_2 models = it -> convertModelEntityList(this, (List) it);
        y_2 modelEntities = allCurves.K(value -> applyModelEntityListMapper(models, value));
        l_2.e(modelEntities, "map(...)");
        return modelEntities;
    }

    @Override
    public a_2 deleteMedium(DeleteMediumRequest deleteMediumRequest) {
        l_2.f(deleteMediumRequest, "deleteMediumRequest");
        return this.database.modelDao().observeByName(deleteMediumRequest.getMediumId().toString());
    }

    @Override
    public y_2 getCalibratableModels() {
        y_2 allCurves = this.database.modelDao().observeCurves();
        t8.l_2 filtered = it -> filterActiveEntities((List) it);
        y_2 activeEntities = allCurves.K(value -> applyFilterActive(filtered, value));
        t8.l_2 models = it -> convertToModelEntities(this, (List) it);
        y_2 modelEntities = activeEntities.K(value -> applyConvertModels(models, value));
        l_2.e(modelEntities, "map(...)");
        return modelEntities;
    }

    @Override
    public a_2 rename(RenameMediumRequest renameMediumRequest) {
        l_2.f(renameMediumRequest, "renameMediumRequest");
        k_2 modelMaybe = this.database.modelDao().observeModelById(renameMediumRequest.getMediumId().toString());
        t8.l_2 text = it -> extractMediumDetails((CompositeMediaEntity) it);
        k_2 textMaybe = modelMaybe.D(value -> applyExtractMediumDetails(text, value));
        t8.l_2 completable = it -> renameMedium(this, renameMediumRequest, (CompositeTextEntity) it);
        a_2 result = textMaybe.v(value -> applyRenameMedium(completable, value));
        l_2.e(result, "flatMapCompletable(...)");
        return result;
    }

    @Override
    public y_2 writeModel(WriteModelRequest writeModelRequest) {
        l_2.f(writeModelRequest, "writeModelRequest");
        Map input = writeModelRequest.getCalibration().getValues();
        // Re-keys the written values by their position in the Mc key list
        Map ordinalMap = new LinkedHashMap<>(u_2.d(input.size()));
        for (Map.Entry entry : (Set<Map.Entry>) input.entrySet()) {
            ordinalMap.put(kotlin.collections.d_2.E(PulseKeys.mcKeys, entry.getKey()), entry.getValue());
        }
        t8.l_2 nameText = it -> insertTextSimple(this, (TextValueEntity) it);
        y_2 flatMap = resolveTextId(writeModelRequest.getName())
            .A(value -> applyInsertTextSimple(nameText, value));
        l_2.e(flatMap, "flatMap(...)");
        y_2 nameRecord = flatMap;
        t8.l_2 descriptionText = it -> insertTextFor(this, (TextValueEntity) it);
        y_2 flatMap2 = resolveTextId("")
            .A(value -> applyInsertTextFor(descriptionText, value));
        l_2.e(flatMap2, "flatMap(...)");
        y_2 descriptionRecord = flatMap2;
        k_2 modelMaybe = this.database.modelDao().observeModel(writeModelRequest.getModelId());
        t8.l_2 map = it -> buildConfigurationsByType(this, ordinalMap, (CompositeMediaEntity) it);
        k_2 mapMaybe = modelMaybe.D(value -> applyBuildConfigurations(map, value));
        y_2 configSingle = mapMaybe.X();
        d8.i_2 unit = d8.i_2.a;
        y_2 combined = y_2.j0(
            nameRecord,
            descriptionRecord,
            configSingle,
            new PulseMediumRepository$b(writeModelRequest)
        );
        l_2.b(combined, "Single.zip(s1, s2, s3, F…per.invoke(t1, t2, t3) })");
        t8.l_2 configValue = it -> insertModelConfigValue(this, (CalibrationRecord) it);
        y_2 written = combined.K(value -> applyInsertModelConfigValue(configValue, value));
        y_2 result = written.z(value -> applyIsPresentId(it -> isPresentId((Long) it), value)).X();
        l_2.e(result, "toSingle(...)");
        return result;
    }

    @Override
    public y_2 insertModel(InsertModelRequest insertModelRequest) {
        l_2.f(insertModelRequest, "insertModelRequest");
        t8.l_2 nameText = it -> insertTextRecord(this, (TextValueEntity) it);
        y_2 flatMap = resolveTextId(insertModelRequest.getName())
            .A(value -> applyInsertTextRecord(nameText, value));
        l_2.e(flatMap, "flatMap(...)");
        y_2 nameRecord = flatMap;
        t8.l_2 descriptionText = it -> insertTextItem(this, (TextValueEntity) it);
        y_2 flatMap2 = resolveTextId("")
            .A(value -> applyInsertTextItem(descriptionText, value));
        l_2.e(flatMap2, "flatMap(...)");
        y_2 descriptionRecord = flatMap2;
        t8.l_2 mediumId = it -> extractMediumId((CompositeMediaEntity) it);
        y_2 baseMediaId = this.database.modelDao()
            .observeModelById(insertModelRequest.getSystemModelId().toString())
            .Q(y_2.x(new IllegalArgumentException(insertModelRequest.getSystemModelId() + " is not a valid system model identifier")))
            .K(value -> applyExtractMediumId(mediumId, value));
        l_2.e(baseMediaId, "map(...)");
        ModelParts insertMc = toConfigurationData(insertModelRequest.getMc());
        ModelParts insertEcBulk = toConfigurationData(insertModelRequest.getEcBulk());
        ModelParts insertEcPore = toConfigurationData(insertModelRequest.getEcPore());
        ModelParts insertPermittivity = toConfigurationData(insertModelRequest.getPermittivity());
        PulseMediumRepository repository = this;
        return (y_2) this.database.C(() ->
            createMediumSingle(repository, insertModelRequest, nameRecord, descriptionRecord, baseMediaId, insertMc, insertEcPore, insertEcBulk, insertPermittivity)
        );
    }

    @Override
    public k_2 getMediaModel(GetMediaModelRequest getMediaModelRequest) {
        l_2.f(getMediaModelRequest, "getMediaModelRequest");
        k_2 modelMaybe = this.database.modelDao().observeModel(getMediaModelRequest.getModelId());
        t8.l_2 mapped = it -> mapToModelEntity(this, (CompositeMediaEntity) it);
        k_2 result = modelMaybe.D(value -> applyModelEntity(mapped, value));
        l_2.e(result, "map(...)");
        return result;
    }

    @Override
    public UUID getRepositoryId() {
        return this.repositoryId;
    }

    @Override
    public k_2 getModelFromUuid(GetModelFromUuidRequest getModelFromUuidRequest) {
        l_2.f(getModelFromUuidRequest, "getModelFromUuidRequest");
        k_2 modelMaybe = this.database.modelDao().observeModelById(getModelFromUuidRequest.getModelUuid().toString());
        t8.l_2 mapped = (t8.l_2) it -> mapToModelEntityById(this, (CompositeMediaEntity) it);
        k_2 result = modelMaybe.D(value -> applyModelEntityById(mapped, value));
        l_2.e(result, "map(...)");
        return result;
    }

    @Override
    public k_2 getBaseMedium(GetBaseMediumRequest getBaseMediumRequest) {
        l_2.f(getBaseMediumRequest, "getBaseMediumRequest");
        k_2 result = this.database.modelDao()
            .observeModelById(getBaseMediumRequest.getMediumId().toString())
            .u(value -> applyBaseMediumResult((t8.l_2) it -> loadBaseMedium(this, (CompositeMediaEntity) it), value));
        l_2.e(result, "flatMap(...)");
        return result;
    }

    public enum ConfigurationTypes {
        Mc, EcPore, EcBulk, Permittivity;

        private static final n8.a_2 entries = kotlin.enums.a_2.a(values());
    }
}
