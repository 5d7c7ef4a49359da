package app.device.configuration;

import F7.f_2;

import requests.FacadeResolveRequest;

public interface DeviceFacadeResolver {

    f_2 resolve(FacadeResolveRequest request);
}
