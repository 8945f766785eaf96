/*
 * Injects a MainScreenFragment's dependencies, from reporting and auth to host and time zone
 * storage, by reading each of eight providers and assigning the result to the matching fragment
 * field. injectMembers performs the assignments in a fixed order, while each static inject method
 * sets a single field, so a caller can set one dependency without touching the rest. The
 * fragment's fields must be non-private and visible from this package, and the fragment should not
 * read them before injectMembers returns.
 */
package ru.quasano.kassa.mainScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.AppState;
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.mainScreen.MainScreenVMFactory;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {
  private final Provider<Reporter> reporterProvider;

  /**
   * Provides the factory object itself rather than a view model, so the fragment receives the
   * factory and not a built instance.
   */
  private final Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> viewModelFactoryProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, so every injection reads
   * each provider again.
   */
  public MainScreenFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> viewModelFactoryProvider,
      Provider<AppState> appStateProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.reporterProvider = reporterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appStateProvider = appStateProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authorizedLinkNavigatorProvider = authorizedLinkNavigatorProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<MainScreenFragment> create(Provider<Reporter> reporterProvider,
      Provider<MainScreenVMFactory.AssistedMainScreenVMFactory> viewModelFactoryProvider,
      Provider<AppState> appStateProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthorizedLinkNavigator> authorizedLinkNavigatorProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new MainScreenFragment_MembersInjector(reporterProvider, viewModelFactoryProvider, appStateProvider, counterpartiesRepositoryProvider, authRepositoryProvider, authorizedLinkNavigatorProvider, checkoutHostRepositoryProvider, timeZoneStorageProvider);
  }

  @Override
  public void injectMembers(MainScreenFragment instance) {
    injectReporter(instance, reporterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectCounterpartiesRepository(instance, counterpartiesRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthorizedLinkNavigator(instance, authorizedLinkNavigatorProvider.get());
    injectCheckoutHostRepository(instance, checkoutHostRepositoryProvider.get());
    injectTimeZoneStorage(instance, timeZoneStorageProvider.get());
  }

  public static void injectReporter(MainScreenFragment instance, Reporter reporter) {
    // Plain assignment with no null check; a null from the provider is stored as is, and the same
    // holds for every inject method below.
    instance.reporter = reporter;
  }

  public static void injectViewModelFactory(MainScreenFragment instance,
      MainScreenVMFactory.AssistedMainScreenVMFactory viewModelFactory) {
    // Stores the factory; the fragment is responsible for using it to obtain its view model.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppState(MainScreenFragment instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectCounterpartiesRepository(MainScreenFragment instance,
      CounterpartiesRepository counterpartiesRepository) {
    instance.counterpartiesRepository = counterpartiesRepository;
  }

  public static void injectAuthRepository(MainScreenFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthorizedLinkNavigator(MainScreenFragment instance,
      AuthorizedLinkNavigator authorizedLinkNavigator) {
    instance.authorizedLinkNavigator = authorizedLinkNavigator;
  }

  public static void injectCheckoutHostRepository(MainScreenFragment instance,
      CheckoutHostRepository checkoutHostRepository) {
    instance.checkoutHostRepository = checkoutHostRepository;
  }

  public static void injectTimeZoneStorage(MainScreenFragment instance,
      TimeZoneStorage timeZoneStorage) {
    // Final assignment; once it returns, all eight fields hold values from their providers.
    instance.timeZoneStorage = timeZoneStorage;
  }
}
