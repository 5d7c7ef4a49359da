package app.navigation;

/** The rationale screens' results, as navigation.ActivityResultAction. */
public interface ActivityResultAction extends navigation.ActivityResultAction {
}
