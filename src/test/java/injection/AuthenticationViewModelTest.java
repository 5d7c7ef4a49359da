/*
 * Drives the authentication view model through sign-up, login, password reset and input checks
 * against a locally started account server, and checks what reaches the screen. setUp starts the
 * server once for the class, takes the application component, silences analytics, builds the view
 * model from the view model component's map and observes its state. Each state event's handler is
 * applied to `target`, which is the recording screen unless a test puts an AuthNavigator there. A
 * test calls one view model action, waits in await until the expected calls or error value show
 * up, then checks the recorded calls, the server's account and the component's stores.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import account.RegistrationRequest;
import app.ui.auth.AuthNavigator;
import app.ui.auth.AuthView;
import model.User;
import navigation.NavigationEventHandler;
import server.AccountServer;

/** Sign-up, login and password reset through AuthenticationViewModel, as the component creates it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationViewModelTest {
    /**
     * Static, so one server serves every test of the class: setUp starts it only while it is null,
     * and stopServer stops it after the last test.
     */
    private static AccountServer server;
    private ApplicationComponent component;
    private AuthenticationViewModel viewModel;
    /**
     * Names of the screen calls in the order they arrive; tests compare the whole list, so both
     * the order and the count matter.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * Set only by navigateAfterLogin, so it stays null until a login has navigated.
     */
    private User loggedIn;
    /**
     * JUnit builds a new instance for each test, so each test gets its own address. On the shared
     * server an earlier test's account would otherwise make a later sign-up fail as taken.
     */
    private final String email = "grower-" + UUID.randomUUID() + "@example.com";

    /** The screen's side: records what the view model's events ask of it. */
    private final AuthView screen = new AuthView() {
        @Override public void navigateAfterLogin(User user) { loggedIn = user; shown.add("navigateAfterLogin"); }
        @Override public void showConfirmDialog() { shown.add("confirm"); }
        @Override public void showMessage(int messageResId) { shown.add("message " + messageResId); }
        @Override public void showRetryDialog() { shown.add("retry"); }
        @Override public FragmentActivity getHostActivity() { return null; }
        @Override public void clear() { shown.add("clear"); }
        // Neither recorded nor acted on, so a close never appears in `shown`.
        @Override public void close() { }
    };

    @AfterClass
    public static void stopServer() {
        // Stays null if no setUp ran or if the server failed to start.
        if (server != null) {
            server.stop();
        }
    }

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            // Uses the app's own base URL resource, so the app's network calls go to this server.
            server = AccountServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        }
        component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // A lambda that drops every analytics event.
        component.analytics = event -> { };
        // Builds the view model the way Hilt does, from the map keyed by class name, with an empty
        // SavedStateHandle so that no field values carry over.
        viewModel = (AuthenticationViewModel) new ViewModelComponent(component, new SavedStateHandle()).getHiltViewModelMap()
                .get(AuthenticationViewModel.class.getName()).get();
        // observeForever needs no lifecycle owner. Whatever consume() returns goes to apply, which
        // skips null.
        viewModel.getState().observeForever(event -> apply(event.consume()));
    }

    /**
     * aNewUserWhoLogsInIsSentToTheOnboarding replaces this with an AuthNavigator, so the same
     * events drive real navigation.
     */
    private AuthView target = screen;

    @SuppressWarnings("unchecked")
    private void apply(Object handler) {
        if (handler != null) {
            ((NavigationEventHandler<AuthView>) handler).applyTo(target);
        }
    }

    /** Stands for the fragment destinations of the main graph, whose screens are not all built yet. */
    @Navigator.Name("fragment")
    static class RecordingNavigator extends Navigator<NavDestination> {
        @Override public NavDestination createDestination() { return new NavDestination(this); }
        /**
         * Records nothing and returns the destination, so the controller treats every move as done
         * without building a screen.
         */
        @Override public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options, Navigator.Extras extras) { return destination; }
        @Override public boolean popBackStack() { return true; }
    }

    /** Stands for the graph's dialog destinations. */
    @Navigator.Name("dialog")
    static final class RecordingDialogNavigator extends RecordingNavigator {
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds. Each round idles the main looper so
        // that values posted from the server's reply thread are delivered.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Sets all three fields each time; login tests pass null as the confirmation.
     */
    private void fill(String email, String password, String confirm) {
        viewModel.getEmail().setValue(email);
        viewModel.getPassword().setValue(password);
        viewModel.getConfirmPassword().setValue(confirm);
    }

    @Test
    public void signUpThenLogInSendsTheNewUserOnAsSignedIn() throws InterruptedException {
        fill(email, "s3cret-pass", "s3cret-pass");
        viewModel.signUp();
        // A sign-up is expected to show exactly two things, first a clear and then the confirm
        // dialog.
        await(() -> shown.size() == 2);
        assertEquals(List.of("clear", "confirm"), shown);
        assertTrue(server.account(email) != null);

        // Emptied so the login's calls are counted from zero.
        shown.clear();
        viewModel.logIn();
        await(() -> shown.size() == 2);

        assertEquals(List.of("clear", "navigateAfterLogin"), shown);
        // The user handed to the screen carries the id the server gave the account. The user
        // repository and token store are expected to hold it as signed in.
        assertEquals(server.account(email).id, loggedIn.getId());
        assertFalse(loggedIn.isOnboarded());
        assertEquals(Long.valueOf(loggedIn.getId()), component.pulseUserRepository().getUserId());
        assertTrue(component.tokenStore().isLoggedIn());
    }

    @Test
    public void aNewUserWhoLogsInIsSentToTheOnboarding() throws InterruptedException {
        // Creates the account through the use case, so that the login is the only request the view
        // model makes.
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = new Fragment(R.layout.fragment_welcome);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        NavController navController = new NavController(activity);
        // Both navigators are added before setGraph, because the graph's destinations use the
        // "fragment" and "dialog" navigator names.
        navController.getNavigatorProvider().addNavigator(new RecordingNavigator());
        navController.getNavigatorProvider().addNavigator(new RecordingDialogNavigator());
        navController.setGraph(R.xml.main_navigation);
        // These two moves put the controller on the login destination, from which AuthNavigator's
        // actions start.
        navController.navigate(R.id.toLoginRoot);
        navController.navigate(R.id.toLogin);
        // The fragment was added into android.R.id.content, so a lookup from its view upwards
        // reaches this controller.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController);
        target = new AuthNavigator(fragment);
        fill(email, "s3cret-pass", null);

        viewModel.logIn();
        // peek leaves the started intent in place; the assertion below takes it with
        // getNextStartedActivity.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((User) component.pulseUserRepository().observeState().blockingGet()).isOnboarded());
    }

    @Test
    public void resetPasswordAsksTheServerForTheEmail() throws InterruptedException {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();
        viewModel.getEmail().setValue(email);

        viewModel.resetPassword();
        await(() -> shown.size() == 2);

        assertEquals(List.of("clear", "retry"), shown);
        // Exactly one reset request reached the server for this address.
        assertEquals(1, server.account(email).passwordResets);
    }

    @Test
    public void aWrongPasswordIsShownUnderThePasswordField() throws InterruptedException {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "right-pass", "Grower")).blockingAwait();
        fill(email, "wrong-pass", null);

        viewModel.logIn();
        // Waits on the error value rather than on `shown`, because a failed login records only the
        // clear.
        await(() -> viewModel.getPasswordError().getValue() != null);

        assertEquals(List.of("clear"), shown);
        // The expected text is the validator's missing-field message, compared as an exact string.
        assertEquals(component.validator().validateMissingField().getMessage(), viewModel.getPasswordError().getValue());
        assertFalse(component.tokenStore().isLoggedIn());
    }

    @Test
    public void anEmptyOrBadlyFormedEmailIsRefusedBeforeAnyRequest() {
        // The password and confirmation are valid, so only the email check can fail. No waiting is
        // needed because the check runs before any request.
        fill("", "s3cret-pass", "s3cret-pass");
        viewModel.logIn();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_field_required), viewModel.getEmailError().getValue());

        fill("grower.example.com", "s3cret-pass", "s3cret-pass");
        viewModel.signUp();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_invalid_email), viewModel.getEmailError().getValue());

        // Nothing reached the screen, not even a clear, and no account exists for the malformed
        // address.
        assertTrue(shown.isEmpty());
        assertNull(server.account("grower.example.com"));
    }

    @Test
    public void signingUpWithATakenEmailShowsTheServersMessageAtTheEmail() throws InterruptedException {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();
        // Same address as the account just created, but with another password.
        fill(email, "other-pass1", "other-pass1");

        viewModel.signUp();
        await(() -> viewModel.getEmailError().getValue() != null);

        assertEquals(List.of("clear"), shown);
        // The server's own message text is shown at the email field.
        assertEquals("An account with this email address already exists.", viewModel.getEmailError().getValue());
    }
}
