/*
 * Builds the login screen from the shared authentication layout. The view model is bound to the
 * view's lifecycle, and two views of other screens are hidden. Two links are shown and wired to
 * navigation, and view model events go to an AuthNavigator for this fragment.
 */
package com.zennotec.gaea.ui.authentication.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthEvents;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

import app.databinding.AuthenticationBinding4;
import app.ui.auth.AuthNavigator;

/** The login screen: email and password; a user who logs in goes where AuthNavigator sends them. */
public final class LoginFragment extends HiltLoginFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, the view model survives configuration changes but not leaving
        // the screen.
        AuthenticationViewModel viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        AuthenticationBinding4 binding = AuthenticationBinding4.inflate(inflater, container, false);
        // The view's lifecycle owner is used so bindings stop when the view is destroyed, even if
        // the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // errorText and loginButton are this screen's links; forgot_password and confirm_password are the older activities'
        binding.getRoot().findViewById(R.id.forgot_password).setVisibility(View.GONE);
        binding.getRoot().findViewById(R.id.confirm_password).setVisibility(View.GONE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.loginButton.setVisibility(View.VISIBLE);
        // Here errorText opens the forgot-password screen.
        binding.errorText.setOnClickListener(v ->
                FragmentKt.findNavController(this).navigate(LoginFragmentDirections.Companion.actionToForgotPassword()));
        // loginButton navigates to registration; it does not submit the login.
        binding.loginButton.setOnClickListener(v ->
                FragmentKt.findNavController(this).navigate(LoginFragmentDirections.Companion.actionToRegister()));
        // Tying events to the view's lifecycle keeps them from reaching a destroyed view.
        AuthEvents.observe(viewModel, getViewLifecycleOwner(), new AuthNavigator(this));
        return binding.getRoot();
    }
}
