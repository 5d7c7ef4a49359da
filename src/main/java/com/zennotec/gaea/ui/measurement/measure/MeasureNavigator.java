/*
 * Carries out MeasureNavigation for one fragment. Navigation methods look up that fragment's
 * NavController and navigate with directions from MeasureActions. Feedback appears as toasts, a
 * plain alert dialog for errors, or a Material confirmation dialog for deletions, each built on
 * the fragment's context. Most methods need the fragment to be attached, because
 * findNavController, requireActivity and requireContext throw otherwise.
 */
package com.zennotec.gaea.ui.measurement.measure;

import navigation.MeasureNavigation;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennotec.gaea.domain.device.entity.exception.NoDeviceException;
import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import androidx.navigation.NavDirections;

import request.ConfirmationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureNavigator implements MeasureNavigation {
  private final Fragment fragment;

  public MeasureNavigator(Fragment fragment) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.fragment = fragment;
  }

  /**
   * Positive-button handler: runs the request's onConfirm callback and ignores the dialog and
   * button arguments.
   */
  private static final void confirmRequest(ConfirmationRequest request, DialogInterface dialogInterface, int i) {
    Intrinsics.checkNotNullParameter(request, "$request");
    request.getOnConfirm().invoke();
  }

  /**
   * Negative-button handler; it does nothing because alert dialog buttons already close the
   * dialog.
   */
  private static final void doNothing(DialogInterface dialogInterface, int i) {
  }

  @Override
  public void navigateToNote(long id) {
    // The note ID goes in the first NoteArgs slot with null in the second;
    // navigateToMeasurementNote uses the opposite slot.
    NavDirections directions = MeasureActions.Companion.toNoteDetail(new NoteArgs(Long.valueOf(id), null));
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(directions);
  }

  @Override
  public FragmentActivity requireActivity() {
    FragmentActivity activity = this.fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    return activity;
  }

  @Override
  public void showDeleteConfirmation(ConfirmationRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.fragment.getContext()).setMessage(2132017302).setNegativeButton(2132017181, (dialog, which) -> doNothing(dialog, which)).setPositiveButton(2132017182, (dialog, which) -> confirmRequest(request, dialog, which)).show();
  }

  @Override
  public void navigateToHome() {
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(MeasureActions.Companion.toHome());
  }

  @Override
  public void dismissDialog() {
    // Uses the default behaviour defined on the MeasureNavigation interface instead of its own.
    MeasureNavigation.DefaultImpls.dismissDialog(this);
  }

  @Override
  public void showErrorMessage() {
    util.ToastHelper.show(this.fragment.getContext(), this.fragment.getString(2132017318));
  }

  @Override
  public void navigateToMoistureInfo() {
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(MeasureActions.Companion.toMoistureInfo());
  }

  @Override
  public void navigateToNutrientInfo() {
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(MeasureActions.Companion.toNutrientInfo());
  }

  @Override
  public void showToast() {
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.fragment.getContext(), 2132017499, 0).show();
  }

  @Override
  public void navigateToConfirmation() {
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(MeasureActions.Companion.toConfirmation());
  }

  @Override
  public void showError(Throwable th) {
    // NoDeviceException gets its own message; any other throwable, including null, gets the
    // generic one; requireContext throws if the fragment is detached.
    new AlertDialog.Builder(this.fragment.requireContext()).setMessage(th instanceof NoDeviceException ? 2132017500 : 2132017498).show();
  }

  @Override
  public void navigateToMeasurementNote(long id) {
    // The measurement ID goes in the second NoteArgs slot with null in the first, the reverse of
    // navigateToNote.
    NavDirections directions = MeasureActions.Companion.toNoteDetail(new NoteArgs(null, Long.valueOf(id)));
    androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(directions);
  }
}
