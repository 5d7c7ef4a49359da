/*
 * Shows two buttons that lead to login or sign up, and makes Back close the host activity rather
 * than leave through navigation. Both destinations are reached through the actions in
 * WelcomeFragmentDirections.
 */
package com.zennotec.gaea.ui.authentication.welcome;

import app.databinding.DialogButtonsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeFragment extends Fragment {

    private final void goToLogin(){
        FragmentKt.findNavController(this).navigate(WelcomeFragmentDirections.Companion.toLogin());
    }

    private final void goToSignUp(){
        FragmentKt.findNavController(this).navigate(WelcomeFragmentDirections.Companion.toSignUp());
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is started Back finishes the activity, running any exit transition first.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, (OnBackPressedCallback addCallback) -> {
            WelcomeFragment.this.requireActivity().supportFinishAfterTransition();
            return Unit.INSTANCE;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        DialogButtonsBinding binding = DialogButtonsBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // The positive button opens login and the negative button opens sign up.
        binding.positiveButton.setOnClickListener((View v) -> {
            this.goToLogin();
        });

        binding.negativeButton.setOnClickListener((View v) -> {
            this.goToSignUp();
        });

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }
}
