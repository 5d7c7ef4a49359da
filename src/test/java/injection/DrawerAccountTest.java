package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.zennotec.gaea.R;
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

import java.util.UUID;
import java.util.function.BooleanSupplier;

import account.LoginRequest;
import account.RegistrationRequest;
import io.reactivex.schedulers.Schedulers;
import server.AccountServer;

/** The drawer of the main screen: feedback (blank text refused) reaches the server, and log out ends the session there. */
@RunWith(RobolectricTestRunner.class)
public class DrawerAccountTest {
    private static AccountServer server;

    static {
        System.setProperty("java.vm.name", "Dalvik"); // as on a phone: Retrofit answers on the main thread
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void feedbackFromTheDrawerReachesTheServerAndLogOutEndsTheSession() throws Exception {
        server = AccountServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        ApplicationComponent component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        component.analytics = event -> { };
        String email = "grower-" + UUID.randomUUID() + "@example.com";
        component.signUpUseCase().signUp(new RegistrationRequest(email, "s3cret-pass", "Grower")).blockingAwait();
        component.loginUseCase().login(new LoginRequest(email, "s3cret-pass")).subscribeOn(Schedulers.io()).blockingGet();
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zennotec.gaea.user.settings"
                + component.pulseUserRepository().getUserId(), Context.MODE_PRIVATE).edit().putString(DeviceType.Pulse.toString(), "C0:FF:EE:00:00:01").commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        NavigationView drawer = main.findViewById(R.id.nav_view);

        drawer.getMenu().performIdentifierAction(R.id.reportIssueFragment, 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        EditText field = feedback.findViewById(R.id.inputField);
        feedback.findViewById(R.id.actionButton).performClick();
        assertTrue(field.getError() != null);
        field.setText("The sensor reads well");
        feedback.findViewById(R.id.actionButton).performClick();
        await(feedback::isFinishing);
        assertEquals("The sensor reads well", server.feedback().get(0).get("message").getAsString());

        drawer.getMenu().performIdentifierAction(R.id.logout_dest, 0);
        await(() -> component.pulseUserRepository().getUserId() == null);
        assertEquals(0, server.liveRefreshTokens(email));
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof WelcomeFragment);
    }
}
