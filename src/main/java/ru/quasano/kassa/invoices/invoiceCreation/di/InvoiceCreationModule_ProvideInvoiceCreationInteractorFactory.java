/*
 * Assembles the invoice creation interactor from the module plus eleven dependencies. The
 * constructor and create() only store the module and one Provider per dependency, so nothing is
 * resolved until get() runs. Each get() then asks every provider for its value and passes them
 * all, in the parameter order of provideInvoiceCreationInteractor, to the module's method through
 * the static helper, which rejects a null result. Whether repeated get() calls return the same
 * interactor depends on the module method and on how this factory is wrapped, neither of which
 * this class decides.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractor;

/**
 * Builds the InvoiceCreationInteractor by delegating to
 * InvoiceCreationModule.provideInvoiceCreationInteractor.
 */
public final class InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory implements Factory<InvoiceCreationInteractor> {
  /**
   * The module instance whose provideInvoiceCreationInteractor builds the result; every get() goes
   * through this same object.
   */
  private final InvoiceCreationModule module;

  /**
   * Providers are stored unresolved so that creating this factory builds no dependency; each one
   * is asked for a value only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<AppRateRepository> appRateRepositoryProvider;

  private final Provider<InvoiceMenuParam> invoiceMenuParamProvider;

  private final Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider;

  private final Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider;

  private final Provider<InvoiceOptionsRepository> invoiceOptionsRepositoryProvider;

  /**
   * Passed to the module as the invoiceState argument, ninth in order.
   */
  private final Provider<InvoiceCreationProcessState> invoiceStateProvider;

  private final Provider<InvoiceCreationRepository> invoiceCreationRepositoryProvider;

  private final Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  /**
   * The parameter order here matches provideInvoiceCreationInteractor, and get() passes the
   * resolved values in that same order.
   */
  public InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory(InvoiceCreationModule module,
      Provider<Context> contextProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AppRateRepository> appRateRepositoryProvider,
      Provider<InvoiceMenuParam> invoiceMenuParamProvider,
      Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider,
      Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider,
      Provider<InvoiceOptionsRepository> invoiceOptionsRepositoryProvider,
      Provider<InvoiceCreationProcessState> invoiceStateProvider,
      Provider<InvoiceCreationRepository> invoiceCreationRepositoryProvider,
      Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    // Stores references only; a null provider is not checked here and would fail only when get()
    // calls it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
    this.invoiceMenuParamProvider = invoiceMenuParamProvider;
    this.currentShopFiscalizationRepositoryProvider = currentShopFiscalizationRepositoryProvider;
    this.getInvoiceSettingsRepositoryProvider = getInvoiceSettingsRepositoryProvider;
    this.invoiceOptionsRepositoryProvider = invoiceOptionsRepositoryProvider;
    this.invoiceStateProvider = invoiceStateProvider;
    this.invoiceCreationRepositoryProvider = invoiceCreationRepositoryProvider;
    this.apiInvoiceDetailsRepositoryProvider = apiInvoiceDetailsRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public InvoiceCreationInteractor get() {
    // Every provider is called on each get(), in argument order from context to timeZoneStorage;
    // if any of them throws, the module method is never reached and that exception propagates
    // unchanged.
    return provideInvoiceCreationInteractor(module, contextProvider.get(), counterpartiesRepositoryProvider.get(), appRateRepositoryProvider.get(), invoiceMenuParamProvider.get(), currentShopFiscalizationRepositoryProvider.get(), getInvoiceSettingsRepositoryProvider.get(), invoiceOptionsRepositoryProvider.get(), invoiceStateProvider.get(), invoiceCreationRepositoryProvider.get(), apiInvoiceDetailsRepositoryProvider.get(), timeZoneStorageProvider.get());
  }

  /**
   * Same as the constructor, with no extra checks or caching; every call yields a new factory.
   */
  public static InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory create(InvoiceCreationModule module,
      Provider<Context> contextProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AppRateRepository> appRateRepositoryProvider,
      Provider<InvoiceMenuParam> invoiceMenuParamProvider,
      Provider<CurrentShopFiscalizationRepository> currentShopFiscalizationRepositoryProvider,
      Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider,
      Provider<InvoiceOptionsRepository> invoiceOptionsRepositoryProvider,
      Provider<InvoiceCreationProcessState> invoiceStateProvider,
      Provider<InvoiceCreationRepository> invoiceCreationRepositoryProvider,
      Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new InvoiceCreationModule_ProvideInvoiceCreationInteractorFactory(module, contextProvider, counterpartiesRepositoryProvider, appRateRepositoryProvider, invoiceMenuParamProvider, currentShopFiscalizationRepositoryProvider, getInvoiceSettingsRepositoryProvider, invoiceOptionsRepositoryProvider, invoiceStateProvider, invoiceCreationRepositoryProvider, apiInvoiceDetailsRepositoryProvider, timeZoneStorageProvider);
  }

  /**
   * Lets a caller that already holds the resolved dependencies build the interactor without
   * providers; get() also routes through here, so the null check covers both paths.
   */
  public static InvoiceCreationInteractor provideInvoiceCreationInteractor(
      InvoiceCreationModule instance, Context context,
      CounterpartiesRepository counterpartiesRepository,
      AppRateRepository appRateRepository,
      InvoiceMenuParam invoiceMenuParam,
      CurrentShopFiscalizationRepository currentShopFiscalizationRepository,
      GetInvoiceSettingsRepository getInvoiceSettingsRepository,
      InvoiceOptionsRepository invoiceOptionsRepository,
      InvoiceCreationProcessState invoiceState,
      InvoiceCreationRepository invoiceCreationRepository,
      ApiInvoiceDetailsRepository apiInvoiceDetailsRepository,
      TimeZoneStorage timeZoneStorage) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null interactor is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCreationInteractor(context, counterpartiesRepository, appRateRepository, invoiceMenuParam, currentShopFiscalizationRepository, getInvoiceSettingsRepository, invoiceOptionsRepository, invoiceState, invoiceCreationRepository, apiInvoiceDetailsRepository, timeZoneStorage));
  }
}
