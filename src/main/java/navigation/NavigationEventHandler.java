package navigation;

/** A view model's one-time event: what it does to the screen that receives it. */
public interface NavigationEventHandler<T> {
    void applyTo(T controller);
}
