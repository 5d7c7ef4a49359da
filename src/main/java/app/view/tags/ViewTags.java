/*
 * Keeps per-view data in View tags under ids from TagIds, namely a lazily created TagHolder and a
 * Boolean flag, and disposes the holders of related views.
 */
package app.view.tags;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewTags {

  private static final int holderTagId = TagIds.holderTagRes;
  private static final int flagTagId = TagIds.flagTagRes;

  public static final void disposeAll(View $this$disposeAll) {
    Intrinsics.checkNotNullParameter($this$disposeAll, "<this>");

    Iterator iterator = ViewKt.getAllViews($this$disposeAll).iterator();

    while (iterator.hasNext()) {
      View v = (View) iterator.next();
      // getTagHolder creates a holder for any view that has none, so this loop also attaches a new
      // empty holder to such views.
      getTagHolder(v).dispose();
    }

  }

  public static final void disposeAllChildren(ViewGroup $this$disposeAllChildren) {
    Intrinsics.checkNotNullParameter($this$disposeAllChildren, "<this>");

    Iterator iterator = ViewGroupKt.getChildren($this$disposeAllChildren).iterator();

    while (iterator.hasNext()) {
      View view = (View) iterator.next();
      getTagHolder(view).dispose();
    }

  }

  private static final TagHolder getTagHolder(View $this$tagHolder) {
    // The first call stores a new holder under holderTagId, and later calls return that same
    // instance until the tag is replaced.
    TagHolder tagHolder = (TagHolder) $this$tagHolder.getTag(holderTagId);
    if (tagHolder == null) {
      tagHolder = new TagHolder();
      $this$tagHolder.setTag(holderTagId, tagHolder);
    }

    return tagHolder;
  }

  public static final void setTagFlag(View $this$tagFlag, boolean tag) {
    Intrinsics.checkNotNullParameter($this$tagFlag, "<this>");
    // Boolean.valueOf reuses the two shared Boolean instances, so no new object is made per call.
    $this$tagFlag.setTag(flagTagId, Boolean.valueOf(tag));
  }

}
