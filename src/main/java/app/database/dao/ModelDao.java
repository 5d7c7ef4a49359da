/*
 * Declares model and calibration persistence, and its nested helper builds a calibrated model from
 * four configuration parts. insertCalibratedModel writes each part as a configuration record, then
 * its variables and coefficients tied to that record's id. It then inserts a model row holding the
 * four part ids with the name and description ids, links that model to the base media with the
 * current date, and returns the model row id.
 */
package app.database.dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.calibration2.CalibrationRecord;
import app.calibration2.CurvePointRequest;
import app.calibration2.CurveRequest;
import app.calibration2.ModelParts;
import app.entity.BaseMediaEntity;
import app.entity.CoefficientEntity;
import app.entity.MediaEntity;
import app.entity.ModelConfigurationEntity;
import app.entity.VariableEntity;
import app.util.RxExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public interface ModelDao {

    Observable observeCalibrations();

    Single observeCurves();

    void insertCurves(CoefficientEntity... coefficients);

    void insertPoints(VariableEntity... vars);

    io.reactivex.Completable observeByName(String modelId);

    void insertCalibration(BaseMediaEntity calibratedMediaEntity);

    List insertAll(List items);

    long insertModelRecord(ModelConfigurationEntity config);

    long insertCalibratedModel(CalibrationRecord insertCalibratedModelRequest);

    io.reactivex.Maybe observeModelById(String id);

    io.reactivex.Maybe observeModel(long id);

    String findModelName(String globalId);

    String findNameLike(String pattern);

    List loadModels(List ids);

    long insertModel(MediaEntity model);

    /**
     * Default implementation of {@link ModelDao#insertCalibratedModel}.
     */
    abstract class InsertCalibratedModel {

        /**
         * The configuration record goes in first because its returned id is passed to every
         * toVariable and toCoefficient call after it.
         */
        private static long insertModelParts(ModelDao modelDao, ModelParts parts) {
            final long configId = modelDao.insertModelRecord(parts.toEquationType());
            final List<VariableEntity> vars = new ArrayList<>();
            // The unchecked cast assumes getVariables yields CurveRequest items, and any other
            // element type fails with ClassCastException inside the loop.
            for (CurveRequest request : (Iterable<CurveRequest>) parts.getVariables()) {
                vars.add(request.toVariable(configId));
            }
            // An empty variable list still calls insertPoints, with an empty array.
            modelDao.insertPoints(vars.toArray(new VariableEntity[0]));
            final List<CoefficientEntity> coefficientEntities = new ArrayList<>();
            for (CurvePointRequest request : (Iterable<CurvePointRequest>) parts.getCoefficients()) {
                coefficientEntities.add(request.toCoefficient(configId));
            }
            modelDao.insertCurves(coefficientEntities.toArray(new CoefficientEntity[0]));
            return configId;
        }

        private static long insertModelRow(ModelDao modelDao, long modelNameId, long descriptionId, long mcConfigId,
              long ecPoreId, long ecOneFiveId, long permittivityId, UUID globalId) {
            // A null globalId gets a freshly generated random UUID, so each such call produces a
            // different id.
            String gId = globalId != null ? globalId.toString() : UUID.randomUUID().toString();

            final MediaEntity modelEntity =
                  new MediaEntity(null, gId, modelNameId, descriptionId, mcConfigId, ecPoreId, ecOneFiveId, permittivityId,false, false);
            return modelDao.insertModel(modelEntity);
        }


        public static long insertCalibratedModel(ModelDao modelDao, CalibrationRecord insertCalibratedModelRequest) {
            // The four parts are written in the order mc, ec bulk, ec pore, permittivity, and each
            // gets its own configuration id.
            final long mcPartId = insertModelParts(modelDao, insertCalibratedModelRequest.getMcConfiguration());
            final long ecBulkPartId = insertModelParts(modelDao, insertCalibratedModelRequest.getEcBulkConfiguration());
            final long ecPorePartId = insertModelParts(modelDao, insertCalibratedModelRequest.getEcPoreConfiguration());
            final long permittivityPartId = insertModelParts(modelDao, insertCalibratedModelRequest.getPermittivityConfiguration());

            // Arguments map by position: ecPorePartId fills the ecPoreId parameter and
            // ecBulkPartId fills ecOneFiveId.
            final long modelRowId = insertModelRow(modelDao, insertCalibratedModelRequest.getNameId(),
                    insertCalibratedModelRequest.getDescriptionId(),mcPartId, ecPorePartId,
                  ecBulkPartId,permittivityPartId,insertCalibratedModelRequest.getGlobalId());
            // Nothing here opens a transaction, so a failure at any step leaves the rows inserted
            // before it in place.
            modelDao.insertCalibration(new BaseMediaEntity(null,insertCalibratedModelRequest.getBaseMediaId(),
                    modelRowId, RxExtensionsKt.currentDate()));
            return modelRowId;
        }
    }
}
