/*
 * Turns popup navigation events from the configuration flow into dialogs and navigation on a host
 * fragment. The cancel, error and info alerts are built from the fragment's context and stored
 * back on the fragment. Each of those three show methods first dismisses all stored dialogs, so
 * earlier ones don't pile up. The range popups share one number-picker path that preselects the
 * current value, and the page events navigate to an info pager with fixed page resources. User
 * choices return through the callbacks carried in each request object.
 */
package app.ui.configuration;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.dialog.InputDialog;
import app.dialog.NumberPickerDialog;
import navigation.PopupNavigationEvent;
import options.ConfigurationOption;
import popup.DisplayRangeNumberPopupRequest;
import request.RetryRequest;
import request.RenameRequest;

import com.zennotec.gaea.domain.device.entity.exception.ConfigurationErrorException;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationDialogPresenter implements PopupNavigationEvent {
  /**
   * Host that holds the stored dialog references and supplies both the context and the nav
   * controller.
   */
  private final DialogHostFragment fragment;

  public ConfigurationDialogPresenter(DialogHostFragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
  }

  /**
   * Dismisses each stored dialog that is non-null. The references are not cleared here; a later
   * show method replaces only its own field.
   */
  private final void dismissDialogs() {
    AppCompatDialog cancelDialog = this.fragment.getCancelDialog();
    if (cancelDialog != null) {
      cancelDialog.dismiss();
    }

    AppCompatDialog errorDialog = this.fragment.getErrorDialog();
    if (errorDialog != null) {
      errorDialog.dismiss();
    }

    AppCompatDialog infoDialog = this.fragment.getInfoDialog();
    if (infoDialog != null) {
      infoDialog.dismiss();
    }

  }

  private final int indexOfOption(List options, float range) {
    // Finds the first option whose value equals range exactly; if none matches, indexOfFirst gives
    // -1, which is raised to 0. For example, values [1.0, 2.5, 5.0] with range 2.5 give 1, and
    // range 3.0 gives 0.
    return kotlin.ranges.RangesKt.coerceAtLeast(CollectionsKt.indexOfFirst(options, option -> ((ConfigurationOption) option).getValue() == range), 0);
  }

  private final void navigateToPages(WizardPageResources[] items) {
    // Always targets the info pager action, passing the pages as its argument.
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(DeviceConfigurationDirections.Factory.actionToInfoPagerFragment(items));
  }

  /**
   * Builds a number picker over the request's options using the given title and message resources,
   * preselects the current value, and forwards the picked index to onOptionSelected. This dialog
   * is not stored on the fragment, so dismissDialogs does not close it.
   */
  private final void showOptionsDialog(DisplayRangeNumberPopupRequest request, int title, int description, int left) {
    (new NumberPickerDialog(this.fragment.getContext())).setMessageRes(left).setTitle(title).setMessageId(description).setItems(request.getOptions()).setSelectedIndex(this.indexOfOption(request.getOptions(), request.getValue())).setOnItemSelectedListener(which -> onOptionSelected(request, which)).show3();
  }

  /**
   * Does nothing, so a click only triggers the button's default close.
   */
  private static final void ignoreClick(DialogInterface dialog, int which) {
  }

  /**
   * Negative button of the retry dialog: runs the request's cancel callback.
   */
  private static final void onErrorDismiss(RetryRequest request, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(request, "$request");
    request.getOnCancel().invoke();
  }

  /**
   * Positive button of the retry dialog: runs the request's retry callback.
   */
  private static final void onErrorRetry(RetryRequest request, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(request, "$request");
    request.getOnRetry().invoke();
  }

  private static final void onSendingCancelConfirmed(kotlin.jvm.functions.Function0 onSendingCancelled, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(onSendingCancelled, "$onSendingCancelled");
    onSendingCancelled.invoke();
  }

  private static final void onOptionSelected(DisplayRangeNumberPopupRequest request, int which) {
    Intrinsics.checkNotNullParameter(request, "$request");
    // Maps the picked index back to its option and passes that option's float value, so the index
    // must fall within the options list the picker was given.
    request.getOnSelected().invoke(((ConfigurationOption)request.getOptions().get(which)).getValue());
  }

  private static final void onTextEntered(RenameRequest request, String text) {
    Intrinsics.checkNotNullParameter(request, "$request");
    kotlin.jvm.functions.Function1 callback = request.getOnRenamed();
    // Throws if the dialog delivers null text; otherwise the text goes to onRenamed.
    Intrinsics.checkNotNull(text);
    callback.invoke(text);
  }

  @Override
  public void showCancelled(kotlin.jvm.functions.Function0 onSendingCancelled) {
    Intrinsics.checkNotNullParameter(onSendingCancelled, "onSendingCancelled");
    this.dismissDialogs();
    Context it = this.fragment.getContext();
    // With no context nothing is shown, though the stored dialogs were already dismissed above.
    if (it != null) {
      Context context = it;
      // Not cancelable, so back presses and outside taps don't close it. Apart from
      // dismissDialogs, only the negative button does, and it runs onSendingCancelled.
      AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setTitle(2132017670).setView(2131558454).setCancelable(false).setNegativeButton(2132017181, (dialog, which) -> onSendingCancelConfirmed(onSendingCancelled, dialog, which));
      this.fragment.setCancelDialog(builder.show());
    }
  }

  @Override
  public void showMoistureRangeMinimumPopup(DisplayRangeNumberPopupRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // The moisture minimum and maximum popups share the title resource and differ only in their
    // two message resources.
    this.showOptionsDialog(request, 2132017604, 2132017481, 2132017480);
  }

  @Override
  public void reset() {
    this.dismissDialogs();
    Context it = this.fragment.getContext();
    if (it != null) {
      Context context = it;
      // Info dialog with one button whose listener does nothing beyond the default close.
      AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setMessage(2132017672).setPositiveButton(2132017189, (dialog, which) -> ignoreClick(dialog, which));
      this.fragment.setInfoDialog(builder.show());
    }
  }

  public FragmentActivity getHostActivity() {
    // requireActivity throws when the fragment has no activity, so a null is never returned.
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    return activity;
  }

  public void showEmpty() {
    // Opens media selection with fromOptions true and fromCalibration false.
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(DeviceConfigurationDirections.Factory.actionWithFlags(true, false));
  }

  @Override
  public void hideError() {
    // Two info pages. The second matches the one in dismissDialog, and the first differs only in
    // its second and third resources.
    WizardPageResources[] pages = new WizardPageResources[]{
            new WizardPageResources(2132017651, 2132017650, 2131231037),
            new WizardPageResources(2132017653, 2132017652, 2131231034)
    };
    this.navigateToPages(pages);
  }

  public void close() {
    // Only closes the stored dialogs; no navigation happens.
    this.dismissDialogs();
  }

  @Override
  public void showRename(RenameRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    Context it = this.fragment.getContext();
    if (it != null) {
      Context context = it;
      // Prefills the current name. Nothing is dismissed before it opens, and the dialog is not
      // stored.
      InputDialog.create(context, 2132017336, request.getCurrentName(), text -> onTextEntered(request, text)).show();
    }
  }

  @Override
  public void dismissDialog() {
    WizardPageResources[] pages = new WizardPageResources[]{
            new WizardPageResources(2132017651, 2132017649, 2131231036),
            new WizardPageResources(2132017653, 2132017652, 2131231034)
    };
    this.navigateToPages(pages);
  }

  @Override
  public void showNutrientRangeMinimumPopup(DisplayRangeNumberPopupRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    // The nutrient minimum and maximum popups share a title resource and differ in their message
    // resources.
    this.showOptionsDialog(request, 2132017528, 2132017483, 2132017482);
  }

  @Override
  public void showRetry(RetryRequest request, Throwable error) {
    Intrinsics.checkNotNullParameter(request, "request");
    Intrinsics.checkNotNullParameter(error, "error");
    this.dismissDialogs();
    Context it = this.fragment.getContext();
    if (it != null) {
      CharSequence message;
      // A ConfigurationErrorException selects its own message; any other Throwable gets the second
      // message.
      if (error instanceof ConfigurationErrorException) {
        message = this.fragment.getText(2132017668);
      } else {
        message = this.fragment.getText(2132017673);
      }

      Intrinsics.checkNotNull(message);
      Context context = it;
      // Unlike the cancel dialog, this one stays cancelable, so closing it with back runs neither
      // onCancel nor onRetry.
      AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setTitle(2132017669).setMessage(message).setNegativeButton(2132017181, (dialog, which) -> onErrorDismiss(request, dialog, which))
              .setPositiveButton(2132017193, (dialog, which) -> onErrorRetry(request, dialog, which));
      // Stored so that the next dismissDialogs call can close it.
      this.fragment.setErrorDialog(builder.show());
    }
  }

  @Override
  public void showNutrientRangeMaximumPopup(DisplayRangeNumberPopupRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    this.showOptionsDialog(request, 2132017528, 2132017516, 2132017515);
  }

  @Override
  public void showMoistureRangeMaximumPopup(DisplayRangeNumberPopupRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    this.showOptionsDialog(request, 2132017604, 2132017514, 2132017513);
  }
}
