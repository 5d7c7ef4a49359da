package actions;

import navigation.MeasureNavigation;
import navigation.NavigationEventHandler;

/** Opens the page that explains the nutrient reading. */
public final class ShowNutrientInfoAction implements NavigationEventHandler<MeasureNavigation> {

    @Override
    public void applyTo(MeasureNavigation controller) {
        controller.navigateToNutrientInfo();
    }
}
