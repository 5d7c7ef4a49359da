/*
 * Immutable holder of four required tag strings in fixed order. It provides equality, hashing, a
 * readable string form and a four-element list view.
 */
package app.tags;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TagValues {
  private final String tag1Value;
  private final String tag2Value;
  private final String tag3Value;
  private final String tag4Value;

  public TagValues(String tag1Value, String tag2Value, String tag3Value, String tag4Value) {
    // Every value is checked here, so the fields are never null and hashCode below can call
    // hashCode on each of them without a null guard.
    Intrinsics.checkNotNullParameter(tag1Value, "tag1Value");
    Intrinsics.checkNotNullParameter(tag2Value, "tag2Value");
    Intrinsics.checkNotNullParameter(tag3Value, "tag3Value");
    Intrinsics.checkNotNullParameter(tag4Value, "tag4Value");
    this.tag1Value = tag1Value;
    this.tag2Value = tag2Value;
    this.tag3Value = tag3Value;
    this.tag4Value = tag4Value;
  }

  public final List asList() {
    // Order is tag1 through tag4, so index 0 is tag1Value, and the list always has exactly four
    // elements.
    return CollectionsKt.listOf(new String[]{this.tag1Value, this.tag2Value, this.tag3Value, this.tag4Value});
  }

  public final String getTag1Value() {
    return this.tag1Value;
  }

  public final String getTag2Value() {
    return this.tag2Value;
  }

  public final String getTag3Value() {
    return this.tag3Value;
  }

  public final String getTag4Value() {
    return this.tag4Value;
  }

  /**
   * Matches only another TagValues whose four strings are equal position by position.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TagValues)) {
      return false;
    }

    TagValues other = (TagValues) o;

    if (!Intrinsics.areEqual(this.tag1Value, other.tag1Value)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.tag2Value, other.tag2Value)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.tag3Value, other.tag3Value)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.tag4Value, other.tag4Value)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    // For example, values "a", "b", "c", "d" (hashes 97 to 100) give ((97*31 + 98)*31 + 99)*31 +
    // 100 = 2987074.
    return ((this.tag1Value.hashCode() * 31 + this.tag2Value.hashCode()) * 31
        + this.tag3Value.hashCode()) * 31
        + this.tag4Value.hashCode();
  }

  public String toString() {
    return "TagValues(tag1Value="
        + this.tag1Value
        + ", tag2Value="
        + this.tag2Value
        + ", tag3Value="
        + this.tag3Value
        + ", tag4Value="
        + this.tag4Value
        + ")";
  }
}
