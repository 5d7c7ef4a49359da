/*
 * Submits a sign-up to the remote auth service and passes any failure through the injected
 * ErrorMapper before re-emitting it. The caller's request is copied into the service's
 * RegisterRequest. The resulting Completable completes on success or errors with the mapped
 * throwable.
 */
package auth;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import com.zennotec.gaea.service.RegisterRequest;
import com.zennotec.gaea.service.RxAuthServiceProvider;

import app.auth.RegistrationRepository;

import account.RegistrationRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRepositoryImpl implements RegistrationRepository {
  private final ErrorMapper errorMapper;
  private final RxAuthServiceProvider services;

  public RegistrationRepositoryImpl(RxAuthServiceProvider rxAuthServiceProvider, ErrorMapper errorMapper) {
    Intrinsics.checkNotNullParameter(rxAuthServiceProvider, "serviceProvider");
    // The mapper is checked under the name errorParser, so that name is the one shown in the
    // exception message when it is null.
    Intrinsics.checkNotNullParameter(errorMapper, "errorParser");
    this.services = rxAuthServiceProvider;
    this.errorMapper = errorMapper;
  }

  private static final CompletableSource register2$lambda$0(Function1 mapper, Object value) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(value, "p0");
    return (CompletableSource) mapper.invoke(value);
  }

  private static final CompletableSource register2$lambda$1(RegistrationRepositoryImpl registrationRepositoryImpl, Throwable error) {
    Intrinsics.checkNotNullParameter(registrationRepositoryImpl, "this$0");
    Intrinsics.checkNotNullParameter(error, "it");
    // The failure stays an error, because the mapper only chooses which throwable is reported. For
    // example, SignUpErrorMapper reports a SignUpError in place of a client HTTP exception.
    return Completable.error(registrationRepositoryImpl.errorMapper.mapError(error));
  }

  @Override
  public Completable signUp(RegistrationRequest registrationRequest) {
    Intrinsics.checkNotNullParameter(registrationRequest, "request");
    // RegisterRequest receives email, password and name in that order, taken straight from the
    // caller's request.
    Completable registration = this.services.getAuthService().register(new RegisterRequest(registrationRequest.getEmail(), registrationRequest.getPassword(), registrationRequest.getName()));
    Function1 toError = error -> register2$lambda$1(this, (Throwable) error);
    Completable result = registration.onErrorResumeNext(value -> register2$lambda$0(toError, value));
    Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
    return result;
  }
}
