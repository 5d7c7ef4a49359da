/*
 * Turns client HTTP errors into a SignUpError that carries the server's error message, and returns
 * any other throwable unchanged.
 */
package auth;

import com.zennotec.gaea.domain.authentication.model.SignUpError;
import com.zennotec.gaea.service.ApiErrorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpErrorMapper implements ErrorMapper {
  @Override
  public Throwable mapError(Throwable input) {
    Intrinsics.checkNotNullParameter(input, "input");
    return ApiErrorUtils.isClientHttpException(input) ? new SignUpError(ApiErrorUtils.getErrorMessage(input)) : input;
  }
}
