/*
 * Declares a reactive data-access contract in which each method takes a request object or plain
 * values and returns an RxJava type. Completable results only report completion or error. Single
 * and Maybe deliver at most one result. Observable delivers a stream of zero or more results.
 */
package app.measurement4;

public abstract interface DeviceRepository
{
    public abstract io.reactivex.Completable createPulseMeasurement(long longValue, app.state.MacAddress macAddress, int intValue);

    public abstract io.reactivex.Completable createAmplitudeCurve(app.request.AddObservedDeviceRequest request);

    public abstract io.reactivex.Completable createSpectrum(app.request.AddPairedDeviceRequest request);

    public abstract io.reactivex.Completable createFilteredSignal(model.pulse.DeviceConfiguration deviceConfiguration, app.onboarding.User user , int selectedSecond);

    public abstract io.reactivex.Completable createPhaseResult(app.request.UnpairDeviceRequest request);

    /**
     * Return types here are raw, so callers must cast each emitted value; the same holds for every
     * Single, Maybe and Observable in this interface.
     */
    public abstract io.reactivex.Observable createStatusReport(app.request.GetPairedDevicesRequest request);

    /**
     * A Maybe may complete without any value, so subscribers need a path for the empty case.
     */
    public abstract io.reactivex.Maybe createStableCountResult(app.request.GetDeviceByMacAddressRequest request);

    public abstract io.reactivex.Single createDuration(long longValue);

    public abstract io.reactivex.Completable createSettingsRequest(app.request.SetLatestMeasurementCountRequest request);

    public abstract io.reactivex.Observable createFrameReport(app.request.GetLatestMeasurementCountRequest request);

    public abstract io.reactivex.Single createCountResult(app.request.GetLatestConfigurationCountRequest request);

    public abstract io.reactivex.Observable createMeasurementResult(app.request.GetLatestDeviceConfigurationRequest request);

    public abstract io.reactivex.Observable createWaveformResult(app.request.GetObservedDevicesRequest request);


}
