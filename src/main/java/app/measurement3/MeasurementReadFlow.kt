/*
 * Reads one stored measurement record from a device. It sends an unpair request, watches the
 * read-status stream, and resends a record request until a response names the requested record.
 * handle shares the responses among three branches: one sends the first request, one resends while
 * responses are retriable, and one waits for the matching record, which becomes MeasurementData or
 * an error.
 */
package app.measurement3

import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Single
import requests.UnpairCommand
import com.zennotec.gaea.domain.measurement.error.RecordDoesNotExistException
import io.reactivex.rxkotlin.Observables
import data.MeasurementData
import measurement.DeviceMeasurementRequest
import timber.log.Timber
import logging.logObservable
import logging.logSingle
import pulse.model2.ReadResult
import request.RecordRequest
import time.TimeCountProvider
import app.domain.usecases.FetchCombinedTagValues
import java.util.concurrent.TimeUnit

class MeasurementReadFlow(private val timeCountProvider: TimeCountProvider,
                          private val fetchTagValuesUseCase: FetchCombinedTagValues) : MeasurementReader(), MeasurementRequestHandler {

    /**
     * Bounds the whole read and is applied to the final Single, which fails with a timeout after
     * 5000 ms.
     */
    private val totalTimeout = 5000L
    /**
     * Longest gap allowed between responses, counting the wait for the first; past it the response
     * stream ends as noted below.
     */
    private val responseTimeout = 1500L
    private val notBusyFilter: (ReadResult) -> Boolean = { response ->
        response !is ReadResult.Idle
    }

    override fun handle(request: DeviceMeasurementRequest): Single<MeasurementData> {
        // Time count of the latest record request. Each send overwrites it, and readMeasurement
        // gets the value current when the matching Success arrives.
        var currentTimeCount: Long = 0

        // The response argument is ignored; any reply triggers a fresh RecordRequest for the same
        // recordIndex.
        fun sendRecordRequest(response: ReadResult) = run {
            Timber.d("MEASURE - Send command - Requested record ${request.recordIndex}")
            currentTimeCount = timeCountProvider.now()
            request.commands.toBondSingle(RecordRequest(request.context, currentTimeCount, request.recordIndex))
        }

        // Decides whether the resend branch goes on. With recordIndex 7, Success(5) or
        // RecordNotFound(3) sends another request, while Pending or any other type ends that
        // branch through takeWhile.
        fun isRetriable(response: ReadResult) = when (response) {
            is ReadResult.Success -> response.recordId != request.recordIndex
            is ReadResult.RecordNotFound -> response.recordId != request.recordIndex
            is ReadResult.Idle -> true
            else -> false
        }

        fun describeResponse(response: ReadResult) = when (response) {
            is ReadResult.Success -> "Success: ${response.recordId}"
            is ReadResult.Idle -> "Busy Response"
            is ReadResult.RecordNotFound -> "Not Found: ${response.recordId}"
            is ReadResult.Pending -> "Idle"
            else -> "Unknown response"
        }

        // Only Success and RecordNotFound pass isMatchingRecord upstream; a matching
        // RecordNotFound fails the read with RecordDoesNotExistException.
        fun responseRequestReadMeasurement(response: ReadResult): Single<MeasurementData> {
            return if (response is ReadResult.Success) {
                readMeasurement(
                    request.commands,
                    currentTimeCount,
                    response.timeStampAtCommandTime,
                    request.recordIndex,
                    fetchTagValuesUseCase.execute().map { it.asList() }.firstElement()
                )
            } else if (response is ReadResult.RecordNotFound) {
                Single.error(RecordDoesNotExistException(response.recordId))
            } else {
                Single.error(IllegalStateException("Only success and record not found responses should be received"))
            }
        }

        fun isMatchingRecord(response: ReadResult) = when (response) {
            is ReadResult.Success -> response.recordId == request.recordIndex
            is ReadResult.RecordNotFound -> response.recordId == request.recordIndex
            else -> false
        }

        fun sendCommandsAfterFirstResponse(response: Observable<ReadResult>) = run {
            response
                .logObservable(format = "MEASURE - Request after first value") { describeResponse(it)}
                .flatMapSingle(::sendRecordRequest)
                .logObservable(format = "MEASURE - Command sent successfully")
        }

        fun sendCommandsUntilResponse(response: Observable<ReadResult>) = run {
            response
                .logObservable(format = "MEASURE - Request until record found") { "$it returned for ${request.recordIndex} " }
                .flatMapSingle(::sendRecordRequest)
                .logObservable(format = "MEASURE - Command sent successfully")
        }

        Timber.i("\n MEASURE - Read measurement flow started with ${request.recordIndex} \n")

        // Each inner status stream is preceded by the reply to sendUnpairRequest, or by Idle when
        // that Maybe is empty, and notBusyFilter then drops any Idle.
        return  (request.commands
            .toPairSingle(UnpairCommand.INSTANCE) as Observable<Observable<ReadResult>>)
            .flatMap { onReadStatus ->
                (request.commands.sendUnpairRequest(UnpairCommand.INSTANCE) as Maybe<ReadResult>)
                    .toSingle(ReadResult.Idle.INSTANCE)
                    .toObservable()
                    .concatWith(onReadStatus)
            }.timeout(responseTimeout, TimeUnit.MILLISECONDS)
            .logObservable("MEASURE - Command response received: ") { describeResponse(it) }
            .filter(notBusyFilter)// Ignore busy responses
            .onErrorReturnItem(ReadResult.RecordNotFound(-1)) // A timeout becomes a not-found response
            .share().run {
                /*
                    Send commands
                    - After the first response is received
                    - After each response that doesn't match the requested index.
                    Waits for a response that matches the requested record index before passing it
                     to downstream subscribers
                 */
                val commandsAfterFirstResponseObservable = sendCommandsAfterFirstResponse(take(1))
                // skip(1) leaves the first response to the branch above.
                val commandsUntilResponseObservable =
                    sendCommandsUntilResponse(skip(1).takeWhile { response -> isRetriable(response) })
                val matchingResponses = skip(1).filter(::isMatchingRecord)
                // concatWith subscribes to the resend branch only after the first send's Single
                // completes.
                val commandsObservable = commandsAfterFirstResponseObservable.concatWith(commandsUntilResponseObservable)

                // Emits nothing until a record request has been sent and a matching response has
                // arrived, and then forwards only the response. If the responses end without a
                // match, firstOrError fails the Single.
                Observables.combineLatest(commandsObservable, matchingResponses) { _, response -> response }
            }
            .flatMapSingle { responseRequestReadMeasurement(it) }
            .firstOrError()
            .timeout(totalTimeout, TimeUnit.MILLISECONDS)
            .logSingle("MEASURE", 4) { measurementData ->
                "Measurement data fetched $measurementData"
            }
    }

}
