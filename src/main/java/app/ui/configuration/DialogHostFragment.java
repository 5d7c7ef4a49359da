/*
 * Fragment base that keeps references to up to three alert dialogs, for errors, cancellation and
 * info. A presenter sets them and later dismisses them.
 */
package app.ui.configuration;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public abstract class DialogHostFragment extends Fragment {
  /**
   * Each reference is replaced only by its setter and never cleared in this class, so it may point
   * at a dialog that is already closed.
   */
  private AlertDialog errorDialog;
  private AlertDialog cancelDialog;
  private AlertDialog infoDialog;

  public final AlertDialog getErrorDialog() {
    return this.errorDialog;
  }

  public final AlertDialog getCancelDialog() {
    return this.cancelDialog;
  }

  public final AlertDialog getInfoDialog() {
    return this.infoDialog;
  }

  public final void setErrorDialog(AlertDialog errorDialog) {
    this.errorDialog = errorDialog;
  }

  public final void setCancelDialog(AlertDialog cancelDialog) {
    this.cancelDialog = cancelDialog;
  }

  public final void setInfoDialog(AlertDialog infoDialog) {
    this.infoDialog = infoDialog;
  }
}
