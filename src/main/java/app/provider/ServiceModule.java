/*
 * Binds implementations to the interfaces the rest of the app requests. Each method except
 * provideRxSession returns the object it receives, typed as its interface, so the argument decides
 * the implementation while callers see only the interface. The ServiceModule_*Factory classes in
 * this package call these methods and reject a null result.
 */
package app.provider;

import auth.ErrorMapper;
import auth.LoginRepositoryImpl;
import auth.PasswordResetRepositoryImpl;
import auth.RegistrationRepositoryImpl;
import auth.SignUpErrorMapper;
import com.zennotec.gaea.service.AuthServiceProvider;
import com.zennotec.gaea.service.AuthServiceRetrofitProvider;
import com.zennotec.gaea.service.AuthenticatedRequestBuilder;
import com.zennotec.gaea.service.BearerRequestBuilder;
import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.ConnectServiceRetrofitProvider;
import com.zennotec.gaea.service.RxAuthServiceProvider;
import com.zennotec.gaea.service.RxAuthServiceRetrofitProvider;
import com.zennotec.gaea.service.TokenStore2;
import com.zennotec.gaea.service.TokenStore;

import app.auth.AuthRepository;
import app.auth.PasswordResetRepository;
import app.auth.RegistrationRepository;

public final class ServiceModule {
  public final AuthServiceProvider provideAuthService(AuthServiceRetrofitProvider serviceProvider) {
    return serviceProvider;
  }

  public final AuthenticatedRequestBuilder provideAccountService(BearerRequestBuilder builder) {
    return builder;
  }

  /**
   * The only method that builds its result: it returns a new SignUpErrorMapper on each call
   * instead of passing one through.
   */
  public final ErrorMapper provideRxSession() {
    return new SignUpErrorMapper();
  }

  public final AuthRepository provideRxLogin(LoginRepositoryImpl rxLoginService) {
    return rxLoginService;
  }

  public final PasswordResetRepository provideRxPasswordReset(PasswordResetRepositoryImpl rxPasswordResetService) {
    return rxPasswordResetService;
  }

  public final RxAuthServiceProvider provideRetrofitAuthService(RxAuthServiceRetrofitProvider retrofitAuthServiceProvider) {
    return retrofitAuthServiceProvider;
  }

  public final ConnectServiceProvider provideUserService(ConnectServiceRetrofitProvider serviceProvider) {
    return serviceProvider;
  }

  public final RegistrationRepository provideRxSignUp(RegistrationRepositoryImpl rxSignUpService) {
    return rxSignUpService;
  }

  /**
   * Callers that ask for TokenStore2 receive the very TokenStore instance passed in.
   */
  public final TokenStore2 provideTokenService(TokenStore tokenStore) {
    return tokenStore;
  }
}
