package app.usecase;

import F7.C_2;
import F7.m_2;
import F7.y_2;

import user.User;

import app.device.Device;

import observation.ObservedDevicesSource;

import request.DeviceRequest;

import users.UserRepository;

import measurements.MeasurementRepository;

import measurement.MeasurementData;

import query.MeasurementUserRequest;

import e8.a_2;

import java.util.Iterator;
import java.util.List;

public final class LatestMeasurementUseCaseImpl implements LatestMeasurementUseCase {
    private final ObservedDevicesSource observedDevices;
    private final MeasurementRepository measurementRepository;
    private final long fallbackMeasurementId;
    private final UserRepository userRepository;

    public LatestMeasurementUseCaseImpl(ObservedDevicesSource observedDevicesSource, MeasurementRepository measurementRepository, UserRepository userRepository) {
        u8.l_2.f(observedDevicesSource, "observedDevicesSource");
        u8.l_2.f(measurementRepository, "measurementRepository");
        u8.l_2.f(userRepository, "userRepository");
        this.observedDevices = observedDevicesSource;
        this.measurementRepository = measurementRepository;
        this.userRepository = userRepository;
        this.fallbackMeasurementId = -1L;
    }

    // First observed device of the requested type, or an empty result if there is none
    private static final m_2 execute$lambda$4$lambda$1$lambda$0(DeviceRequest $request, List it) {
        u8.l_2.f($request, "$request");
        u8.l_2.f(it, "it");
        Iterator iterator = it.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((Device) next).getDeviceType() != $request.getDeviceType());
        return o4.B_2.w0(next);
    }

    private static final m_2 execute$lambda$4$lambda$1$lambda$0$0(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (m_2) it.invoke(given0);
    }

    private static final C_2 execute$lambda$4$lambda$1$lambda$0$1(LatestMeasurementUseCaseImpl this$0, User $user, Device device) {
        u8.l_2.f(this$0, "this$0");
        u8.l_2.f($user, "$user");
        u8.l_2.f(device, "device");
        var getMeasurement = this$0.measurementRepository.getMeasurement((new MeasurementUserRequest(device.getMacAddress(), $user)))
                .N(a_2.c());
        t8.l_2 map = given0 -> execute$lambda$4$lambda$1$lambda$0$1$lambda$0((MeasurementData) given0);
        // Without a stored measurement the fallback id is emitted
        var singleOrError = getMeasurement.D(o -> execute$lambda$4$lambda$1$lambda$0$1$lambda$0$0(map, o)).Y(this$0.fallbackMeasurementId);
        return singleOrError;
    }

    private static final Long execute$lambda$4$lambda$1$lambda$0$1$lambda$0(MeasurementData it) {
        u8.l_2.f(it, "it");
        return it.getMeasurementId();
    }

    private static final Long execute$lambda$4$lambda$1$lambda$0$1$lambda$0$0(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (Long) it.invoke(given0);
    }

    private static final C_2 execute$lambda$4$lambda$1(LatestMeasurementUseCaseImpl this$0, DeviceRequest $request, User user) {
        u8.l_2.f(this$0, "this$0");
        u8.l_2.f($request, "$request");
        u8.l_2.f(user, "user");
        var observedDevices = this$0.observedDevices.getDevices()
                .firstElement();
        t8.l_2 map = given0 -> execute$lambda$4$lambda$1$lambda$0($request, (List) given0);
        var matchingDevice = observedDevices.u(o -> execute$lambda$4$lambda$1$lambda$0$0(map, o));
        t8.l_2 map2 = given0 -> execute$lambda$4$lambda$1$lambda$0$1(this$0, user, (Device) given0);
        return matchingDevice.y(o -> execute$lambda$4$lambda$1$lambda$1(map2, o));
    }

    private static final C_2 execute$lambda$4$lambda$1$lambda$1(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (C_2) it.invoke(given0);
    }

    private static final C_2 execute$lambda$4$lambda$2(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (C_2) it.invoke(given0);
    }

    @Override
    public y_2 execute(DeviceRequest request) {
        u8.l_2.f(request, "request");
        var currentUser = userRepository.getCurrentUser();
        t8.l_2 flatMap = given0 -> execute$lambda$4$lambda$1(this, request, (User) given0);
        var result = currentUser.y(o -> execute$lambda$4$lambda$2(flatMap, o));
        u8.l_2.e(result, "flatMapSingle(...)");
        return result;
    }
}
