package com.zennotec.gaea.ui.measurement.measure;

import navigation.MeasureNavigation;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennotec.gaea.domain.device.entity.exception.NoDeviceException;
import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import e0.j_2;

import request.ConfirmationRequest;

import u8.Intrinsics;

public final class MeasureNavigator implements MeasureNavigation {
  private final Fragment fragment;

  public MeasureNavigator(Fragment fragment) {
    Intrinsics.f(fragment, "fragment");
    this.fragment = fragment;
  }

  private static final void confirmRequest(ConfirmationRequest request, DialogInterface dialogInterface, int i) {
    Intrinsics.f(request, "$request");
    request.getOnConfirm().invoke();
  }

  private static final void doNothing(DialogInterface dialogInterface, int i) {
  }

  @Override
  public void navigateToNote(long id) {
    j_2 directions = MeasureActions.Companion.toNoteDetail(new NoteArgs(Long.valueOf(id), null, 2, null));
    androidx.navigation.fragment.a_2.a(this.fragment).U(directions);
  }

  @Override
  public FragmentActivity requireActivity() {
    FragmentActivity activity = this.fragment.N1();
    Intrinsics.e(activity, "requireActivity(...)");
    return activity;
  }

  @Override
  public void showDeleteConfirmation(ConfirmationRequest request) {
    Intrinsics.f(request, "request");
    new y3.b_2(this.fragment.J()).a(2132017302).d(2132017181, (dialog, which) -> doNothing(dialog, which)).e(2132017182, (dialog, which) -> confirmRequest(request, dialog, which)).g();
  }

  @Override
  public void navigateToHome() {
    androidx.navigation.fragment.a_2.a(this.fragment).U(MeasureActions.Companion.toHome());
  }

  @Override
  public void dismissDialog() {
    MeasureNavigation.DefaultImpls.dismissDialog(this);
  }

  @Override
  public void showErrorMessage() {
    p3.d_2.d(this.fragment.J(), this.fragment.k0(2132017318));
  }

  @Override
  public void navigateToMoistureInfo() {
    androidx.navigation.fragment.a_2.a(this.fragment).U(MeasureActions.Companion.toMoistureInfo());
  }

  @Override
  public void showToast() {
    Toast.makeText(this.fragment.J(), 2132017499, 0).show();
  }

  @Override
  public void navigateToConfirmation() {
    androidx.navigation.fragment.a_2.a(this.fragment).U(MeasureActions.Companion.toConfirmation());
  }

  @Override
  public void showError(Throwable th) {
    new AlertDialog.Builder(this.fragment.P1()).h(th instanceof NoDeviceException ? 2132017500 : 2132017498).w();
  }

  @Override
  public void navigateToMeasurementNote(long id) {
    j_2 directions = MeasureActions.Companion.toNoteDetail(new NoteArgs(null, Long.valueOf(id), 1, null));
    androidx.navigation.fragment.a_2.a(this.fragment).U(directions);
  }
}
