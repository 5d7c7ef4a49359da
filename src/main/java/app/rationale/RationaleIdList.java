/*
 * An activity result action holding a list of integer IDs. A null list is rejected at
 * construction, and getIds returns the same list that was passed in.
 */
package app.rationale;

import app.navigation.ActivityResultAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RationaleIdList implements ActivityResultAction {
  private final List ids;

  public RationaleIdList(List issueRationaleIDs) {
    Intrinsics.checkNotNullParameter(issueRationaleIDs, "issueRationaleIDs");
    this.ids = issueRationaleIDs;
  }

  public final List<Integer> getIds() {
    return ids;
  }
}
