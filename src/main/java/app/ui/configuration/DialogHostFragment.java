package app.ui.configuration;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.Fragment;

public abstract class DialogHostFragment extends Fragment {
  private b_2 errorDialog;
  private b_2 cancelDialog;
  private b_2 infoDialog;

  public final b_2 getErrorDialog() {
    return this.errorDialog;
  }

  public final b_2 getCancelDialog() {
    return this.cancelDialog;
  }

  public final b_2 getInfoDialog() {
    return this.infoDialog;
  }

  public final void setErrorDialog(b_2 errorDialog) {
    this.errorDialog = errorDialog;
  }

  public final void setCancelDialog(b_2 cancelDialog) {
    this.cancelDialog = cancelDialog;
  }

  public final void setInfoDialog(b_2 infoDialog) {
    this.infoDialog = infoDialog;
  }
}
