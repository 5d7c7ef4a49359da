package app.measurement3

import app.device2.BondCommands
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import data.MeasurementData
import io.reactivex.Maybe
import io.reactivex.Single
import pulse.model2.CalculatedValues
import pulse.model2.LoadedRawADCValues
import pulse.model2.MeasurementInfo
import pulse.model2.RawADCValues
import requests.DeleteBondCommand
import requests.LockCommand
import requests.MtuCommand
import requests.PairCommand
import requests.WakeCommand

/**
 * Reads the record the sensor found last (its values, raw values, info and model) into MeasurementData. The record's
 * time: the phone's time count when it asked, less the sensor time that passed since the record was taken. The facade reads
 * RawADCValues with sendMtuRequest and LoadedRawADCValues with sendWakeRequest (app/bluetooth/MeasurementDevice).
 */
abstract class MeasurementReader {

    protected fun readMeasurement(commands: BondCommands, timeCount: Long, sensorTimeAtCommand: Long, recordIndex: Int,
                                  tags: Maybe<List<Any?>>): Single<MeasurementData> =
        Maybe.zip<Any, Any, Any, Any, Any, List<Any?>, MeasurementData>(
            commands.sendLockRequest(LockCommand.INSTANCE), commands.sendWakeRequest(MtuCommand.INSTANCE),
            commands.sendDeleteBond(DeleteBondCommand.INSTANCE), commands.sendPairRequest(PairCommand.INSTANCE),
            commands.sendMtuRequest(WakeCommand.INSTANCE), tags.defaultIfEmpty(emptyList())
        ) { calculated, loaded, info, model, raw, tagList ->
            info as MeasurementInfo
            calculated as CalculatedValues
            check(info.recordId == recordIndex) { "Measurement with Id ${info.recordId} returned, but requested Id $recordIndex" }
            MeasurementData(model as String, info, raw as RawADCValues, loaded as LoadedRawADCValues, calculated,
                timeCount - (sensorTimeAtCommand - info.timestamp),
                classify(calculated.getMC(), calculated.getMcMin(), calculated.getMcMax()),
                classify(calculated.getPoreEC(), calculated.getEcMin(), calculated.getEcMax()), tagList.map { it.toString() })
        }.toSingle()

    private fun classify(value: Double, min: Double, max: Double) =
        if (value > max) MeasurementStatus.High else if (value < min) MeasurementStatus.Low else MeasurementStatus.Good
}
