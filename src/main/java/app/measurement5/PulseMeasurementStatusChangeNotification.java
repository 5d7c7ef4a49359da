/*
 * Notification about one device's measurement counts, combining a MacAddress, AdvertisementData, a
 * StablePulseCount and two ints. The count getters read through to the held objects, so
 * getLocalMeasurementCount, isCountStable and getAdvertisementCount report what those objects
 * return at the time of the call. describe() wraps toString, and equals and hashCode cover all
 * five fields.
 */
package app.measurement5;

import advertisement.AdvertisementData;
import app.measurement4.StablePulseCount;
import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class PulseMeasurementStatusChangeNotification implements PulseMeasurementStatusChange {

    private final MacAddress macAddress;
    private final AdvertisementData advertisementData;
    private final StablePulseCount localMeasurementCountResponse;
    private final int rollOverCount;
    private final int capacity;

    public PulseMeasurementStatusChangeNotification(MacAddress macAddress,
                                                    AdvertisementData advertisementData,
                                                    StablePulseCount localMeasurementCountResponse,
                                                    int rollOverCount,
                                                    int capacity) {

        // rollOverCount and capacity are ints that are not passed to l_2.f, and no range check
        // applies to them.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(advertisementData, "advertisementData");
        Intrinsics.checkNotNullParameter(localMeasurementCountResponse, "localMeasurementCountResponse");

        this.macAddress = macAddress;
        this.advertisementData = advertisementData;
        this.localMeasurementCountResponse = localMeasurementCountResponse;
        this.rollOverCount = rollOverCount;
        this.capacity = capacity;
    }

    @Override
    public MacAddress getMacAddress() {
        return this.macAddress;
    }

    @Override
    public int getLocalMeasurementCount() {
        // Calls getCount on the stored StablePulseCount each time rather than caching it in a
        // field.
        return this.localMeasurementCountResponse.getCount();
    }

    @Override
    public String describe() {
        // Embeds this object's toString, so the text follows the field labels used there.
        return "Stable Measurement notification: " + this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PulseMeasurementStatusChangeNotification)) return false;

        PulseMeasurementStatusChangeNotification other = (PulseMeasurementStatusChangeNotification) o;

        if (!Intrinsics.areEqual(this.macAddress, other.macAddress)) return false;

        if (!Intrinsics.areEqual(this.advertisementData, other.advertisementData)) return false;

        if (!Intrinsics.areEqual(this.localMeasurementCountResponse, other.localMeasurementCountResponse)) return false;

        if (this.rollOverCount != other.rollOverCount) return false;

        return this.capacity == other.capacity;
    }

    @Override
    public int getRollOverCount() {
        return this.rollOverCount;
    }

    @Override
    public boolean isCountStable() {
        // Stability comes from the same StablePulseCount that supplies the local count.
        return this.localMeasurementCountResponse.isStable();
    }

    @Override
    public int getCapacity() {
        return this.capacity;
    }

    @Override
    public int getAdvertisementCount() {
        // Comes from AdvertisementData.getMeasurementCount, separate from the local count held in
        // the StablePulseCount.
        return this.advertisementData.getMeasurementCount();
    }

    @Override
    public int hashCode() {
        // The two int fields are added directly, which is the same as using Integer.hashCode; this
        // matches equals, which compares the same five fields in the same order.
        return (((
                macAddress.hashCode() * 31 +
                        advertisementData.hashCode()) * 31 +
                localMeasurementCountResponse.hashCode()) * 31 +
                rollOverCount) * 31 +
                capacity;
    }

    public String toString() {
        // Labels rollOverCount and capacity as measurementRollOverCount and measurementCapacity,
        // so the log text uses different names from the fields and getters.
        return (
                "PulseMeasurementStatusChangeNotification(" +
                        "macAddress=" + macAddress + ", " +
                        "advertisementData=" + advertisementData + ", " +
                        "localMeasurementCountResponse=" + localMeasurementCountResponse + ", " +
                        "measurementRollOverCount=" + rollOverCount + ", " +
                        "measurementCapacity=" + capacity + ")");
    }
}
