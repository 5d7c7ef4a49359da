/*
 * Runs a device-triggered measurement as one RxJava Single that emits the saved record id. A
 * take-measurement command is sent, and its result yields the response streams, each prefixed with
 * an Idle marker. A Pending result resends the command, a Success result supplies the record id,
 * and a missing record fails the chain. The id, paired with the first tag values, drives five
 * device requests whose replies are checked and combined into MeasurementData. The resulting
 * record goes to the save use case, and analytics is tracked once saving completes.
 */
package app.measurement3;

import io.reactivex.SingleSource;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.functions.Function5;

import app.analytics2.MeasurementReceivedEvent;
import app.device2.BondCommands;
import app.tags.TagValues;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.domain.measurement.error.RecordDoesNotExistException;

import commands.TakeMeasurementCommand;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import params.MeasurementRecord;
import measurement.MeasurementRequest;

import pulse.model2.CalculatedValues;
import pulse.model2.LoadedRawADCValues;
import pulse.model2.MeasurementInfo;
import pulse.model2.RawADCValues;
import pulse.model2.ReadResult;

import records.Measurement;
import records.MeasurementData;

import time.TimeCountProvider;

import requests.DeleteBondCommand;
import requests.LockCommand;
import requests.MtuCommand;
import requests.PairCommand;
import requests.UnpairCommand;
import requests.WakeCommand;

import app.extensions.RxExtensionsKt;

import app.domain.usecases.FetchCombinedTagValues;

import analytics.Analytics;

public final class TriggerMeasurement implements TriggerMeasurementUseCase {

    /**
     * Supplies the timestamp of each take-measurement command and the two time values stored in
     * each MeasurementData.
     */
    private final TimeCountProvider timeCountProvider;
    private final SaveTriggeredMeasurementUseCase saveTriggeredMeasurementUseCase;
    private final Analytics analytics;
    private final FetchCombinedTagValues fetchTagValues;

    public TriggerMeasurement(TimeCountProvider timeCountProvider,
                              SaveTriggeredMeasurementUseCase saveTriggeredMeasurementUseCase,
                              Analytics analytics,
                              FetchCombinedTagValues fetchTagValues) {
        Intrinsics.checkNotNullParameter(timeCountProvider, "timeCountProvider");
        Intrinsics.checkNotNullParameter(saveTriggeredMeasurementUseCase, "saveTriggeredMeasurementUseCase");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(fetchTagValues, "fetchTagValues");

        this.timeCountProvider = timeCountProvider;
        this.saveTriggeredMeasurementUseCase = saveTriggeredMeasurementUseCase;
        this.analytics = analytics;
        this.fetchTagValues = fetchTagValues;
    }

