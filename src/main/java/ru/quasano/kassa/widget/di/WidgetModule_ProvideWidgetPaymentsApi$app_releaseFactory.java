/*
 * Supplies the PaymentsApi the widget uses, built by WidgetModule from an Android Context, a
 * UserAgent, a WidgetAuxTokenRepository and a CheckoutHostRepository. The constructor stores the
 * module and four providers without touching them. get resolves all four on each call, left to
 * right, and passes them through the static helper to the module. Nothing is cached here, so every
 * get calls the module again with freshly provided values.
 */
package ru.quasano.kassa.widget.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.UserAgent;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

public final class WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory implements Factory<PaymentsApi> {
  private final WidgetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserAgent> userAgentProvider;

  private final Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

  private final Provider<CheckoutHostRepository> hostRepositoryProvider;

  public WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory(WidgetModule module,
      Provider<Context> contextProvider,
      Provider<UserAgent> userAgentProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<CheckoutHostRepository> hostRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
    this.widgetAuxTokenRepositoryProvider = widgetAuxTokenRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
  }

  @Override
  public PaymentsApi get() {
    // All four providers are resolved before the module runs, so building the API always builds
    // the token repository and the host repository as well, even if the module leaves one of them
    // unused.
    return provideWidgetPaymentsApi$app_release(module, contextProvider.get(), userAgentProvider.get(), widgetAuxTokenRepositoryProvider.get(), hostRepositoryProvider.get());
  }

  public static WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory create(WidgetModule module,
      Provider<Context> contextProvider,
      Provider<UserAgent> userAgentProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<CheckoutHostRepository> hostRepositoryProvider) {
    return new WidgetModule_ProvideWidgetPaymentsApi$app_releaseFactory(module, contextProvider, userAgentProvider, widgetAuxTokenRepositoryProvider, hostRepositoryProvider);
  }

  public static PaymentsApi provideWidgetPaymentsApi$app_release(WidgetModule instance,
      Context context,
      UserAgent userAgent,
      WidgetAuxTokenRepository widgetAuxTokenRepository,
      CheckoutHostRepository hostRepository) {
    // A module method that returns null stops here with a NullPointerException, so callers of get
    // never receive a null PaymentsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetPaymentsApi$app_release(context, userAgent, widgetAuxTokenRepository, hostRepository));
  }
}
