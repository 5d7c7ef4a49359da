package com.zennotec.gaea.ui.splash;

/** Runs once the splash is shown: a logged-in person goes on to the main screen (or to onboarding when it was never gone through),
 * anyone else to the welcome screen (log in or sign up). */
final class SplashNavigator implements Runnable {
    private final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.session.isLoggedIn()) {
            activity.navigateHome();
        } else {
            activity.navigateToWelcome();
        }
    }
}
