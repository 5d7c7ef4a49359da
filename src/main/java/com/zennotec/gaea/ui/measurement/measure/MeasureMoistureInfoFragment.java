package com.zennotec.gaea.ui.measurement.measure;

import app.databinding.WizardPageBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

import app.analytics2.ScreenTrackingKt;

import analytics.Analytics;

import u8.Intrinsics;

public final class MeasureMoistureInfoFragment extends InjectableMoistureInfoFragment {

  public Analytics analytics;

  // Goes back to the previous screen when the action button is tapped.
  private static final void onActionButtonClick(MeasureMoistureInfoFragment measureMoistureInfoFragment, View view) {
    Intrinsics.f(measureMoistureInfoFragment, "this$0");
    androidx.navigation.fragment.a_2.a(measureMoistureInfoFragment).Y();
  }

  @Override
  public void L0(Bundle bundle) {
    super.L0(bundle);
  }

  @Override
  public View P0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.f(layoutInflater, "inflater");
    WizardPageBinding binding = WizardPageBinding.inflate(layoutInflater, viewGroup, false);
    binding.L(this);
    binding.setResources(new WizardPageResources(2132017527, 2132017526, 2131230941));
    MeasureMoistureInfoFragment fragment = this;
    binding.actionButton.setOnClickListener(view -> onActionButtonClick(fragment, view));
    Intrinsics.e(binding, "apply(...)");
    return binding.v();
  }

  @Override
  public void g1() {
    super.g1();
    ScreenTrackingKt.trackScreen(this, "measure_moisture_info", getAnalytics());
  }

  public final Analytics getAnalytics() {
    Analytics analytics2 = this.analytics;
    if (analytics2 != null) {
      return analytics2;
    }
    Intrinsics.v("analytics");
    throw null;
  }
}
