package app.measurement4;

public abstract interface DeviceRepository
{
    public abstract F7.a_2 createPulseMeasurement(long longValue, app.state.MacAddress macAddress, int intValue);

    public abstract F7.a_2 createAmplitudeCurve(app.request.AddObservedDeviceRequest request);

    public abstract F7.a_2 createSpectrum(app.request.AddPairedDeviceRequest request);

    public abstract F7.a_2 createFilteredSignal(model.pulse.DeviceConfiguration deviceConfiguration, app.onboarding.User user , int selectedSecond);

    public abstract F7.a_2 createPhaseResult(app.request.UnpairDeviceRequest request);

    public abstract F7.p_2 createStatusReport(app.request.GetPairedDevicesRequest request);

    public abstract F7.k_2 createStableCountResult(app.request.GetDeviceByMacAddressRequest request);

    public abstract F7.y_2 createDuration(long longValue);

    public abstract F7.a_2 createSettingsRequest(app.request.SetLatestMeasurementCountRequest request);

    public abstract F7.p_2 createFrameReport(app.request.GetLatestMeasurementCountRequest request);

    public abstract F7.y_2 createCountResult(app.request.GetLatestConfigurationCountRequest request);

    public abstract F7.p_2 createMeasurementResult(app.request.GetLatestDeviceConfigurationRequest request);

    public abstract F7.p_2 createWaveformResult(app.request.GetObservedDevicesRequest request);


}
