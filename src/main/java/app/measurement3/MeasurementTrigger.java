/*
 * Triggers one measurement on the observed device of a requested type. The device type is turned
 * into MAC addresses, and empty addresses are dropped. For the current user, each remaining
 * address yields a facade, which is wrapped with the user into a measurement request. The first
 * request's trigger result completes the returned Completable.
 */
package app.measurement3;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import device.request.TakeMeasurementRequest;

import measurement.MeasurementRequest;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.state.ResultState;
import app.state.MacAddress;

import model.User;

import app.device2.BondCommands;

import app.device.scan.FacadeProvider;

import app.measurement.source.UserRepository;

import app.device.discovery.GetObservedDeviceByType;

import java.util.concurrent.TimeUnit;

public final class MeasurementTrigger implements ResultCompleter {
    private final UserRepository                  userRepository;
    private final GetObservedDeviceByType         observedDeviceByType;
    private final FacadeProvider                  measurementFacadeProvider;
    private final TriggerMeasurementUseCase       triggerMeasurementUseCase;

    public MeasurementTrigger(UserRepository userRepository, GetObservedDeviceByType observedDeviceByType, FacadeProvider measurementFacadeProvider, TriggerMeasurementUseCase triggerMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(observedDeviceByType, "getObservedDeviceByType");
        Intrinsics.checkNotNullParameter(measurementFacadeProvider, "measurementFacadeProvider");
        Intrinsics.checkNotNullParameter(triggerMeasurementUseCase, "triggerMeasurementUseCase");
        this.userRepository = userRepository;
        this.observedDeviceByType = observedDeviceByType;
        this.measurementFacadeProvider = measurementFacadeProvider;
        this.triggerMeasurementUseCase = triggerMeasurementUseCase;
    }

    @Override
    public Completable handle(final TakeMeasurementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // compose applies the observed-device lookup as a transformer to the single device type.
        // The identity map only re-types its output. The filter skips the empty MAC address, so no
        // facade is requested for it.
        Flowable mappedFacade = Flowable.just(request.getDeviceType())
                                              .compose(observedDeviceByType)
                                              .map(it -> it)
                                              .filter(it -> !Intrinsics.areEqual(it, MacAddress.Companion.empty()));

        Intrinsics.checkNotNullExpressionValue(mappedFacade, "filter(...)");
        // Reading the user is wrapped with logging. If no user is produced, the facade stream
        // below stays empty.
        Maybe userMaybe =
            RxExtensionsKt.logSingleDefault(userRepository.observeState(), "TRIGGER MEASUREMENT - Get user", 0, null, 6, null);

        // The 20-second timeout covers the facade stream only. It is counted from subscription and
        // between emissions, and a stall becomes a TimeoutException error.
        Flowable facadeWithTimeout = userMaybe.flatMapPublisher(user -> {
                                              Flowable facades = mappedFacade.flatMap(macAddress -> RxExtensionsKt.logFlowable(
                                                      measurementFacadeProvider.provide((MacAddress) macAddress, (User) user, ResultState.Empty.INSTANCE),
                                                      "TRIGGER MEASUREMENT - Get Facade", 4, facade -> "Get facade " + facade));
                                              return facades.map(facade -> new MeasurementRequest((BondCommands) facade, (User) user));
                                          }).timeout(20L, TimeUnit.SECONDS);

        // firstOrError takes the first trigger result and cancels the rest. If the facade stream
        // completes without items, for example when there is no user or only empty addresses, it
        // errors with NoSuchElementException. ignoreElement then drops the result value.
        Completable completable = facadeWithTimeout.flatMapSingle(it -> RxExtensionsKt.logObservableDefault(
                triggerMeasurementUseCase.triggerMeasurement((MeasurementRequest) it),
                "TRIGGER MEASUREMENT - Trigger use case", 0, null, 6, null)).firstOrError().ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

}
