/*
 * Assembles a NotificationsRepository from six dependencies: the counterparty notifications API,
 * the counterparties repository, a coroutine dispatcher, the banners API, the remote config
 * repository and the mock repository. Each one comes from its own provider, and all six are passed
 * to the module's provideNotificationsRepository method. The constructor and create only record
 * the providers. get() resolves all six at call time and routes through the static
 * provideNotificationsRepository, which null-checks the module's result. The API providers used
 * here are the ones the sibling factories in this package can supply.
 */
package ru.quasano.kassa.counterparty_notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.counterparty_notifications.network.BannersNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.CounterpartyNotificationsApi;
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository;

public final class CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final CounterpartyNotificationsModule module;

  /**
   * Provider of the API also produced by the module's provideNotificationsApi method.
   */
  private final Provider<CounterpartyNotificationsApi> notificationsApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Dispatcher passed straight through to the module; this class does not choose or inspect it.
   */
  private final Provider<CoroutineDispatcher> idDispatcherProvider;

  /**
   * Provider of the API also produced by the module's provideBannersNotificationApi method.
   */
  private final Provider<BannersNotificationsApi> bannersNotificationsApiProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Passed to the module alongside the real APIs; the module alone decides how it is used.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * The constructor and create take the providers in the same order as the module method's
   * parameters, and get() keeps that order. Reordering one list without the others would mismatch
   * arguments of the same type only at compile time, so the order must be kept in step by hand.
   */
  public CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory(
      CounterpartyNotificationsModule module,
      Provider<CounterpartyNotificationsApi> notificationsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> idDispatcherProvider,
      Provider<BannersNotificationsApi> bannersNotificationsApiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider) {
    this.module = module;
    this.notificationsApiProvider = notificationsApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.idDispatcherProvider = idDispatcherProvider;
    this.bannersNotificationsApiProvider = bannersNotificationsApiProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order. If any provider throws, the later providers are not resolved and the module method is
    // not called. No repository is cached, so each call builds a new one through the module.
    return provideNotificationsRepository(module, notificationsApiProvider.get(), counterpartiesRepositoryProvider.get(), idDispatcherProvider.get(), bannersNotificationsApiProvider.get(), remoteConfigRepositoryProvider.get(), mockRepositoryProvider.get());
  }

  public static CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory create(
      CounterpartyNotificationsModule module,
      Provider<CounterpartyNotificationsApi> notificationsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> idDispatcherProvider,
      Provider<BannersNotificationsApi> bannersNotificationsApiProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider) {
    return new CounterpartyNotificationsModule_ProvideNotificationsRepositoryFactory(module, notificationsApiProvider, counterpartiesRepositoryProvider, idDispatcherProvider, bannersNotificationsApiProvider, remoteConfigRepositoryProvider, mockRepositoryProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(
      CounterpartyNotificationsModule instance, CounterpartyNotificationsApi notificationsApi,
      CounterpartiesRepository counterpartiesRepository, CoroutineDispatcher idDispatcher,
      BannersNotificationsApi bannersNotificationsApi,
      RemoteConfigRepository remoteConfigRepository, MockRepository mockRepository) {
    // The null check turns a null return from the module into a NullPointerException, so callers
    // can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(notificationsApi, counterpartiesRepository, idDispatcher, bannersNotificationsApi, remoteConfigRepository, mockRepository));
  }
}
