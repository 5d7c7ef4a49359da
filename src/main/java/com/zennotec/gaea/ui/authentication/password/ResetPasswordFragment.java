/*
 * Builds the reset-password screen's view. It takes the authentication view model scoped to this
 * fragment, inflates the binding, and hands the model to the layout. It then routes the model's
 * authentication events to a navigator built on this fragment.
 */
package com.zennotec.gaea.ui.authentication.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zennotec.gaea.ui.authentication.AuthEvents;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

import app.databinding.AuthenticationBinding3;
import app.ui.auth.AuthNavigator;

/** The reset-password screen: the email that the reset link goes to. */
public final class ResetPasswordFragment extends Hilt_ResetPasswordFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AuthenticationViewModel viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        AuthenticationBinding3 binding = AuthenticationBinding3.inflate(inflater, container, false);
        // Using the view's lifecycle rather than the fragment's stops the layout's live bindings
        // once the view is destroyed, even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        AuthEvents.observe(viewModel, getViewLifecycleOwner(), new AuthNavigator(this));
        return binding.getRoot();
    }
}