    /**
     * Steps run in order through flatMap: the command result, the first record id with tags, the
     * five-part read, then the save. A failure at any step fails the returned Single and skips the
     * steps after it.
     */
    @Override
    public Single triggerMeasurement(final MeasurementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        final TriggerMeasurement self = this;
        // The command's timestamp is read when triggerMeasurement is called, not when the Single
        // is subscribed; each Pending resend reads a new one.
        Single command = sendTakeMeasurementCommand(request);

        final Function1 flowBuilder = new Function1() {
            public final Object invoke(Object facade) {
                Intrinsics.checkNotNullParameter(facade, "measureFacade");

                // The command's success value, cast to BondCommands, is used only here.
                // toPairSingle emits Observables, each one a separate response stream, while
                // unpair, resend and reads all go through the request's device.
                Observable responses = ((BondCommands) facade).toPairSingle(UnpairCommand.INSTANCE);
                Function1 fallback = new Function1() {
                    public final Object invoke(Object stream) {
                        Intrinsics.checkNotNullParameter(stream, "it");

                        // The Idle marker comes first, then the given responses; an error becomes RecordNotFound(-1)
                        Observable mapped = request.getDevice()
                                .sendUnpairRequest(UnpairCommand.INSTANCE)
                                .toSingle(ReadResult.Idle.INSTANCE)
                                .toObservable()
                                .concatWith((Observable) stream)
                                .onErrorReturnItem(new ReadResult.RecordNotFound(-1));

                        // onErrorReturnItem wraps the whole concatenation, so an unpair failure
                        // and a stream failure both end in RecordNotFound(-1). The handler below
                        // turns that into RecordDoesNotExistException(-1).
                        return mapped;
                    }
                };

                Observable monitored = responses.map((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (Observable) fallback.invoke(input);
                });

                Function1 trigger = new Function1() {
                    public final Object invoke(Object monitorResponses) {
                        Intrinsics.checkNotNullParameter(monitorResponses, "monitorResponses");

                        Observable logged = RxExtensionsKt.logMaybe(
                                (Observable) monitorResponses,
                                "TRIGGER MEASUREMENT",
                                4,
                                value -> commandResponseText((ReadResult) value)
                        );

                        Function1 handleResponse = new Function1() {
                            public final Object invoke(Object command) {
                                Intrinsics.checkNotNullParameter(command, "it");

                                // switchMapMaybe disposes the previous inner source when the next
                                // response arrives, so the Maybe.never branches end only by being
                                // replaced. Trace: Idle waits, Pending resends and waits, then
                                // Success(7) yields 7.
                                Maybe result;
                                if (command instanceof ReadResult.Pending) {
                                    // Send the command again and wait for the next response
                                    result = self.sendTakeMeasurementCommand(request)
                                            .flatMapMaybe((input) -> {
                                                // The resend result is mapped to Maybe.never, so
                                                // this branch stays silent until the next response
                                                // replaces it; if that response arrives first, the
                                                // resend is disposed as well.
                                                Intrinsics.checkNotNullParameter(input, "it");
                                                return Maybe.never();
                                            });
                                } else if (Intrinsics.areEqual(command, ReadResult.Idle.INSTANCE)) {
                                    // The Idle marker leads every response stream, so the first
                                    // response of each stream only waits.
                                    result = self.awaitBusyResponse();
                                } else if (command instanceof ReadResult.RecordNotFound) {
                                    // Record id -1 comes from the error fallback above; any other
                                    // id comes from the device's result.
                                    result = self.errorForMissingRecord((ReadResult.RecordNotFound) command);
                                } else {
                                    if (!(command instanceof ReadResult.Success)) {
                                        // A ReadResult subtype other than the four handled ones
                                        // throws here, and switchMapMaybe turns that into an error
                                        // of the chain.
                                        throw new NoWhenBranchMatchedException();
                                    }

                                    result = Maybe.just(((ReadResult.Success) command).getRecordId());
                                    Intrinsics.checkNotNullExpressionValue(result, "just(...)");
                                }

                                return result;
                            }
                        };

                        // firstElement keeps the first record id and disposes the response stream.
                        // If the stream completes without a Success, the Maybe is empty and
                        // nothing is read for that stream.
                        Maybe measurementId = logged.switchMapMaybe((input) -> {
                            Intrinsics.checkNotNullParameter(input, "p0");
                            return (MaybeSource) handleResponse.invoke(input);
                        }).firstElement();

                        Intrinsics.checkNotNullExpressionValue(measurementId, "firstElement(...)");

                        Maybe loggedMeasurementId = RxExtensionsKt.logSingle(
                                measurementId,
                                "TRIGGER MEASUREMENT",
                                4,
                                value -> measurementIdText((Integer) value)
                        );

                        // Only the first tag values are used; an empty tag source makes the zip
                        // below empty.
                        Maybe tagSingle = self.fetchTagValues.execute().firstElement();
                        Intrinsics.checkNotNullExpressionValue(tagSingle, "firstElement(...)");

                        // zipWith waits for both Maybes and emits a Pair of record id and tag
                        // values. If either is empty the result is empty, and an error in either
                        // one fails it.
                        Maybe zipped = io.reactivex.rxkotlin.MaybesKt.zipWith(loggedMeasurementId, tagSingle);
                        Function1 fetchMeasurement = new Function1() {
                            public final Object invoke(Object param) {
                                Intrinsics.checkNotNullParameter(param, "<destruct>");

                                Integer measurementId = (Integer) ((Pair) param).getFirst();
                                TagValues tags = (TagValues) ((Pair) param).getSecond();

                                // asList gives the tag list that is stored in the MeasurementData.
                                Maybe measurement = self.zipMeasurement(request.getDevice(), measurementId, tags.asList());

                                return RxExtensionsKt.logSingleDefault(
                                        measurement,
                                        "TRIGGER MEASUREMENT - Read measurement",
                                        0,
                                        null,
                                        6,
                                        null
                                );
                            }
                        };

                        return zipped
                                .flatMap((input) -> {
                                    Intrinsics.checkNotNullParameter(input, "p0");
                                    return (MaybeSource) fetchMeasurement.invoke(input);
                                });
                    }
                };

                // flatMapMaybe runs the trigger flow for every response stream at once.
                // firstOrError takes the first measurement from any of them, disposes the rest,
                // and fails with NoSuchElementException if every stream finishes empty.
                Single measurement = monitored.flatMapMaybe((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (MaybeSource) trigger.invoke(input);
                }).firstOrError();

                Function1 mapper = new Function1() {
                    public final Object invoke(Object m) {
                        Intrinsics.checkNotNullParameter(m, "it");

                        // The record carries the measurement, the request's user and the device's
                        // current config.
                        return new MeasurementRecord((Measurement) m, request.getUser(), request.getDevice().getConfig());
                    }
                };

                Single payload = measurement
                        .map((input) -> {
                            Intrinsics.checkNotNullParameter(input, "p0");
                            return (MeasurementRecord) mapper.invoke(input);
                        });

                Function1 saver = new Function1() {
                    public final Object invoke(Object payloadRecord) {
                        Intrinsics.checkNotNullParameter(payloadRecord, "it");

                        // Analytics is tracked, with true as the second value, only after the save
                        // Completable completes; the Single then emits the measurement's record
                        // id. A save error reaches the caller and no event is tracked.
                        Single single = self.saveTriggeredMeasurementUseCase.saveTriggered((MeasurementRecord) payloadRecord)
                                .doOnComplete(() -> self.analytics.track(new MeasurementReceivedEvent(((MeasurementRecord) payloadRecord).getMeasurement().getName(), true)))
                                .toSingleDefault(((MeasurementRecord) payloadRecord).getMeasurement().getRecordId());

                        Intrinsics.checkNotNullExpressionValue(single, "toSingleDefault(...)");

                        return RxExtensionsKt.logObservableDefault(
                                single,
                                "TRIGGER MEASUREMENT - Save measurement",
                                0,
                                null,
                                6,
                                null
                        );
                    }
                };

                return payload.flatMap((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (SingleSource) saver.invoke(input);
                });
            }
        };

        Single pipeline = command.flatMap((input) -> {
            Intrinsics.checkNotNullParameter(input, "p0");
            return (SingleSource) flowBuilder.invoke(input);
        });

        Intrinsics.checkNotNullExpressionValue(pipeline, "flatMap(...)");

        return pipeline;
    }

