package navigation;

/** A navigation event that a screen's navigator of type T carries out. */
public interface NavigationEventHandler<T> {
    void applyTo(T controller);
}
