/*
 * Entry screen offering signup and login, each started for a result. A successful signup leads
 * straight into login. A successful login sends the user to the main screen if onboarding is done
 * and to onboarding otherwise, in a fresh task.
 */
package com.zennotec.gaea.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Button;

import javax.inject.Inject;

import butterknife.ButterKnife;
import dagger.android.AndroidInjection;

import com.zennotec.gaea.R;
import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.login.LoginActivity;
import com.zennotec.gaea.ui.login.SignupActivity;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;

public class WelcomeActivity extends AppCompatActivity {

    @Inject
    protected PreferenceStore session;

    protected Button _signupButton;
    protected Button _loginButton;

    private void bindClickListeners() {
        // Runs only after ButterKnife.bind has filled the button fields, since before that both
        // are null.
        _signupButton.setOnClickListener(new SignupClickListener(this));
        _loginButton.setOnClickListener(new LoginClickListener(this));
    }

    private void launchForResult(Class<?> cls, int requestCode) {
        Intent i = new Intent(this, cls);
        startActivityForResult(i, requestCode);
    }

    private boolean isOnboarded() {
        return session.hasCompletedOnboarding();
    }

    // Request code 1: login
    final void openLogin() {
        launchForResult(LoginActivity.class, 1);
    }

    // Request code 2: signup
    final void openSignup() {
        launchForResult(SignupActivity.class, 2);
    }

    private void navigateHome() {
        Class<?> next = isOnboarded() ? MainActivity.class : OnBoardingActivity.class;
        Intent i = new Intent(WelcomeActivity.this, next);
        // The flags reuse an existing task and clear screens above the target if it is already
        // running, and finish drops this screen from history.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the success result of the login and signup screens
        if (resultCode == 100) {
            // Example: signup returns 100 with request 2, so login opens. Login then returns 100
            // with request 1, and navigateHome runs.
            if (requestCode == 2) {
                openLogin();
            } else if (requestCode == 1) {
                navigateHome();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        bindClickListeners();
    }
}
