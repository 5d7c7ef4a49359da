/*
 * Models where a tag's values come from. The base class stores an optional list, EmptyTagInput is
 * a shared instance with no values, and OptionList serves its own list of options. hasValues tells
 * whether a list exists, and joinValues renders that list as one comma-separated string, or null
 * when there is none.
 */
package app.tags;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TagInput {
  private final List values;

  public TagInput(List values, DefaultConstructorMarker marker) {
    this(values);
  }

  private TagInput(List values) {
    this.values = values;
  }

  /**
   * Goes through getValues, so OptionList counts as having values even though its base field is
   * null.
   */
  public final boolean hasValues() {
    return this.getValues() != null;
  }

  public List getValues() {
    return this.values;
  }

  public final String joinValues() {
    List list = this.getValues();
    if (list != null) {
      // Uses no length limit (-1) and no transform. For example, ["a", "b"] gives "a,b", which the
      // OptionList(String) constructor splits back into the same two options when no option
      // contains a comma.
      return CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null);
    } else {
      return null;
    }
  }

  // Bit 0 of mask set means the values argument was omitted.
  public TagInput(List values, int mask, DefaultConstructorMarker marker) {
    // For example, mask 1 with any list stores null; mask 0 stores the list as given.
    this((mask & 1) != 0 ? null : values, (DefaultConstructorMarker) null);
  }

  public static final class EmptyTagInput extends TagInput {
    public static final EmptyTagInput INSTANCE = new EmptyTagInput();

    private EmptyTagInput() {
      // Passes mask 1, so the stored list is null, hasValues returns false and joinValues returns
      // null.
      super(null, 1, null);
    }
  }

  public static final class OptionList extends TagInput {
    private final List options;

    public OptionList(List options) {
      // Leaves the base list null; getValues is overridden to return options instead, so a null
      // options list is rejected only after this call.
      super(null, 1, null);
      Intrinsics.checkNotNullParameter(options, "options");
      this.options = options;
    }

    public List getValues() {
      return this.options;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }

      if (!(o instanceof OptionList)) {
        return false;
      }

      OptionList other = (OptionList) o;

      if (!Intrinsics.areEqual(this.options, other.options)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      return this.options.hashCode();
    }

    public String toString() {
      return "OptionList(options=" + this.options + ")";
    }

    // Splits a comma-separated string into options; null gives an empty list.
    public OptionList(String joined) {
      this(joined == null ? CollectionsKt.emptyList() : kotlin.text.StringsKt.split(joined, new String[]{","}, false, 0));
    }
  }
}
