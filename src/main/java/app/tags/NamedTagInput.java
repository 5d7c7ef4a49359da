/*
 * Pairs an optional label with a required tag input and exposes them as a TagInputSource name and
 * input. Equality and hashing use both parts.
 */
package app.tags;

import kotlin.jvm.internal.Intrinsics;

public final class NamedTagInput implements TagInputSource {
  private final String label;
  private final TagInput tagInput;

  public NamedTagInput(String label, TagInput tagInput) {
    Intrinsics.checkNotNullParameter(tagInput, "tagInput");
    this.label = label;
    this.tagInput = tagInput;
  }

  public TagInput getTagInput() {
    return this.tagInput;
  }

  /**
   * Accepts any TagInputSource, not only this class, so another implementation with the same name
   * and an equal input compares equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TagInputSource)) {
      return false;
    }

    String name = this.getName();

    TagInputSource other = (TagInputSource) o;

    if (!Intrinsics.areEqual(name, other.getName())) {
      return false;
    }

    if (!Intrinsics.areEqual(this.getTagInput(), other.getTagInput())) {
      return false;
    }

    return true;
  }

  public String getName() {
    return this.label;
  }

  public int hashCode() {
    String name = this.getName();
    // A null label contributes 0, so a null label gives just the input's hash, since 0 times 31 is
    // 0.
    return (name != null ? name.hashCode() : 0) * 31 + this.getTagInput().hashCode();
  }
}
