package injection;

import android.app.Application;

import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.login.ForgotPasswordActivity;
import com.zennotec.gaea.ui.login.LoginActivity;
import com.zennotec.gaea.ui.login.LoginInjections;
import com.zennotec.gaea.ui.login.LoginPresenter;
import com.zennotec.gaea.ui.login.SignupActivity;
import com.zennotec.gaea.ui.login.SignupPresenter;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;
import app.validation.ResourceValidator;
import app.validation.Validator;

import dagger.android.AndroidInjector;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import analytics.Analytics;
import app.auth.LoginUseCase;
import app.auth.LoginUseCaseImpl;
import app.auth.PasswordResetUseCase;
import app.auth.PasswordResetUseCaseImpl;
import app.auth.SignUpUseCase;
import app.auth.SignUpUseCaseImpl;
import app.auth.di.LoginUseCaseProvider;
import app.auth.di.ResetPasswordUseCaseProvider;
import app.auth.di.SignUpUseCaseProvider;
import app.auth.di.UseCaseProvider;
import app.measurement.source.UserRepository;
import app.provider.ServiceModule;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;
import auth.LoginRepositoryImpl;
import auth.PasswordResetRepositoryImpl;
import auth.RegistrationRepositoryImpl;
import com.zennotec.gaea.service.AuthServiceFactory;
import com.zennotec.gaea.service.AuthServiceProvider;
import com.zennotec.gaea.service.AuthenticatedRequestBuilder;
import com.zennotec.gaea.service.AuthenticationInterceptor;
import com.zennotec.gaea.service.BearerRequestBuilder;
import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.ConnectServiceRetrofitProvider;
import com.zennotec.gaea.service.RxAuthServiceProvider;
import com.zennotec.gaea.service.RxAuthServiceRetrofitProvider;
import com.zennotec.gaea.service.TokenRefreshAuthenticator;
import com.zennotec.gaea.service.TokenStore;
import com.zennotec.gaea.service.TokenStore2;

/**
 * The application's component: creates the program's classes, keeps the application-wide ones, and hands them to
 * the bases and injectors that ask for them. Activity-retained, activity, fragment and view-model components are
 * created below it as the Hilt bases ask for them.
 */
public final class ApplicationComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    final Application application;

    ApplicationComponent(Application application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder holder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
                holder = savedStateHandleHolder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new RetainedComponent(ApplicationComponent.this, holder);
            }
        };
    }

    // Account (issue 6): the backend services, the tokens and the login, sign-up and password-reset use cases.
    // The current user's repository and the analytics tracker are the data and analytics blocks' objects.
    UserRepository userRepository;
    Analytics analytics;
    private final ServiceModule serviceModule = new ServiceModule();
    private AppInfoSource appInfoSource;
    private AuthenticatedRequestBuilder authenticatedRequestBuilder;
    private AuthServiceProvider authServiceProvider;
    private TokenStore2 tokenStore;
    private RxAuthServiceProvider rxAuthServiceProvider;
    private ConnectServiceProvider connectServiceProvider;

    public synchronized AppInfoSource appInfoSource() {
        if (appInfoSource == null) {
            appInfoSource = new AppInfoProvider(application);
        }
        return appInfoSource;
    }

    synchronized AuthenticatedRequestBuilder authenticatedRequestBuilder() {
        if (authenticatedRequestBuilder == null) {
            authenticatedRequestBuilder = serviceModule.provideAccountService(new BearerRequestBuilder());
        }
        return authenticatedRequestBuilder;
    }

    public synchronized AuthServiceProvider authServiceProvider() {
        if (authServiceProvider == null) {
            authServiceProvider = serviceModule.provideAuthService(AuthServiceFactory.create(appInfoSource()));
        }
        return authServiceProvider;
    }

    public synchronized TokenStore2 tokenStore() {
        if (tokenStore == null) {
            tokenStore = serviceModule.provideTokenService(new TokenStore(application, userRepository));
        }
        return tokenStore;
    }

    AuthenticationInterceptor authenticationInterceptor() {
        return new AuthenticationInterceptor(tokenStore(), authenticatedRequestBuilder());
    }

    TokenRefreshAuthenticator tokenRefreshAuthenticator() {
        return new TokenRefreshAuthenticator(tokenStore(), authServiceProvider(), authenticatedRequestBuilder());
    }

    public synchronized RxAuthServiceProvider rxAuthServiceProvider() {
        if (rxAuthServiceProvider == null) {
            rxAuthServiceProvider = serviceModule.provideRetrofitAuthService(new RxAuthServiceRetrofitProvider(
                    appInfoSource(), authenticationInterceptor(), tokenRefreshAuthenticator()));
        }
        return rxAuthServiceProvider;
    }

    public synchronized ConnectServiceProvider connectServiceProvider() {
        if (connectServiceProvider == null) {
            connectServiceProvider = serviceModule.provideUserService(new ConnectServiceRetrofitProvider(
                    appInfoSource(), authenticationInterceptor(), tokenRefreshAuthenticator()));
        }
        return connectServiceProvider;
    }

    public LoginUseCase loginUseCase() {
        return LoginUseCaseProvider.provideLoginUseCase(new UseCaseProvider(), new LoginUseCaseImpl(
                serviceModule.provideRxLogin(new LoginRepositoryImpl(rxAuthServiceProvider(), analytics)), userRepository, tokenStore()));
    }

    public SignUpUseCase signUpUseCase() {
        return SignUpUseCaseProvider.provideSignUpUseCase(new UseCaseProvider(), new SignUpUseCaseImpl(
                serviceModule.provideRxSignUp(new RegistrationRepositoryImpl(rxAuthServiceProvider(), serviceModule.provideRxSession()))));
    }

    public PasswordResetUseCase passwordResetUseCase() {
        return ResetPasswordUseCaseProvider.provideResetPasswordUseCase(new UseCaseProvider(), new PasswordResetUseCaseImpl(
                serviceModule.provideRxPasswordReset(new PasswordResetRepositoryImpl(rxAuthServiceProvider()))));
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponent.Builder(this);
    }

    // Launch routing and onboarding (main-screen)
    private PreferenceStore preferenceStore;

    synchronized PreferenceStore preferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new PreferenceStore(application);
        }
        return preferenceStore;
    }

    // The older login screens (main-activity)
    Validator validator() {
        return new ResourceValidator(application);
    }

    /** No flag turns the Hilt fragments' getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Injects the older dagger.android activities. */
    AndroidInjector<Object> androidInjector() {
        return instance -> {
            if (instance instanceof OnBoardingActivity) {
                ((OnBoardingActivity) instance).session = preferenceStore();
            } else if (instance instanceof LoginActivity) {
                LoginInjections.injectLoginPresenter((LoginActivity) instance, new LoginPresenter(loginUseCase(), validator()));
            } else if (instance instanceof SignupActivity) {
                LoginInjections.injectSignupPresenter((SignupActivity) instance, new SignupPresenter(signUpUseCase(), validator()));
            } else if (instance instanceof ForgotPasswordActivity) {
                LoginInjections.injectForgotPassword((ForgotPasswordActivity) instance, validator(), authServiceProvider());
            } else {
                throw new IllegalArgumentException("No injector for " + instance.getClass().getName());
            }
        };
    }
}
