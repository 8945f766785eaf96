/*
 * Supplies the screen's CounterpartySelectScreenContract.Mapper by calling
 * CounterpartySelectScreeModule.provideShopAndGatesMapper with a Context taken from
 * contextProvider. Each get() resolves the Context again and calls the module again, with no
 * caching at this level.
 */
package ru.quasano.kassa.counterparties.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract;

public final class CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory implements Factory<CounterpartySelectScreenContract.Mapper> {
  private final CounterpartySelectScreeModule module;

  private final Provider<Context> contextProvider;

  public CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory(
      CounterpartySelectScreeModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CounterpartySelectScreenContract.Mapper get() {
    return provideShopAndGatesMapper(module, contextProvider.get());
  }

  public static CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory create(
      CounterpartySelectScreeModule module, Provider<Context> contextProvider) {
    return new CounterpartySelectScreeModule_ProvideShopAndGatesMapperFactory(module, contextProvider);
  }

  public static CounterpartySelectScreenContract.Mapper provideShopAndGatesMapper(CounterpartySelectScreeModule instance,
      Context context) {
    // If the module returns a null mapper, this throws a NullPointerException instead of letting
    // the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShopAndGatesMapper(context));
  }
}
