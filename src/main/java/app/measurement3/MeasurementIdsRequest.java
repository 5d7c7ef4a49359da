package app.measurement3;

/** The database ids of the devices whose stored records are to be fetched. */
public final class MeasurementIdsRequest {
    private final long[] deviceIds;

    public MeasurementIdsRequest(long[] deviceIds) {
        this.deviceIds = deviceIds;
    }

    public long[] getDeviceIds() {
        return deviceIds;
    }
}
