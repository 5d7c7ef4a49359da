/*
 * Reports an event to the user through a hosting fragment. showFeedback formats the event, its
 * data and gain into one string, then, depending on a feature flag, either opens the
 * observed-device picker dialog as a child of the fragment or shows a long toast.
 */
package com.zennotec.gaea.ui.status;

import com.zennotec.gaea.R;

import app.features.PulseFeatures;
import feedback.FeedbackTarget;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows feedback either in the device picker dialog or as a toast.
 */
public final class FeedbackHandler implements FeedbackTarget {

    private final Fragment fragment;
    private final PulseFeatures pulseFeatures;

    public FeedbackHandler(Fragment fragment, PulseFeatures pulseFeatures) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
        this.fragment = fragment;
        this.pulseFeatures = pulseFeatures;
    }

    @Override
    public void showFeedback(String event, String data, Integer gain, int defaultLabel) {
        // Only non-null data yields a formatted response; otherwise response stays null.
        String response = (data != null) ?
                fragment.getString(R.string.value_event_format, event, data, gain) :
                null;

        String message = (response != null) ?
                response : fragment.getString(defaultLabel);

        // The picker is handed response itself, so it gets null when data was null, while the
        // toast always gets a message, falling back to the default label.
        if (pulseFeatures.isEnableObservedPickerFragment()) {
            DialogFragment dialog = SwitchObservedDeviceFragment.Companion.newInstance(response);
            dialog.setCancelable(true);
            dialog.show(fragment.getChildFragmentManager(), "Picker");
        } else {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public FragmentActivity getActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // never returns null.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return activity;
    }

    @Override
    public void clearFeedback() {
        FeedbackTarget.DefaultImpls.clearFeedback(this);
    }
}
