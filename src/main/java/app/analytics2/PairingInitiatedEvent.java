/*
 * Reports that pairing has started, as the analytics event "pairing_initiated" with one string
 * parameter, "unique_identifier", that holds the device address the constructor receives.
 */
package app.analytics2;

import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PairingInitiatedEvent implements AnalyticsEvent {
    private final String name;
    private final List parameters;

    public PairingInitiatedEvent(String macAddress) {
        // A null address throws here, so the parameter list never holds a null value.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.name = "pairing_initiated";
        this.parameters = CollectionsKt.listOf(
                TypedAnalyticsParameter.Companion.stringParameter("unique_identifier", macAddress)
        );
    }

    @Override
    public List getParameters() {
        return this.parameters;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