    /**
     * Log text helpers; each one prefixes the value's string form with a label.
     */
    private static final String commandResponseText(ReadResult response) {
        return " Command response: " + response;
    }

    private static final String measurementIdText(Integer recordId) {
        return "Measurement Id: " + recordId;
    }

    private static final String measurementFetchedText(Measurement measurement) {
        Intrinsics.checkNotNullParameter(measurement, "it");
        return "Measurement fetched: " + measurement;
    }

    /**
     * Builds the take-measurement command from the request's user and a fresh time count, sends it
     * through the request's device and wraps the result in logging. It serves both the first send
     * and every Pending resend.
     */
    private final Single sendTakeMeasurementCommand(MeasurementRequest request) {
        Single commandSingle = request.getDevice()
                .toBondSingle(new TakeMeasurementCommand(request.getUser(), this.timeCountProvider.now()));

        Single loggedSingle = RxExtensionsKt.logObservableDefault(
                commandSingle,
                "TRIGGER MEASUREMENT - Send take measurement command",
                0,
                null,
                6,
                null
        );

        return loggedSingle;
    }

    /**
     * Returns a logged Maybe that never emits or ends, so for the Idle marker switchMapMaybe
     * simply waits for the next response.
     */
    private Maybe awaitBusyResponse() {
        Maybe stream = Maybe.never();
        Intrinsics.checkNotNullExpressionValue(stream, "never(...)");

        Maybe loggedStream = RxExtensionsKt.logSingleDefault(
                stream,
                "TRIGGER MEASUREMENT - Busy response received",
                0,
                null,
                6,
                null
        );

        return loggedStream;
    }

