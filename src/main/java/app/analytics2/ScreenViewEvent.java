/*
 * Builds the "screen_view" analytics event from a screen name and the class that shows the screen,
 * and stores both as string parameters, "screen_name" and "screen_class". The name and the list
 * are fixed at construction.
 */
package app.analytics2;

import com.zennotec.gaea.domain.analytics.TypedAnalyticsParameter;

import app.analytics.AnalyticsEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.List;

public final class ScreenViewEvent implements AnalyticsEvent {
    private final String name;
    private final List parameters;

    public ScreenViewEvent(String screenName, KClass screenClass) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(screenClass, "screenClass");
        this.name = "screen_view";
        TypedAnalyticsParameter.Companion factory = TypedAnalyticsParameter.Companion;
        // getSimpleName returns null for a class without a simple name, such as an anonymous
        // class.
        String className = screenClass.getSimpleName();
        // When there is no simple name, the class's toString text is used, so screen_class is
        // never null.
        this.parameters = CollectionsKt.listOf(
                factory.stringParameter("screen_name", screenName),
                factory.stringParameter("screen_class", className != null ? className : screenClass.toString())
        );
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public List getParameters() {
        return this.parameters;
    }
}
