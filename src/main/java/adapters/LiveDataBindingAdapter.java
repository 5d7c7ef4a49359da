/*
 * Reads the LiveData's current value once and does not observe it. That value becomes a freshly
 * inflated page that the flipper animates to.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.lifecycle.LiveData;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

import databinding.PairStateViewBindingImpl;

/** Binding adapter: a flipper shows the current wizard page (layout pair_state_view), flipping to each new one. */
public final class LiveDataBindingAdapter {
    private LiveDataBindingAdapter() {
    }

    public static void setLiveData(ViewFlipper flipper, LiveData<WizardPageResources> pages) {
        WizardPageResources page = pages == null ? null : pages.getValue();
        if (page == null) {
            return;
        }
        // The page is inflated without attaching, so addView below is its only attach. Its
        // bindings run at once, so it is filled before it shows.
        View view = LayoutInflater.from(flipper.getContext()).inflate(R.layout.pair_state_view, flipper, false);
        PairStateViewBindingImpl binding = new PairStateViewBindingImpl(null, view);
        binding.setState(page);
        binding.executePendingBindings();
        flipper.addView(view);
        flipper.showNext();
        // Drops the older pages, keeping only the newest.
        while (flipper.getChildCount() > 1) {
            flipper.removeViewAt(0);
        }
    }
}
