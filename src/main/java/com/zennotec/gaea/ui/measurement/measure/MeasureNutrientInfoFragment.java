/*
 * Shows a nutrient info page using the shared wizard page layout, and its action button returns to
 * the previous screen. The analytics field is assigned by injection in
 * InjectableNutrientInfoFragment during attach. Every resume records a screen view named
 * "measure_nutrient_info".
 */
package com.zennotec.gaea.ui.measurement.measure;

import app.databinding.WizardPageBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

import app.analytics2.ScreenTrackingKt;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class MeasureNutrientInfoFragment extends InjectableNutrientInfoFragment {

  /**
   * Public and non-final so the injector can set it; it remains null until injection runs in
   * onAttach.
   */
  public Analytics analytics;

  // Goes back to the previous screen when the action button is tapped.
  private static final void onActionButtonClick(MeasureNutrientInfoFragment measureNutrientInfoFragment, View view) {
    Intrinsics.checkNotNullParameter(measureNutrientInfoFragment, "this$0");
    // navigateUp pops this page and returns to whichever screen opened it.
    androidx.navigation.fragment.FragmentKt.findNavController(measureNutrientInfoFragment).navigateUp();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // attachToParent is false since the fragment framework attaches the returned root to the
    // container.
    WizardPageBinding binding = WizardPageBinding.inflate(layoutInflater, viewGroup, false);
    // With the fragment as lifecycle owner, the binding's observed data is tied to this fragment's
    // lifecycle.
    binding.setLifecycleOwner(this);
    binding.setResources(new WizardPageResources(2132017606, 2132017605, 2131230942));
    MeasureNutrientInfoFragment fragment = this;
    binding.actionButton.setOnClickListener(view -> onActionButtonClick(fragment, view));
    Intrinsics.checkNotNullExpressionValue(binding, "apply(...)");
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Called on every resume, so returning from another screen logs the view again.
    ScreenTrackingKt.trackScreen(this, "measure_nutrient_info", getAnalytics());
  }

  public final Analytics getAnalytics() {
    Analytics analytics2 = this.analytics;
    if (analytics2 != null) {
      return analytics2;
    }
    // Reached only if injection never set the field; it throws
    // UninitializedPropertyAccessException, so the next line never runs.
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    throw null;
  }
}
