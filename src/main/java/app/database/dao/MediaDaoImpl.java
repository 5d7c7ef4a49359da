package app.database.dao;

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
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.room.RoomDatabase;

import java.util.Collections;

/**
 * Room access behind ModelDao. Not written yet: each method throws until its queries are written
 * from its callers (they enter the build with their own areas).
 */
public final class MediaDaoImpl implements ModelDao {
    private final RoomDatabase database;

    public MediaDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List empty() {
        return Collections.emptyList();
    }

    @Override
    public Observable observeCalibrations() {
        throw new UnsupportedOperationException("ModelDao.observeCalibrations is not written yet");
    }

    @Override
    public Single observeCurves() {
        throw new UnsupportedOperationException("ModelDao.observeCurves is not written yet");
    }

    @Override
    public void insertCurves(CoefficientEntity... coefficients) {
        throw new UnsupportedOperationException("ModelDao.insertCurves is not written yet");
    }

    @Override
    public void insertPoints(VariableEntity... vars) {
        throw new UnsupportedOperationException("ModelDao.insertPoints is not written yet");
    }

    @Override
    public io.reactivex.Completable observeByName(String modelId) {
        throw new UnsupportedOperationException("ModelDao.observeByName is not written yet");
    }

    @Override
    public void insertCalibration(BaseMediaEntity calibratedMediaEntity) {
        throw new UnsupportedOperationException("ModelDao.insertCalibration is not written yet");
    }

    @Override
    public List insertAll(List items) {
        throw new UnsupportedOperationException("ModelDao.insertAll is not written yet");
    }

    @Override
    public long insertModelRecord(ModelConfigurationEntity config) {
        throw new UnsupportedOperationException("ModelDao.insertModelRecord is not written yet");
    }

    @Override
    public long insertCalibratedModel(CalibrationRecord insertCalibratedModelRequest) {
        return ModelDao.InsertCalibratedModel.insertCalibratedModel(this, insertCalibratedModelRequest);
    }

    @Override
    public io.reactivex.Maybe observeModelById(String id) {
        throw new UnsupportedOperationException("ModelDao.observeModelById is not written yet");
    }

    @Override
    public io.reactivex.Maybe observeModel(long id) {
        throw new UnsupportedOperationException("ModelDao.observeModel is not written yet");
    }

    @Override
    public String findModelName(String globalId) {
        throw new UnsupportedOperationException("ModelDao.findModelName is not written yet");
    }

    @Override
    public long insertModel(MediaEntity model) {
        throw new UnsupportedOperationException("ModelDao.insertModel is not written yet");
    }
}
