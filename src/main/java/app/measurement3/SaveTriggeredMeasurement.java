package app.measurement3;

import F7.a_2;
import F7.c_2;
import F7.k_2;
import F7.y_2;

import account.User;

import app.request.GetLatestMeasurementCountRequest;
import app.request.SetLatestMeasurementCountRequest;

import app.state.MacAddress;

import devicestore.DeviceRepository;
import devicestore.LatestMeasurementCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.notify.NotificationSink;

import notification.MeasurementBundle;

import params.MeasurementRecord;
import params.TimedMeasurement;

import records.Measurement;

import saving.ObservedMeasurementRequest;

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

    @Override
    public a_2 saveTriggered(MeasurementRecord request) {
        Intrinsics.checkNotNullParameter(request, "request");

        y_2 source = this.saveMeasurementDataUseCase
                .query(new ObservedMeasurementRequest(request.getMeasurement(), request.getUser(), request.getMacAddress()));

        y_2 mapped = mapMeasurementData(source);
        y_2 finished = notifyOnSuccess(mapped);

        a_2 completable = persistCompletable(
                finished,
                request.getUser(),
                request.getMacAddress(),
                request.getMeasurement().isStable(),
                request.getMeasurement().getRecordId()
        );

        return completable;
    }

    private final y_2 mapMeasurementData(y_2 measurement) {
        Function1 transform = new Function1() {
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter(value, "it");

                TimedMeasurement timed = (TimedMeasurement) value;
                return new MeasurementBundle(
                        timed.getMeasurement().getRecordedAt(),
                        timed.getMeasurement().getBatteryLevel(),
                        timed.getMeasurement().getTemperature(),
                        timed.getTimeDiff(),
                        timed.getMeasurement().isStable(),
                        needsNotification(timed.getMeasurement())
                );
            }
        };

        y_2 mapped = measurement.K((input) -> {
            Intrinsics.checkNotNullParameter(input, "p0");
            return (MeasurementBundle) transform.invoke(input);
        });

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private final y_2 notifyOnSuccess(y_2 measurement) {
        Function1 notify = new Function1() {
            public final Object invoke(Object bundle) {
                Intrinsics.checkNotNull(bundle);

                messageNotificationSender.show((MeasurementBundle) bundle);
                return Unit.INSTANCE;
            }
        };

        y_2 result = measurement.s((input) -> notify.invoke(input));

        Intrinsics.checkNotNullExpressionValue(result, "doAfterSuccess(...)");
        return result;
    }

    private final a_2 persistCompletable(y_2 measurement,
                                         User user,
                                         MacAddress macAddress,
                                         boolean stable,
                                         int measurementId) {
        Function1 mapper = new Function1() {
            public final Object invoke(Object bundle) {
                Intrinsics.checkNotNullParameter(bundle, "it");

                k_2 maybe = deviceRepository.observeLatestCount(new GetLatestMeasurementCountRequest(user.getId(), macAddress)).firstElement();
                // Only update when the stored count matches the measurement or is one behind it
                Function1 predicate = new Function1() {
                    public final Object invoke(Object measurementCount) {
                        Intrinsics.checkNotNullParameter(measurementCount, "it");
                        return ((LatestMeasurementCount) measurementCount).getCount() == measurementId
                                || ((LatestMeasurementCount) measurementCount).getCount() == measurementId - 1;
                    }
                };

                k_2 filtered = maybe.t((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (Boolean) predicate.invoke(input);
                });

                Function1 mapToRequest = new Function1() {
                    public final Object invoke(Object measurementCount) {
                        Intrinsics.checkNotNullParameter(measurementCount, "it");
                        return new SetLatestMeasurementCountRequest(user.getId(), macAddress, measurementId, stable);
                    }
                };

                k_2 mapped = filtered.D((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (SetLatestMeasurementCountRequest) mapToRequest.invoke(input);
                });

                Function1 saveObservable = new Function1() {
                    public final Object invoke(Object countRequest) {
                        Intrinsics.checkNotNullParameter(countRequest, "it");
                        return deviceRepository.saveLatestCount((SetLatestMeasurementCountRequest) countRequest);
                    }
                };

                c_2 saved = mapped.v((input) -> {
                    Intrinsics.checkNotNullParameter(input, "p0");
                    return (c_2) saveObservable.invoke(input);
                });

                return saved;
            }
        };

        a_2 completable = measurement.B((input) -> {
            Intrinsics.checkNotNullParameter(input, "p0");
            return (c_2) mapper.invoke(input);
        });

        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    private final boolean needsNotification(Measurement measurement) {
        return measurement.getStatus().isFlagged() || measurement.getPoreStatus().isFlagged();
    }
}
