/*
 * Performs a password login against the remote auth service and turns its reply into a LoginResult
 * value. A token response is tracked as a login success and mapped into a LoginSuccess. An error,
 * including one thrown while mapping, is tracked as a failure and replaced by one of the two
 * shared failure outcomes. Callers therefore read the outcome's error or session rather than
 * handling a stream error from the login call.
 */
package auth;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.zennotec.gaea.service.ApiErrorUtils;
import com.zennotec.gaea.service.RxAuthServiceProvider;
import com.zennotec.gaea.service.TokenResponse;

import app.logging.Logger;

import app.analytics2.LoginFailedEvent;
import app.analytics2.LoginSucceededEvent;

import kotlin.text.StringsKt;

import analytics.Analytics;

import app.auth.AuthRepository;

import account.LoginRequest;
import account.LoginResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepositoryImpl implements AuthRepository {
  private final Analytics analytics;
  private final RxAuthServiceProvider services;

  public LoginRepositoryImpl(RxAuthServiceProvider rxAuthServiceProvider, Analytics analytics) {
    Intrinsics.checkNotNullParameter(rxAuthServiceProvider, "serviceProvider");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.services = rxAuthServiceProvider;
    this.analytics = analytics;
  }

  /**
   * Returns 0 for null, non-numeric or out-of-range text. For example, "42" gives 42, while "abc"
   * and "99999999999999999999" give 0 because toLongOrNull yields null for them.
   */
  private final long parseEntities(String entities) {
    Long longOrNull;
    if (entities == null) {
      return 0;
    }
    longOrNull = StringsKt.toLongOrNull(entities);
    return longOrNull != null ? longOrNull : 0;
  }

  /**
   * Builds the success result. The success event is tracked before any field is checked or parsed,
   * so a reply that fails below records a success event and then, through onLoginError, a failure
   * event.
   */
  private static final LoginResult toLoginResult$lambda$1(LoginRepositoryImpl loginRepositoryImpl, TokenResponse tokenResponse) {
    Intrinsics.checkNotNullParameter(loginRepositoryImpl, "this$0");
    Intrinsics.checkNotNullParameter(tokenResponse, "it");
    loginRepositoryImpl.analytics.track(new LoginSucceededEvent());
    String customerNumber = tokenResponse.customerNumber;
    Intrinsics.checkNotNullExpressionValue(customerNumber, "customerNumber");
    // A customer number such as "1234" becomes 1234. Non-numeric text throws
    // NumberFormatException, which reaches onLoginError because map sits before onErrorResumeNext.
    long parseLong = Long.parseLong(customerNumber);
    String userName = tokenResponse.userName;
    Intrinsics.checkNotNullExpressionValue(userName, "userName");
    String accessToken = tokenResponse.access_token;
    Intrinsics.checkNotNullExpressionValue(accessToken, "access_token");
    String refreshToken = tokenResponse.refresh_token;
    Intrinsics.checkNotNullExpressionValue(refreshToken, "refresh_token");
    return new LoginOutcome.LoginSuccess(parseLong, userName, accessToken, refreshToken, loginRepositoryImpl.parseEntities(tokenResponse.entities));
  }

  private static final LoginResult invokeMapper(Function1 mapper, Object value) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(value, "p0");
    return (LoginResult) mapper.invoke(value);
  }

  private static final SingleSource onLoginError(LoginRepositoryImpl loginRepositoryImpl, Throwable error) {
    Intrinsics.checkNotNullParameter(loginRepositoryImpl, "this$0");
    Intrinsics.checkNotNullParameter(error, "t");
    loginRepositoryImpl.analytics.track(new LoginFailedEvent());
    LoginOutcome outcome;
    // Client HTTP errors count as bad credentials and are logged at debug level. Any other
    // throwable that isClientHttpException rejects, including a mapping exception, is logged as an
    // error and reported as a service failure.
    if (ApiErrorUtils.isClientHttpException(error)) {
      Logger.INSTANCE.d(error, "Login Authentication Failure");
      outcome = LoginOutcome.AuthenticationFailure.instance;
    } else {
      Logger.INSTANCE.error(error, "Login Non Authentication Failure");
      outcome = LoginOutcome.ServiceFailure.instance;
    }
    // Returning a value here ends the stream successfully, so subscribers do not receive the
    // original throwable.
    return Single.just(outcome);
  }

  private static final SingleSource login2$lambda$2(Function1 mapper, Object value) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(value, "p0");
    return (SingleSource) mapper.invoke(value);
  }

  @Override
  public Single<LoginResult> login(LoginRequest loginRequest) {
    Intrinsics.checkNotNullParameter(loginRequest, "request");
    // Sends the password grant type with the client identifier and the request's credentials. The
    // auth service is looked up on each call.
    Single login = this.services.getAuthService().login("password", "YOUR_CLIENT_ID", loginRequest.getUserName(), loginRequest.getPassword());
    Function1 toResult = response -> toLoginResult$lambda$1(this, (TokenResponse) response);
    Single mapped = login.map(value -> invokeMapper(toResult, value));
    Function1 onError = error -> onLoginError(this, (Throwable) error);
    // Error handling wraps the mapped stream, so it also covers failures raised inside
    // toLoginResult.
    Single result = mapped.onErrorResumeNext(value -> login2$lambda$2(onError, value));
    Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
    return result;
  }
}
