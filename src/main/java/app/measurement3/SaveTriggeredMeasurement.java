/*
 * Saves a triggered measurement, shows a reading for it and updates the latest measurement count.
 * The record's measurement, user and MAC address go to the injected save query. Its
 * TimedMeasurement result becomes a ReadingRequest that is shown through the notification sink and
 * then serves only as a signal to start the count update. That update reads the count pair for the
 * user and MAC address, and it writes the record id and stable flag only when the pair's first
 * value equals that id or the one before it.
 */
package app.measurement3;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Single;

import model.User;

import app.request.GetLatestMeasurementCountRequest;
import app.request.SetLatestMeasurementCountRequest;

import app.state.MacAddress;

import app.measurement4.DeviceRepository;
import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.notify.NotificationSink;

import app.reading.ReadingRequest;

import params.MeasurementRecord;
import params.TimedMeasurement;

import records.Measurement;

import requests.ObservedMeasurementRequest;

public final class SaveTriggeredMeasurement implements SaveTriggeredMeasurementUseCase {

    private final DeviceRepository deviceRepository;
    private final NotificationSink messageNotificationSender;
    private final ObservedMeasurementQuery saveMeasurementDataUseCase;

    public SaveTriggeredMeasurement(DeviceRepository deviceRepository,
                                    NotificationSink messageNotificationSender,
                                    ObservedMeasurementQuery saveMeasurementDataUseCase) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(messageNotificationSender, "messageNotificationSender");
        Intrinsics.checkNotNullParameter(saveMeasurementDataUseCase, "saveMeasurementDataUseCase");

        this.deviceRepository = deviceRepository;
        this.messageNotificationSender = messageNotificationSender;
        this.saveMeasurementDataUseCase = saveMeasurementDataUseCase;
    }

    /**
     * Assembles the chain without running it: save, map to a reading, notify, then update the
     * count. An error from the save or the mapping ends the Completable and skips the later
     * stages.
     */
    @Override
    public Completable saveTriggered(MeasurementRecord request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Single source = this.saveMeasurementDataUseCase
                .query(new ObservedMeasurementRequest(request.getMeasurement(), request.getUser(), request.getMacAddress()));

        Single mapped = mapMeasurementData(source);
        Single finished = notifyOnSuccess(mapped);

        // The stable flag and the record id come from the request's measurement, not from the
        // saved result.
        Completable completable = persistCompletable(
                finished,
                request.getUser(),
                request.getMacAddress(),
                request.getMeasurement().isStable(),
                request.getMeasurement().getRecordId()
        );

        return completable;
    }

    /**
     * Casts each success value to TimedMeasurement; a value of another type fails the Single with
     * ClassCastException.
     */
    private final Single mapMeasurementData(Single measurement) {
        Function1 transform = new Function1() {
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter(value, "it");

                TimedMeasurement timed = (TimedMeasurement) value;
                // The time difference is multiplied by 1000, so a difference of 3 becomes 3000.
                // The last argument is true when the status or the pore status is flagged.
                return new ReadingRequest(
                        timed.getMeasurement().getRecordedAt(),
                        timed.getMeasurement().getBatteryLevel(),
                        timed.getMeasurement().getTemperature(),
                        timed.getTimeDiff() * 1000,
                        timed.getMeasurement().isStable(),
                        needsNotification(timed.getMeasurement())
                );
            }
        };

        Single mapped = measurement.map((input) -> {
            Intrinsics.checkNotNullParameter(input, "p0");
            return (ReadingRequest) transform.invoke(input);
        });

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * doAfterSuccess calls show after the reading has been passed downstream, so a failed save or
     * mapping produces no notification. The return value of show is discarded.
     */
    private final Single notifyOnSuccess(Single measurement) {
        Function1 notify = new Function1() {
            public final Object invoke(Object bundle) {
                Intrinsics.checkNotNull(bundle);

                messageNotificationSender.show((ReadingRequest) bundle);
                return Unit.INSTANCE;
            }
        };

        Single result = measurement.doAfterSuccess((input) -> notify.invoke(input));

        Intrinsics.checkNotNullExpressionValue(result, "doAfterSuccess(...)");
        return result;
    }

    /**
     * The reading value only acts as a trigger. Once it arrives, the count requests are built from
     * the captured user, MAC address, record id and stable flag. The Completable completes without
     * writing when the count source yields nothing or the match fails.
     */
    private final Completable persistCompletable(Single measurement,
                                         User user,
                                         MacAddress macAddress,
                                         boolean stable,
                                         int measurementId) {
        Function1 mapper = new Function1() {
            public final Object invoke(Object bundle) {
                Intrinsics.checkNotNullParameter(bundle, "it");

                // firstElement takes only the first count value and disposes the rest; an empty
                // source gives an empty Maybe.
                Maybe maybe = deviceRepository.createFrameReport(new GetLatestMeasurementCountRequest(user.getId(), macAddress)).firstElement();
                // Only update when the stored count matches the measurement or is one behind it
                Function1 predicate = new Function1() {
                    public final Object invoke(Object measurementCount) {
                        Intrinsics.checkNotNullParameter(measurementCount, "it");
                        // The cast to Integer followed by comparison with an int unboxes, so
                        // values are compared, not references. With record id 42, first values 41
                        // and 42 pass, while 40 and 43 are dropped.
                        return (Integer) ((Pair) measurementCount).getFirst() == measurementId
                                || (Integer) ((Pair) measurementCount).getFirst() == measurementId - 1;
                    }
                };

                Maybe filtered = maybe.filter((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (Boolean) predicate.invoke(input);
                });

                Function1 mapToRequest = new Function1() {
                    public final Object invoke(Object measurementCount) {
                        Intrinsics.checkNotNullParameter(measurementCount, "it");
                        return new SetLatestMeasurementCountRequest(user.getId(), macAddress, measurementId, stable);
                    }
                };

                Maybe mapped = filtered.map((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (SetLatestMeasurementCountRequest) mapToRequest.invoke(input);
                });

                Function1 saveObservable = new Function1() {
                    public final Object invoke(Object countRequest) {
                        Intrinsics.checkNotNullParameter(countRequest, "it");
                        return deviceRepository.createSettingsRequest((SetLatestMeasurementCountRequest) countRequest);
                    }
                };

                // flatMapCompletable on an empty Maybe completes at once, so a dropped count never
                // reaches createSettingsRequest.
                CompletableSource saved = mapped.flatMapCompletable((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (CompletableSource) saveObservable.invoke(input);
                });

                return saved;
            }
        };

        Completable completable = measurement.flatMapCompletable((input) -> {
            Intrinsics.checkNotNullParameter(input, "p0");
            return (CompletableSource) mapper.invoke(input);
        });

        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    /**
     * True when either status is flagged; this drives the last ReadingRequest argument.
     */
    private final boolean needsNotification(Measurement measurement) {
        return measurement.getStatus().isFlagged() || measurement.getPoreStatus().isFlagged();
    }
}
