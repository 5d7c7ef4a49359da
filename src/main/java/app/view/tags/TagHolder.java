/*
 * Per-view holder that ViewTags creates lazily and keeps as a View tag, and whose dispose ViewTags
 * calls for each view it visits.
 */
package app.view.tags;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

final class TagHolder {
  private final ArrayList disposables = new ArrayList<>();

  public TagHolder() {
  }

  public final void dispose() {
    // Nothing is ever added to disposables, so this branch is never taken.
    int i = CollectionsKt.getLastIndex(this.disposables);
    if (-1 < i) {
      this.disposables.get(i);
      throw null;
    }
  }
}
