package app.ui.configuration;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.b_2;
import androidx.appcompat.app.x_2;
import androidx.fragment.app.k_2;

import app.dialogs.OptionPickerDialog;
import app.dialogs.TextEntryDialogs;
import app.navigation.PopupNavigationEvent;
import app.requests.DisplayRangeNumberPopupRequest;
import app.requests.ErrorDialogRequest;
import app.requests.TextEntryRequest;

import com.zennotec.gaea.domain.device.entity.exception.ConfigurationErrorException;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationDialogPresenter implements PopupNavigationEvent {
  private final DialogHostFragment fragment;

  public ConfigurationDialogPresenter(DialogHostFragment fragment) {
    Intrinsics.f(fragment, "fragment");
    this.fragment = fragment;
  }

  private final void dismissDialogs() {
    x_2 cancelDialog = this.fragment.getCancelDialog();
    if (cancelDialog != null) {
      cancelDialog.dismiss();
    }

    x_2 errorDialog = this.fragment.getErrorDialog();
    if (errorDialog != null) {
      errorDialog.dismiss();
    }

    x_2 infoDialog = this.fragment.getInfoDialog();
    if (infoDialog != null) {
      infoDialog.dismiss();
    }

  }

  private final int indexOfOption(List options, float range) {
    return A8.h_2.b(options.indexOf(new RangeOption(range)), 0);
  }

  private final void navigateToPages(WizardPageResources[] items) {
    androidx.navigation.fragment.a_2.a(this.fragment).U(DeviceConfigurationDirections.Factory.actionToInfoPagerFragment(items));
  }

  private final void showOptionsDialog(DisplayRangeNumberPopupRequest request, int title, int description, int left) {
    (new OptionPickerDialog(this.fragment.J())).setTitle(title).setDescription(description).setLeftLabel(left).setOptions(request.getOptions()).setSelectedIndex(this.indexOfOption(request.getOptions(), request.getValue())).setOnOptionSelected(which -> onOptionSelected(request, which)).show();
  }

  private static final void ignoreClick(DialogInterface dialog, int which) {
  }

  private static final void onErrorDismiss(ErrorDialogRequest request, DialogInterface dialog, int which) {
    Intrinsics.f(request, "$request");
    request.getDismissAction().c();
  }

  private static final void onErrorRetry(ErrorDialogRequest request, DialogInterface dialog, int which) {
    Intrinsics.f(request, "$request");
    request.getRetryAction();
  }

  private static final void onSendingCancelConfirmed(t8.a_2 onSendingCancelled, DialogInterface dialog, int which) {
    Intrinsics.f(onSendingCancelled, "$onSendingCancelled");
    onSendingCancelled.c();
  }

  private static final void onOptionSelected(DisplayRangeNumberPopupRequest request, int which) {
    Intrinsics.f(request, "$request");
    request.getOnSelected().invoke(((RangeOption)request.getOptions().get(which)).getValue());
  }

  private static final void onTextEntered(TextEntryRequest request, String text) {
    Intrinsics.f(request, "$request");
    t8.l_2 callback = request.getOnTextEntered();
    Intrinsics.c(text);
    callback.invoke(text);
  }

  @Override
  public void showSendingDialog(t8.a_2 onSendingCancelled) {
    Intrinsics.f(onSendingCancelled, "onSendingCancelled");
    this.dismissDialogs();
    Context it = this.fragment.J();
    if (it != null) {
      Context context = it;
      b_2.a_2 builder = (new b_2.a_2(context)).s(2132017670).u(2131558454).d(false).k(2132017181, (dialog, which) -> onSendingCancelConfirmed(onSendingCancelled, dialog, which));
      this.fragment.setCancelDialog(builder.w());
    }
  }

  @Override
  public void showLowRangePicker(DisplayRangeNumberPopupRequest request) {
    Intrinsics.f(request, "request");
    this.showOptionsDialog(request, 2132017604, 2132017481, 2132017480);
  }

  @Override
  public void showInfoDialog() {
    this.dismissDialogs();
    Context it = this.fragment.J();
    if (it != null) {
      Context context = it;
      b_2.a_2 builder = (new b_2.a_2(context)).h(2132017672).o(2132017189, (dialog, which) -> ignoreClick(dialog, which));
      this.fragment.setInfoDialog(builder.w());
    }
  }

  @Override
  public k_2 getHostActivity() {
    k_2 activity = this.fragment.N1();
    Intrinsics.e(activity, "requireActivity(...)");
    return activity;
  }

  @Override
  public void navigateToHistory() {
    androidx.navigation.fragment.a_2.a(this.fragment).U(DeviceConfigurationDirections.Factory.actionWithFlags(true, false));
  }

  @Override
  public void showSetupGuide() {
    WizardPageResources[] pages = new WizardPageResources[]{
            new WizardPageResources(2132017651, 2132017650, 2131231037),
            new WizardPageResources(2132017653, 2132017652, 2131231034)
    };
    this.navigateToPages(pages);
  }

  @Override
  public void close() {
    PopupNavigationEvent.DefaultImpls.close(this);
  }

  @Override
  public void showTextEntryDialog(TextEntryRequest request) {
    Intrinsics.f(request, "request");
    Context it = this.fragment.J();
    if (it != null) {
      Context context = it;
      TextEntryDialogs.create(context, 2132017336, request.getInitialText(), text -> onTextEntered(request, text)).g();
    }
  }

  @Override
  public void showResetGuide() {
    WizardPageResources[] pages = new WizardPageResources[]{
            new WizardPageResources(2132017651, 2132017649, 2131231036),
            new WizardPageResources(2132017653, 2132017652, 2131231034)
    };
    this.navigateToPages(pages);
  }

  @Override
  public void showLowScalePicker(DisplayRangeNumberPopupRequest request) {
    Intrinsics.f(request, "request");
    this.showOptionsDialog(request, 2132017528, 2132017483, 2132017482);
  }

  @Override
  public void showErrorDialog(ErrorDialogRequest request, Throwable error) {
    Intrinsics.f(request, "request");
    Intrinsics.f(error, "error");
    this.dismissDialogs();
    Context it = this.fragment.J();
    if (it != null) {
      CharSequence message;
      if (error instanceof ConfigurationErrorException) {
        message = this.fragment.p0(2132017668);
      } else {
        message = this.fragment.p0(2132017673);
      }

      Intrinsics.c(message);
      Context context = it;
      b_2.a_2 builder = (new b_2.a_2(context)).s(2132017669).i(message).k(2132017181, (dialog, which) -> onErrorRetry(request, dialog, which))
              .o(2132017193, (dialog, which) -> onErrorDismiss(request, dialog, which));
      this.fragment.setErrorDialog(builder.w());
    }
  }

  @Override
  public void showHighScalePicker(DisplayRangeNumberPopupRequest request) {
    Intrinsics.f(request, "request");
    this.showOptionsDialog(request, 2132017528, 2132017516, 2132017515);
  }

  @Override
  public void showHighRangePicker(DisplayRangeNumberPopupRequest request) {
    Intrinsics.f(request, "request");
    this.showOptionsDialog(request, 2132017604, 2132017514, 2132017513);
  }
}
