/*
 * Supplies the CheckoutHostRepository bound by AppModule.provideLocalHostRepository. Each get()
 * resolves a Context and passes it, with the stored module, to the static helper, which calls the
 * module and rejects null. No repository is cached in this class.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class AppModule_ProvideLocalHostRepositoryFactory implements Factory<CheckoutHostRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalHostRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutHostRepository get() {
    // The context is fetched anew on every call; if its provider throws, the module method is not
    // reached.
    return provideLocalHostRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalHostRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalHostRepositoryFactory(module, contextProvider);
  }

  public static CheckoutHostRepository provideLocalHostRepository(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of the host repository never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHostRepository(context));
  }
}
