package app.device.configuration;

import io.reactivex.Flowable;

import requests.FacadeResolveRequest;

public interface DeviceFacadeResolver {

    Flowable resolve(FacadeResolveRequest request);
}
