/*
 * Drives the sign-up, login and forgot-password activities under Robolectric against a local
 * account server, which starts once from the app's base_url string and stops after the class. Each
 * test fills the form fields, clicks the button, and then pumps the main looper until the expected
 * dialog, field error, finishing state or server record appears. Every test uses a new random
 * email, because the server and its accounts outlive single tests. setUp also replaces the
 * component's analytics with a handler that ignores every event.
 */
package injection;

import com.zennotec.gaea.ui.login.ForgotPasswordActivity;
import com.zennotec.gaea.ui.login.LoginActivity;
import com.zennotec.gaea.ui.login.SignupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zennotec.gaea.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.UUID;

import server.AccountServer;

/** The older login screens, launched as WelcomeActivity launches them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginSignupTest {
    /**
     * Static, so one server serves every test in the class; setUp starts it lazily and
     * stopStopServer-style cleanup in stopServer ends it.
     */
    private static AccountServer server;
    private ApplicationComponent component;
    /**
     * JUnit creates a new instance for each test, so each test signs up a different account on the
     * shared server.
     */
    private final String email = "grower-" + UUID.randomUUID() + "@example.com";

    static {
        // Runs once, when the test class is loaded, before any test creates activities.
        System.setProperty("java.vm.name", "Dalvik"); // as on a phone: Retrofit answers on the main thread
    }

    @AfterClass
    public static void stopServer() {
        // Stays null if no setUp ever got to start the server.
        if (server != null) {
            server.stop();
        }
    }

    @Before
    public void setUp() throws IOException {
        // The server is started on first use, from the base_url resource, which is only readable
        // once Robolectric has created the application.
        if (server == null) {
            server = AccountServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        }
        component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The field is written directly on the component, and the lambda drops every analytics
        // event.
        component.analytics = event -> { };
    }

    /**
     * Always sets the email; password and confirm are set only when they are non-null, because
     * login has no confirm field and forgot-password has only the email. Returns the activity so
     * calls can be chained.
     */
    private static <T extends Activity> T fill(T activity, String email, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        if (password != null) {
            ((EditText) activity.findViewById(R.id.password)).setText(password);
        }
        if (confirm != null) {
            ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        }
        return activity;
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs up to 250 rounds of a 20 ms sleep followed by a looper idle, about 5 seconds in
        // all; the assert then fails if the condition still does not hold.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signUpThenLogInFinishesBothWithSuccessAndSignsTheUserIn() throws InterruptedException {
        SignupActivity signup = fill(Robolectric.setupActivity(SignupActivity.class), email, "s3cret-pass", "s3cret-pass");
        signup.findViewById(R.id.submit_button).performClick();
        // Sign-up reports success in a dialog; dismissing it and idling lets the activity finish.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signup.isFinishing());
        assertEquals(100, shadowOf(signup).getResultCode());

        LoginActivity login = fill(Robolectric.setupActivity(LoginActivity.class), email, "s3cret-pass", null);
        login.findViewById(R.id.submit_button).performClick();
        await(login::isFinishing);
        assertEquals(100, shadowOf(login).getResultCode());
        // The user id the repository now holds must equal the id the server gave the new account.
        assertEquals(Long.valueOf(server.account(email).id), component.pulseUserRepository().getUserId());
    }

    @Test
    public void aWrongPasswordIsShownOnThePasswordFieldAndTheFormStays() throws InterruptedException {
        SignupActivity signup = fill(Robolectric.setupActivity(SignupActivity.class), email, "right-pass", "right-pass");
        signup.findViewById(R.id.submit_button).performClick();
        // Waits only until the server has the account, not for the dialog, and then moves straight
        // on to login.
        await(() -> server.account(email) != null);

        LoginActivity login = fill(Robolectric.setupActivity(LoginActivity.class), email, "wrong-pass", null);
        EditText password = login.findViewById(R.id.password);
        login.findViewById(R.id.submit_button).performClick();
        // The server's refusal shows up as an error on the password field, so the test waits for
        // that error.
        await(() -> password.getError() != null);
        assertEquals(login.getString(R.string.error_incorrect_password), password.getError().toString());
        assertTrue(!login.isFinishing());
        // A refused login must leave no signed-in user id.
        assertNull(component.pulseUserRepository().getUserId());
    }

    @Test
    public void signUpChecksTheFieldsBeforeAnythingIsSent() {
        // No waiting is needed here: the field checks set their errors synchronously during the
        // click.
        SignupActivity signup = fill(Robolectric.setupActivity(SignupActivity.class), "not-an-email", "s3cret-pass", "s3cret-pass");
        signup.findViewById(R.id.submit_button).performClick();
        assertEquals(signup.getString(R.string.error_invalid_email), ((EditText) signup.findViewById(R.id.email)).getError().toString());

        // The email is now valid, so only the confirm field, which does not match, is flagged.
        fill(signup, email, "s3cret-pass", "other-pass").findViewById(R.id.submit_button).performClick();
        assertEquals(signup.getString(R.string.error_invalid_confirm_password),
                ((EditText) signup.findViewById(R.id.confirm_password)).getError().toString());
        // Neither click reached the server, so no account exists for this email.
        assertNull(server.account(email));
    }

    @Test
    public void forgotPasswordAsksTheServerAndSaysSo() throws InterruptedException {
        SignupActivity signup = fill(Robolectric.setupActivity(SignupActivity.class), email, "s3cret-pass", "s3cret-pass");
        signup.findViewById(R.id.submit_button).performClick();
        // Waiting for the sign-up dialog makes sure the account exists before a reset is requested
        // for it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); // the sign-up's

        ForgotPasswordActivity forgot = fill(Robolectric.setupActivity(ForgotPasswordActivity.class), email, null, null);
        forgot.findViewById(R.id.reset_password_button).performClick();
        String success = forgot.getString(R.string.reset_password_success);
        // The latest dialog is now the forgot-password one; the test waits until its message is
        // the success text.
        await(() -> success.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The server must have counted exactly one reset request for the account.
        assertEquals(1, server.account(email).passwordResets);
    }
}
