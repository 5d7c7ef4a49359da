package navigation;

/**
 * What a view model hands its screen, and the screen's side that takes it: an event is a
 * {@link NavigationEventHandler}, applied to the screen's navigator (controller).
 */
public interface NavigationEvent {
}
