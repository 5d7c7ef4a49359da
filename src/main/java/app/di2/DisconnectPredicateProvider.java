/*
 * Static helper that asks UseCaseModule for the disconnect predicate and refuses a null result.
 */
package app.di2;

import app.functional.Predicate2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DisconnectPredicateProvider implements Factory {
  public static Predicate2 providePredicate(UseCaseModule instance) {
    // A fresh lambda comes back from the module on each call.
    return (Predicate2)Preconditions.checkNotNullFromProvides(instance.provideDisconnectPredicate());
  }
}
