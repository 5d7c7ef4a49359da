/*
 * Immutable value holding four tag strings, any of which may be null. It provides field-by-field
 * equality, hashing and a readable string form.
 */
package app.tags;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTagValuesRequest {
  private final String tag1Value;
  private final String tag2Value;
  private final String tag3Value;
  private final String tag4Value;

  /**
   * No null checks are made here, unlike TagValues, so any of the four values may be absent.
   */
  public SaveTagValuesRequest(String tag1Value, String tag2Value, String tag3Value, String tag4Value) {
    this.tag1Value = tag1Value;
    this.tag2Value = tag2Value;
    this.tag3Value = tag3Value;
    this.tag4Value = tag4Value;
  }

  public final String getTag1Value() {
    return tag1Value;
  }

  public final String getTag2Value() {
    return tag2Value;
  }

  public final String getTag3Value() {
    return tag3Value;
  }

  public final String getTag4Value() {
    return tag4Value;
  }

  /**
   * Equal only to another SaveTagValuesRequest whose four values match pairwise, with two nulls
   * counting as equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof SaveTagValuesRequest)) {
      return false;
    }

    SaveTagValuesRequest other = (SaveTagValuesRequest) o;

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

  /**
   * Folds the hashes as ((h1*31 + h2)*31 + h3)*31 + h4, with null counted as 0. For example, all
   * four null gives 0; only tag4 set to "a" (hash 97) gives 97.
   */
  public int hashCode() {
    String tag1 = this.tag1Value;

    int hash = (tag1 == null ? 0 : tag1.hashCode()) * 31;

    String tag2 = this.tag2Value;
    hash = (hash + (tag2 == null ? 0 : tag2.hashCode())) * 31;

    String tag3 = this.tag3Value;
    hash = (hash + (tag3 == null ? 0 : tag3.hashCode())) * 31;

    String tag4 = this.tag4Value;
    hash += tag4 != null ? tag4.hashCode() : 0;

    return hash;
  }

  public String toString() {
    return "SaveTagValuesRequest(tag1Value="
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
