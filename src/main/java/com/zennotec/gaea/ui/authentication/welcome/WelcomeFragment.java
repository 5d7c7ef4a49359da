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

import i8.Unit;
import u8.Intrinsics;

public final class WelcomeFragment extends Fragment {

    private final void goToLogin(){
        FragmentKt.a(this).U(WelcomeFragmentDirections.Companion.toLogin());
    }

    private final void goToSignUp(){
        FragmentKt.a(this).U(WelcomeFragmentDirections.Companion.toSignUp());
    }

    @Override
    public void L0(Bundle savedInstance) {
        super.L0(savedInstance);

        OnBackPressedDispatcher onBackPressedDispatcher = N1().c();
        Intrinsics.e(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        OnBackPressedDispatcherKt.b(onBackPressedDispatcher, this, false, (OnBackPressedCallback addCallback) -> {
            WelcomeFragment.this.N1().g0();
            return Unit.a;
        }, 2, (Object) null);
    }

    @Override
    public View P0(LayoutInflater inflater, ViewGroup group, Bundle bundle){
        Intrinsics.f(inflater, "inflater");
        DialogButtonsBinding binding = DialogButtonsBinding.inflate(inflater, group, false);
        Intrinsics.e(binding, "inflate(...)");

        binding.positiveButton.setOnClickListener((View v) -> {
            this.goToLogin();
        });

        binding.negativeButton.setOnClickListener((View v) -> {
            this.goToSignUp();
        });

        View root = binding.v();
        Intrinsics.e(root, "getRoot(...)");

        return root;
    }
}
