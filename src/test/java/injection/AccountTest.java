/*
 * Runs sign-up, login, password reset, token refresh, logout and push-token registration against
 * AccountServer. It goes through the component's use cases and HTTP service. The server is started
 * once, at the app's base_url, and stopped after all tests of the class. Each test uses a fresh
 * random email, so accounts left by earlier tests on the shared server do not clash. setUp swaps
 * the component's analytics for a lambda that records event names into events.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.authentication.model.LoginError;
import com.zennotec.gaea.domain.authentication.model.SignUpError;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.zennotec.gaea.service.FeedbackRequest;
import com.zennotec.gaea.service.IConnectService;
import com.zennotec.gaea.service.LogoutRequest;
import com.zennotec.gaea.service.TokenStore2;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.UUID;

import account.LoginRequest;
import account.PasswordResetRequest;
import account.RegistrationRequest;
import analytics.Analytics;
import auth.SignUpErrorMapper;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import injection.BaseApplication;
import retrofit2.Response;
import server.AccountServer;

/** The account jobs through the component's objects against the stand-in server in stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Static, so one server lives across the tests of the class; it is started lazily by the first
     * setUp and stopped by stopServer.
     */
    private static AccountServer server;
    private ApplicationComponent component;
    /**
     * JUnit creates a new instance for every test, so this list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The random UUID keeps each test's account unique on the shared server.
     */
    private final String email = "grower-" + UUID.randomUUID() + "@example.com";

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            // Starts at the base_url resource, the same address the app's HTTP clients use.
            server = AccountServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        }
        component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The analytics field is replaced before any use case runs in the test, so every event is
        // recorded here.
        component.analytics = event -> events.add(event.getName());
    }

    private void signUpAndLogIn(String password) {
        component.signUpUseCase().signUp(new RegistrationRequest(email, password, "Grower")).blockingAwait();
        // Login runs on the io scheduler and is awaited, after sign-up has completed.
        component.loginUseCase().login(new LoginRequest(email, password)).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void signUpThenLogInStoresTheTokensAndTheCurrentUser() {
        signUpAndLogIn("s3cret-pass");

        // The current user id is the server's account id. The events list holds exactly
        // login_succeeded, so sign-up records no event here.
        assertEquals(Long.valueOf(server.account(email).id), component.pulseUserRepository().getUserId());
        assertTrue(component.tokenStore().isLoggedIn());
        assertEquals(Collections.singletonList("login_succeeded"), events);
    }

    @Test
    public void aWrongPasswordIsAnAuthenticationErrorAndStoresNothing() {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "right-pass", "Grower")).blockingAwait();

        // On RxJava 2, Completable.blockingGet returns the error instead of throwing it, and
        // returns null on success.
        Throwable error = component.loginUseCase().login(new LoginRequest(email, "wrong-pass")).ignoreElement().blockingGet();

        // Checked with assertSame: the login error maps to the AuthenticationError singleton.
        assertSame(LoginError.AuthenticationError.INSTANCE, error);
        assertFalse(component.tokenStore().isLoggedIn());
        assertEquals(Collections.singletonList("login_failed"), events);
    }

    @Test
    public void signingUpTwiceIsASignUpErrorWithTheServersMessage() {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();

        // The second sign-up with the same email completes with a SignUpError carrying the
        // server's message.
        Throwable error = component.signUpUseCase().signUp(new RegistrationRequest(email, "other-pass", "Grower")).blockingGet();

        assertTrue(error instanceof SignUpError);
        assertEquals("An account with this email address already exists.", error.getMessage());
    }

    @Test
    public void errorsOtherThanTheClientCodesPassThroughTheSignUpMapper() {
        // An IOException and an HTTP 404 come back as the same objects, unmapped.
        IOException offline = new IOException("offline");
        assertSame(offline, new SignUpErrorMapper().mapError(offline));
        Throwable notFound = new retrofit2.HttpException(Response.error(404, okhttp3.ResponseBody.create(null, "")));
        assertSame(notFound, new SignUpErrorMapper().mapError(notFound));
    }

    @Test
    public void resetPasswordIsAskedForTheEmail() {
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();

        component.passwordResetUseCase().resetPassword(new PasswordResetRequest(email)).blockingAwait();

        assertEquals(1, server.account(email).passwordResets);
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallRetried() throws IOException {
        signUpAndLogIn("s3cret-pass");
        TokenStore2 tokens = component.tokenStore();
        String access = tokens.getAccessToken();
        String refresh = tokens.getRefreshToken();
        // After the expiry, the feedback call succeeds only because the client refreshed. Both
        // tokens change, and the server records the message from the call.
        server.expireAccessTokens();

        Response<?> response = component.connectServiceProvider().getConnectService()
                .feedback(new FeedbackRequest("Pulse Android", "Readings look right", Collections.emptyMap())).execute();

        assertTrue(response.isSuccessful());
        assertNotEquals(access, tokens.getAccessToken());
        assertNotEquals(refresh, tokens.getRefreshToken());
        assertEquals("Readings look right", server.feedback().get(server.feedback().size() - 1).get("message").getAsString());
    }

    @Test
    public void logoutRevokesTheSession() throws IOException {
        signUpAndLogIn("s3cret-pass");
        TokenStore2 tokens = component.tokenStore();
        IConnectService service = component.connectServiceProvider().getConnectService();

        // Logout sends the refresh token and the device token. Afterwards no refresh token stays
        // live, so the next call gets 401 with no way to refresh.
        assertTrue(service.logout(new LogoutRequest(tokens.getRefreshToken(), tokens.getDeviceToken())).execute().isSuccessful());

        assertEquals(0, server.liveRefreshTokens(email));
        assertEquals(401, service.feedback(new FeedbackRequest("Pulse Android", "after logout", Collections.emptyMap())).execute().code());
    }

    @Test
    public void aNewPushTokenIsStoredAndPostedWhenLoggedIn() throws Exception {
        signUpAndLogIn("s3cret-pass");
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The service is found by the messaging event it declares for this package rather than by
        // class name. get(0) takes the first match.
        String declared = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(Class.forName(declared).asSubclass(Service.class), event).create().get();

        // The token is stored synchronously, as the next assertion shows. Posting it to the server
        // is asynchronous, so the test polls up to 100 times, 50 ms apart, about 5 seconds in all.
        service.onNewToken("push-token-1");

        assertEquals("push-token-1", component.tokenStore().getDeviceToken());
        for (int i = 0; i < 100 && server.account(email).deviceTokens.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(Collections.singletonList("push-token-1"), server.account(email).deviceTokens);
    }
}
