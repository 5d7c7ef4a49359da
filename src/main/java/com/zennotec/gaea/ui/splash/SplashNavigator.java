package com.zennotec.gaea.ui.splash;

/** Runs once the splash is shown: goes on to the main screen, or to onboarding when it was never gone through. */
final class SplashNavigator implements Runnable {
    private final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateHome();
    }
}
