package auth;

import rx.Completable;
import rx.CompletableSource;

import com.zennotec.gaea.service.RegisterRequest;
import com.zennotec.gaea.service.RxAuthServiceProvider;

import authrepository.RegistrationRepository;

import authmodel.RegistrationRequest;

import app.function.OneArgFunction;

import jvminternal.Intrinsics;

public final class RegistrationRepositoryImpl implements RegistrationRepository {
  private final ErrorMapper errorMapper;
  private final RxAuthServiceProvider services;

  public RegistrationRepositoryImpl(RxAuthServiceProvider rxAuthServiceProvider, ErrorMapper errorMapper) {
    Intrinsics.checkNotNullParameter(rxAuthServiceProvider, "serviceProvider");
    Intrinsics.checkNotNullParameter(errorMapper, "errorParser");
    this.services = rxAuthServiceProvider;
    this.errorMapper = errorMapper;
  }

  private static final CompletableSource register2$lambda$0(OneArgFunction mapper, Object value) {
    Intrinsics.checkNotNullParameter(mapper, "$tmp0");
    Intrinsics.checkNotNullParameter(value, "p0");
    return (CompletableSource) mapper.invoke(value);
  }

  private static final CompletableSource register2$lambda$1(RegistrationRepositoryImpl registrationRepositoryImpl, Throwable error) {
    Intrinsics.checkNotNullParameter(registrationRepositoryImpl, "this$0");
    Intrinsics.checkNotNullParameter(error, "it");
    return Completable.error(registrationRepositoryImpl.errorMapper.mapError(error));
  }

  @Override
  public Completable register2(RegistrationRequest registrationRequest) {
    Intrinsics.checkNotNullParameter(registrationRequest, "request");
    Completable registration = this.services.getAuthService().register(new RegisterRequest(registrationRequest.getEmail(), registrationRequest.getPassword(), registrationRequest.getName()));
    OneArgFunction toError = error -> register2$lambda$1(this, (Throwable) error);
    Completable result = registration.onErrorResumeNext(value -> register2$lambda$0(toError, value));
    Intrinsics.checkNotNullExpressionValue(result, "onErrorResumeNext(...)");
    return result;
  }
}
