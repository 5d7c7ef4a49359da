package navigation;

/**
 * An event for a screen, applied to the screen's controller. The Java events implement applyTo, the Kotlin ones
 * triggerEvent; each default hands on to the other, and the screens call handle.
 */
public interface NavigationEventHandler<T> extends NavigationEvent {
    default void applyTo(T controller) {
        triggerEvent((NavigationEvent) controller);
    }

    @SuppressWarnings("unchecked")
    default void triggerEvent(NavigationEvent controller) {
        applyTo((T) controller);
    }

    default void handle(T controller) {
        applyTo(controller);
    }
}
