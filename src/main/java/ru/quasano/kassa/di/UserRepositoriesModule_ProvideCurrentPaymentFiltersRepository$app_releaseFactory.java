/*
 * Supplies the PaymentFiltersRepository from the module's
 * provideCurrentPaymentFiltersRepository$app_release, which takes no dependencies, so the factory
 * holds only the module. Each get() calls the module again. Any sharing of one instance has to
 * come from the module itself or from a scope around this factory.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;

public final class UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory implements Factory<PaymentFiltersRepository> {
  private final UserRepositoriesModule module;

  public UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory(UserRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public PaymentFiltersRepository get() {
    return provideCurrentPaymentFiltersRepository$app_release(module);
  }

  public static UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory create(UserRepositoriesModule module) {
    return new UserRepositoriesModule_ProvideCurrentPaymentFiltersRepository$app_releaseFactory(module);
  }

  public static PaymentFiltersRepository provideCurrentPaymentFiltersRepository$app_release(UserRepositoriesModule instance) {
    // A null result from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentPaymentFiltersRepository$app_release());
  }
}
