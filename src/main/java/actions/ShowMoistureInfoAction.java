/*
 * A handler that, when applied, makes one call on the given measure navigation and keeps no state.
 */
package actions;

import navigation.MeasureNavigation;
import navigation.NavigationEventHandler;

/** Opens the page that explains moisture. */
public final class ShowMoistureInfoAction implements NavigationEventHandler<MeasureNavigation> {

    @Override
    public void applyTo(MeasureNavigation controller) {
        controller.navigateToMoistureInfo();
    }
}
