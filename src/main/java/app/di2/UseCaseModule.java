/*
 * Binds each use-case interface to the implementation handed in and builds a predicate that spots
 * BLE disconnection errors. The static helpers in this package call these methods and null-check
 * what they return. Each provide method checks its argument and hands back that same instance.
 */
package app.di2;

import app.functional.Predicate2;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import kotlin.jvm.internal.Intrinsics;

import measurement3.ConnectUseCase;
import measurement3.ConnectUseCaseImpl;
import app.measurement3.MeasurementFetcher;
import measurement3.MeasurementFetcherImpl;
import measurement3.StreamUseCase;
import measurement3.StreamUseCaseImpl;
import measurement3.TaskUseCase;
import measurement3.TaskUseCaseImpl;
import app.device.scan.FacadeProvider;
import facade.FacadeProviderImpl;

public final class UseCaseModule {
  /**
   * A plain instanceof test, so subclasses of BleDisconnectedException also match; a null error
   * makes checkNotNullParameter throw instead of returning false.
   */
  private static final boolean isDisconnectError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "error");
    return error instanceof BleDisconnectedException;
  }

  // Matches errors caused by a BLE disconnection.
  public final Predicate2 provideDisconnectPredicate() {
    // The lambda casts its argument to Throwable, so an argument of any other type fails the cast
    // rather than yielding false.
    return throwable -> isDisconnectError((Throwable) throwable);
  }

  /**
   * Returns the argument unchanged, only widened to the interface type; the same pattern holds for
   * the other provide methods below.
   */
  public final MeasurementFetcher provideEntityUseCase(MeasurementFetcherImpl useCase) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    return useCase;
  }

  public final FacadeProvider provideProviderUseCase(FacadeProviderImpl provider) {
    Intrinsics.checkNotNullParameter(provider, "provider");
    return provider;
  }

  public final TaskUseCase provideTaskUseCase(TaskUseCaseImpl useCase) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    return useCase;
  }

  public final StreamUseCase provideStreamUseCase(StreamUseCaseImpl useCase) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    return useCase;
  }

  public final ConnectUseCase provideConnectUseCase(ConnectUseCaseImpl useCase) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    return useCase;
  }
}
