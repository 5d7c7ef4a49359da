/*
 * Builds the sign-up screen's view by pairing a fragment-scoped authentication view model with the
 * inflated layout binding. The model's authentication events are forwarded to a navigator that
 * acts on this fragment.
 */
package com.zennotec.gaea.ui.authentication.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.zennotec.gaea.ui.authentication.AuthEvents;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

import app.databinding.AuthenticationBindingBase;
import app.ui.auth.AuthNavigator;

/** The sign-up screen: email, password and its confirmation; a new account is confirmed in a dialog. */
public final class SignUpFragment extends Hilt_SignUpFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AuthenticationViewModel viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        AuthenticationBindingBase binding = AuthenticationBindingBase.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Observing with the view lifecycle owner ends event delivery, and so any navigation, once
        // this fragment's view has been destroyed.
        AuthEvents.observe(viewModel, getViewLifecycleOwner(), new AuthNavigator(this));
        return binding.getRoot();
    }
}
