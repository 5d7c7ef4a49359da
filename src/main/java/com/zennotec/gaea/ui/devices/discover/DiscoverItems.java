/*
 * Models the rows of a device discovery list as a closed set of subclasses. Two singleton empty
 * states supply title and description resources. Two live rows each follow one device by MAC
 * address. Each live row filters a shared Flowable of ConnectedDevice updates down to its own MAC,
 * exposes name and signal strength as LiveData, and smooths the signal in 15-second windows.
 * LiveData built with fromPublisher subscribes upstream only while it has an active observer, so
 * the streams run only while a bound view observes them.
 */
package com.zennotec.gaea.ui.devices.discover;

import app.device.ConnectedDevice;
import app.device.Device;
import app.devices.DiscoverResult;
import app.devices.SelectDeviceEvent;

import io.reactivex.Flowable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.Transformations;

import resources.ResourcePair;

import com.zennotec.gaea.domain.device.entity.SignalStrength;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor means only the nested classes below can extend this type, so code that
 * branches on the row type has exactly four cases.
 */
public abstract class DiscoverItems {
    private DiscoverItems() {
    }

    public static final class NoDeviceState extends DiscoverItems implements ResourcePair {
        /**
         * A single shared instance stands for this state, since it holds only static resource ids.
         */
        public static final NoDeviceState INSTANCE = new NoDeviceState();
        private static final int titleRes = 2132017331;
        private static final int descriptionRes = 2132017332;
        private NoDeviceState() {}

        @Override
        public int getDescriptionRes() {
            return descriptionRes;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }
    }

    /**
     * Same shape as NoDeviceState, with its own title and description resource ids.
     */
    public static final class NoPermissionState extends DiscoverItems implements ResourcePair {
        public static final NoPermissionState INSTANCE = new NoPermissionState();
        private static final int titleRes = 2132017333;
        private static final int descriptionRes = 2132017334;
        private NoPermissionState() {}

        @Override
        public int getDescriptionRes() {
            return descriptionRes;
        }

        @Override
        public int getTitleRes() {
            return titleRes;
        }
    }

    /**
     * Row built from a DiscoverResult. Updates from the shared stream are kept only when they
     * carry the same MAC, and are turned into SelectDeviceEvent results.
     */
    /** A list's heading: the paired devices, or the ones the scan found. */
    public static final class DiscoverHeader extends DiscoverItems {
        private final int titleRes;

