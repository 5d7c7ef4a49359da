package navigation;

/** A screen's activity result, as a view model takes it. */
public interface ActivityResultAction {
}
