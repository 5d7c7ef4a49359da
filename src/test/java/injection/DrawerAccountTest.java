/*
 * Runs one end-to-end session through the real application component against an AccountServer
 * started in-process at the app's configured base URL. It registers and logs in through the
 * component's use cases and seeds the signed-in user's state. It then drives MainActivity's
 * drawer, bottom bar and login screens only through view clicks. After a click, each step waits
 * with await, which polls and drains the main looper, because server answers arrive as work posted
 * to the main thread. The steps depend on order: logout must finish before the welcome screen
 * appears, and the password reset and the second login reuse the same email and NavController.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.authentication.welcome.WelcomeFragment;
import com.zennotec.gaea.ui.feedback.FeedbackActivity;
import com.zennotec.gaea.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import account.LoginRequest;
import account.RegistrationRequest;
import io.reactivex.schedulers.Schedulers;
import model.User;
import server.AccountServer;

/**
 * The drawer of the main screen: feedback (blank text refused) reaches the server and is thanked for, and log out ends
 * the session there; the login screens then reset a password and log in again (a wrong password refused). The bottom
 * bar's Measurements opens the measure screen from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAccountTest {
    /**
     * Static so that the class-level stopServer can reach it; it is assigned inside the single
     * test, not in a static set-up.
     */
    private static AccountServer server;

    static {
        System.setProperty("java.vm.name", "Dalvik"); // as on a phone: Retrofit answers on the main thread
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls the condition up to 250 times, sleeping 20 ms and then running all queued main-looper
     * tasks each time, so it waits about 5 seconds at most; a condition that is already true
     * returns without sleeping, and one still false at the end fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void feedbackFromTheDrawerReachesTheServerAndLogOutEndsTheSessionUntilLoggedInAgain() throws Exception {
        // The app's requests reach this server because it listens on the app's own base_url
        // string.
        server = AccountServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Replaces the analytics sink with a no-op, so events tracked during the test go nowhere.
        component.analytics = event -> { };
        // A fresh UUID makes the address unique on each run, so sign-up never meets an existing
        // account.
        String email = "grower-" + UUID.randomUUID() + "@example.com";
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();
        // Login fills pulseUserRepository with the user id, which the settings file name below
        // depends on.
        component.loginUseCase().login(new LoginRequest(email, "s3cret-pass")).subscribeOn(Schedulers.io()).blockingGet();
        // Records a Pulse device address in the signed-in user's settings file; the file name ends
        // with the user id, so this must come after login.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zennotec.gaea.user.settings"
                + component.pulseUserRepository().getUserId(), Context.MODE_PRIVATE).edit().putString(DeviceType.Pulse.toString(), "C0:FF:EE:00:00:01").commit();
        ((User) component.pulseUserRepository().observeState().blockingGet()).setOnboarded(true);
        // The seeded device and onboarded flag are in place before setup runs, so MainActivity's
        // setup already sees them.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)).getNavController();
        BottomNavigationView bottom = main.findViewById(R.id.bottom_nav_view);
        // Selecting history first and then the measurements item is the path under test, and it
        // must land on new_measurementsFragment.
        bottom.setSelectedItemId(R.id.nav_history);
        bottom.setSelectedItemId(R.id.device_command_graph);
        assertEquals(R.id.new_measurementsFragment, nav.getCurrentDestination().getId());

        // This drawer item starts FeedbackActivity instead of navigating inside MainActivity; the
        // started intent is captured and replayed to build that activity.
        drawer.getMenu().performIdentifierAction(R.id.reportIssueFragment, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        EditText field = feedback.findViewById(R.id.inputField);
        // The field is still empty on this first click, which must only set an error on the field.
        feedback.findViewById(R.id.actionButton).performClick();
        assertTrue(field.getError() != null);
        field.setText("The sensor reads well");
        feedback.findViewById(R.id.actionButton).performClick();
        // The activity finishes once the server has accepted the message, so the server's first
        // stored feedback can be read afterwards.
        await(feedback::isFinishing);
        assertEquals("The sensor reads well", server.feedback().get(0).get("message").getAsString());
        // Feeding RESULT_OK back to MainActivity for the same intent makes it show the success
        // toast checked next.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(main.getString(R.string.feedback_send_success), ShadowToast.getTextOfLatestToast());

        // Logout completes asynchronously, so the cleared local user id is polled for before the
        // server is asked how many refresh tokens remain live.
        drawer.getMenu().performIdentifierAction(R.id.logout_dest, 0);
        await(() -> component.pulseUserRepository().getUserId() == null);
        assertEquals(0, server.liveRefreshTokens(email));
        // After logout, the nav host's primary fragment must become the welcome screen, the bottom
        // bar must be hidden and nothing may sit on the back stack before it.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof WelcomeFragment);
        assertEquals(View.GONE, bottom.getVisibility());
        assertNull(nav.getPreviousBackStackEntry());

        // These clicks walk from the welcome screen to the password reset form; each is followed
        // by a looper drain so that navigation completes before the next view lookup.
        main.findViewById(R.id.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.errorText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.inputText)).setText(email);
        main.findViewById(R.id.loginButton).performClick();
        // The dialog appearing shows the reset request has returned, and the server must have
        // counted exactly one reset for the account.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.account(email).passwordResets);
        // Dismissing the dialog must leave navigation on loginFragment, where the credentials form
        // is filled in.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((EditText) main.findViewById(R.id.email)).setText(email);
        ((EditText) main.findViewById(R.id.password)).setText("wrong-pass");
        // A wrong password must produce a password error while the user stays signed out.
        main.findViewById(R.id.submit_button).performClick();
        // The login fragment is captured so that AuthenticationViewModel is fetched from that
        // fragment's own ViewModelStore.
        Fragment login = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> new ViewModelProvider(login).get(AuthenticationViewModel.class).getPasswordError().getValue() != null);
        assertNull(component.pulseUserRepository().getUserId());
        ((EditText) main.findViewById(R.id.password)).setText("s3cret-pass");
        // Resubmitting with the right password must navigate back to the measurements screen.
        main.findViewById(R.id.submit_button).performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.new_measurementsFragment);
        // The local user id must equal the server's account id; Long.valueOf makes both sides
        // boxed Longs for assertEquals.
        assertEquals(Long.valueOf(server.account(email).id), component.pulseUserRepository().getUserId());
    }
}