        private DiscoverHeader(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    public static final DiscoverHeader PairedHeader = new DiscoverHeader(com.zennotec.gaea.R.string.discover_header_paired);
    public static final DiscoverHeader DiscoveredHeader = new DiscoverHeader(com.zennotec.gaea.R.string.discover_header_discovered);

    public static final class DiscoverDevice extends DiscoverItems {
        private final DiscoverResult discoverResult;
        private final LiveData resultLiveData;
        private final Flowable results;
        /**
         * Last emitted strength, carried between buffer windows so that a window with no reading
         * can step it down; it starts at NoBars.
         */
        private SignalStrength signalStrength = SignalStrength.NoBars;
        private final Flowable signalStrengths;
        private final LiveData signalStrengthLiveData;
        private final LiveData versionStatusLiveData;
        private final LiveData nameLiveData;
        private final String macAddress;

        /**
         * The data stream may carry updates for every connected device, and each row narrows it
         * itself, so one upstream source can feed many rows.
         */
        public DiscoverDevice(DiscoverResult discoverResult, Flowable data) {
            Intrinsics.checkNotNullParameter(discoverResult, "discoverResult");
            Intrinsics.checkNotNullParameter(data, "data");
            this.discoverResult = discoverResult;
            // Keeps only updates whose MAC equals the discovered device's MAC, compared with
            // areEqual on the address objects.
            Flowable filter = data.filter((one) -> isSameMac((ConnectedDevice) one));
            results = filter.map((one) -> toSelectDeviceEvent((ConnectedDevice) one))
                    .startWith(discoverResult)
                    .share();
            Intrinsics.checkNotNullExpressionValue(results, "filter");
            // resultLiveData is the single source for name and version status, so both follow the
            // same filtered results.
            resultLiveData = LiveDataReactiveStreams.fromPublisher(results);

            // buffer with a 15-second span and a count of 1 emits a one-element list as soon as a
            // reading arrives. It emits an empty list when a period ends with no reading since the
            // last emission, so updateSignalStrength sees either the newest reading or a quiet
            // window.
            Flowable signalStrengths = results.map((one) -> signalStrengthOf((DiscoverResult) one))
                    .buffer(15, TimeUnit.SECONDS, 1)
                    .map((one) -> updateSignalStrength((List<SignalStrength>) one));
            Intrinsics.checkNotNullExpressionValue(signalStrengths, "map(...)");
            this.signalStrengths = signalStrengths;
            signalStrengthLiveData = LiveDataReactiveStreams.fromPublisher(this.signalStrengths);

            versionStatusLiveData = Transformations.map(resultLiveData, (one) -> versionStatusOf((DiscoverResult) one));
            nameLiveData = Transformations.map(resultLiveData, (one) -> nameOf((DiscoverResult) one));
            // Plain string copy of the MAC, taken once so that getMacAddress needs no stream.
            macAddress = discoverResult.getMacAddress().getValue();
        }

        private static final SignalStrength signalStrengthOf(DiscoverResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getSignalStrength();
        }

        // Uses the first reading of the window, or drops one bar when the window had none.
        private final SignalStrength updateSignalStrength(List<SignalStrength> it) {
            // Writes the shared signalStrength field, so the result depends on every earlier
            // window delivered to this row.
            Intrinsics.checkNotNullParameter(it, "it");
            if (!it.isEmpty()) {
                signalStrength = (SignalStrength) CollectionsKt.last(it);
            } else if (signalStrength.ordinal() > 0) {
                SignalStrength[] values = SignalStrength.values();
                signalStrength = values[signalStrength.ordinal() - 1];
            }
            return signalStrength;
        }

        /**
         * Used by the filter in the constructor: an update whose MAC differs from the discovered
         * device's MAC is dropped before any mapping.
         */
        private final boolean isSameMac(ConnectedDevice it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Intrinsics.areEqual(it.getMacAddress(), discoverResult.getMacAddress());
        }

        /**
         * Wrapping the connected device in a SelectDeviceEvent keeps matching updates on the same
         * DiscoverResult stream that feeds name, version status and signal.
         */
        private static final DiscoverResult toSelectDeviceEvent(ConnectedDevice it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new SelectDeviceEvent(it);
        }

        private static final String nameOf(DiscoverResult it) {
            return it.getName();
        }

        private static final VersionStatus versionStatusOf(DiscoverResult it) {
            return it.getVersionStatus();
        }

        public final String getMacAddress() {
            return macAddress;
        }

        public final DiscoverResult getDiscoverResult() {
            return discoverResult;
        }

        public final LiveData getNameLiveData() {
            return nameLiveData;
        }

        public final LiveData getSignalStrengthLiveData() {
            return signalStrengthLiveData;
        }
    }

    /**
     * Row keyed on a Device. It passes matching ConnectedDevice updates through unchanged and
     * reads signal as an integer, which SignalStrength.Companion.fromValue maps to a level.
     */
    public static final class DiscoverItem extends DiscoverItems {
        private final Device pairedDevice;
        /**
         * Kept unfiltered; this row itself reads only filteredData.
         */
        private final Flowable data;
        private final LiveData filteredLiveData;
        private final Flowable filteredData;
        private SignalStrength signalStrength = SignalStrength.NoBars;
        private final Flowable signalStrengths;
        private final LiveData signalStrengthLiveData;
        private final LiveData versionStatusLiveData;
        private final LiveData nameLiveData;
        private final String macAddress;

        public DiscoverItem(Device pairedDevice, Flowable data) {
            Intrinsics.checkNotNullParameter(pairedDevice, "pairedDevice");
            Intrinsics.checkNotNullParameter(data, "data");
            this.pairedDevice = pairedDevice;
            this.data = data;
            // Matching updates pass through unchanged, so name, version status and signal hold no
            // value until the first update for this MAC arrives.
            Flowable filter = data.filter((one) -> isSameMac((ConnectedDevice) one));
            filteredData = filter;
            Intrinsics.checkNotNullExpressionValue(filter, "filter(...)");
            filteredLiveData = LiveDataReactiveStreams.fromPublisher(filteredData);

            // Same 15-second, count-1 windowing as DiscoverDevice, but over raw integer readings.
            Flowable signalStrengths = filteredData.map((one) -> signalValueOf((ConnectedDevice) one))
                    .buffer(15, TimeUnit.SECONDS, 1)
                    .map((one) -> updateSignalStrength((List<Integer>) one));
            Intrinsics.checkNotNullExpressionValue(signalStrengths, "map(...)");
            this.signalStrengths = signalStrengths;
            signalStrengthLiveData = LiveDataReactiveStreams.fromPublisher(this.signalStrengths);

            versionStatusLiveData = Transformations.map(filteredLiveData, (one) -> versionStatusOf((ConnectedDevice) one));
            nameLiveData = Transformations.map(filteredLiveData, (one) -> nameOf((ConnectedDevice) one));
            macAddress = pairedDevice.getMacAddress().getValue();
        }

        private static final Integer signalValueOf(ConnectedDevice it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getSignalStrength();
        }

        // Uses the first reading of the window, or drops one bar when the window had none.
        private final SignalStrength updateSignalStrength(List<Integer> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (!it.isEmpty()) {
                // fromValue converts the window's raw integer into a level, which replaces the
                // carried value outright.
                signalStrength = SignalStrength.Companion.fromValue((Integer) CollectionsKt.last(it));
            } else if (signalStrength.ordinal() > 0) {
                SignalStrength[] values = SignalStrength.values();
                signalStrength = values[signalStrength.ordinal() - 1];
            }
            return signalStrength;
        }

        /**
         * Compares against the paired device's MAC; updates for other devices never reach this
         * row's LiveData.
         */
        private final boolean isSameMac(ConnectedDevice it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Intrinsics.areEqual(it.getMacAddress(), pairedDevice.getMacAddress());
        }

        private static final String nameOf(ConnectedDevice it) {
            return it.getName();
        }

        private static final VersionStatus versionStatusOf(ConnectedDevice it) {
            return it.getVersionStatus();
        }

        public final String getMacAddress() {
            return macAddress;
        }

        public final LiveData getNameLiveData() {
            return nameLiveData;
        }

        public final Device getPairedDevice() {
            return pairedDevice;
        }

        public final Device getDevice() {
            return pairedDevice;
        }

        public final LiveData getSignalStrengthLiveData() {
            return signalStrengthLiveData;
        }
    }
}