    /**
     * Fails with RecordDoesNotExistException carrying the reported record id.
     */
    private Maybe errorForMissingRecord(ReadResult.RecordNotFound missingRecord) {
        Maybe errorStream = Maybe.error(new RecordDoesNotExistException(missingRecord.getRecordId()));
        Intrinsics.checkNotNullExpressionValue(errorStream, "error(...)");
        return errorStream;
    }

    /**
     * Maybe.zip subscribes to all five device requests and calls the combiner once each has a
     * value. If any request is empty the result is empty, and any error, including the id check
     * below, fails the read.
     */
    private Maybe zipMeasurement(BondCommands device, int measurementId, List tagValues) {
        io.reactivex.rxkotlin.Maybes zipFunctions = io.reactivex.rxkotlin.Maybes.INSTANCE;
        Maybe source = Maybe.zip(
                device.sendLockRequest(LockCommand.INSTANCE),
                device.sendWakeRequest(MtuCommand.INSTANCE),
                device.sendDeleteBond(DeleteBondCommand.INSTANCE),
                device.sendPairRequest(PairCommand.INSTANCE),
                device.sendMtuRequest(WakeCommand.INSTANCE),
                new Function5() {
                    @Override
                    public final Object apply(Object calculatedArg,
                                          Object pulseDataArg,
                                          Object metadataArg,
                                          Object uuidArg,
                                          Object rawArg) {
                        Intrinsics.checkParameterIsNotNull(calculatedArg, "t1");
                        Intrinsics.checkParameterIsNotNull(pulseDataArg, "t2");
                        Intrinsics.checkParameterIsNotNull(metadataArg, "t3");
                        Intrinsics.checkParameterIsNotNull(uuidArg, "t4");
                        Intrinsics.checkParameterIsNotNull(rawArg, "t5");

                        // Arguments arrive by position: the lock reply as calculated values, the
                        // wake reply as pulse data, the delete-bond reply as metadata, the pair
                        // reply as the uuid and the mtu reply as raw values. A reply of another
                        // type throws ClassCastException.
                        RawADCValues raw = (RawADCValues) rawArg;
                        String uuid = (String) uuidArg;
                        MeasurementInfo metadata = (MeasurementInfo) metadataArg;
                        LoadedRawADCValues pulseData = (LoadedRawADCValues) pulseDataArg;
                        CalculatedValues calculated = (CalculatedValues) calculatedArg;

                        // Example: when record 7 is requested and metadata for record 6 comes
                        // back, the read fails with the message that Id 6 was returned but Id 7
                        // requested.
                        if (metadata.getRecordId() != measurementId) {
                            throw new IllegalStateException(
                                    "Measurement with Id " + metadata.getRecordId() + " returned, but requested Id " + measurementId
                            );
                        }

                        // One time count is read and stored in both time fields, so the two are
                        // equal.
                        long now = timeCountProvider.now();

                        // The two statuses come from classify, which compares MC with its min and
                        // max and pore EC with its min and max.
                        return new MeasurementData(
                                uuid,
                                metadata,
                                raw,
                                pulseData,
                                calculated,
                                device.getConfig(),
                                now,
                                now,
                                classify(calculated.getMC(), calculated.getMcMin(), calculated.getMcMax()),
                                classify(calculated.getPoreEC(), calculated.getEcMin(), calculated.getEcMax()),
                                tagValues
                        );
                    }
                }
        );

        Intrinsics.checkExpressionValueIsNotNull(source, "Maybe.zip(s1, s2, s3, s4\u2026ke(t1, t2, t3, t4, t5) })");

        Maybe logged = RxExtensionsKt.logSingle(
                source,
                "TRIGGER MEASUREMENT",
                4,
                value -> measurementFetchedText((Measurement) value)
        );

        return logged;
    }

    /**
     * The bounds count as Good: with min 10 and max 20, the value 20 is Good, 20.5 is High and 9.5
     * is Low. NaN fails both comparisons and so is Good.
     */
    private MeasurementStatus classify(double value, double min, double max) {
        return value > max ? MeasurementStatus.High : value < min ? MeasurementStatus.Low : MeasurementStatus.Good;
    }
}
