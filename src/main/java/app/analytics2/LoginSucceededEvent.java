/*
 * Describes a successful login as an analytics event named "login_succeeded" with no parameters.
 * Both values are fixed in the constructor and the getters return them unchanged.
 */
package app.analytics2;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LoginSucceededEvent implements AnalyticsEvent {
    private final String name;
    private final List parameters;

    public LoginSucceededEvent() {
        this.name = "login_succeeded";
        this.parameters = CollectionsKt.emptyList();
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
