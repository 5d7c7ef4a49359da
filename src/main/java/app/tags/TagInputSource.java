package app.tags;

/**
 * Anything offering a named tag input: a name and its TagInput.
 */
public interface TagInputSource {
  TagInput getTagInput();

  String getName();
}
