/*
 * Requests a password reset for an email address by forwarding it to the remote auth service and
 * returning that service's Completable unchanged. The auth service is fetched from the provider on
 * each call.
 */
package auth;

import io.reactivex.Completable;

import com.zennotec.gaea.service.RxAuthServiceProvider;

import app.auth.PasswordResetRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetRepositoryImpl implements PasswordResetRepository {
  private final RxAuthServiceProvider services;

  public PasswordResetRepositoryImpl(RxAuthServiceProvider rxAuthServiceProvider) {
    Intrinsics.checkNotNullParameter(rxAuthServiceProvider, "serviceProvider");
    this.services = rxAuthServiceProvider;
  }

  @Override
  public Completable resetPassword(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    return this.services.getAuthService().resetPassword(email);
  }
}
