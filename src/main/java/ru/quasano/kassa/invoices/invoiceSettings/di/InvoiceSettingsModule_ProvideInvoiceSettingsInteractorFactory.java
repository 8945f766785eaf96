/*
 * Builds the InvoiceSettingsInteractor. The factory stores the module and seven providers, and
 * get() resolves each of them and passes the values to the module's
 * provideInvoiceSettingsInteractor. The inputs include separate repositories for reading and
 * creating invoice settings, a caching repository keyed by String that holds Response<Boolean>
 * values, and an InvoiceCreationProcessState. The static provideInvoiceSettingsInteractor makes
 * the same call with ready values and turns a null result into a NullPointerException.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState;
import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractor;
import ru.quasano.kassa.invoices.invoiceSettings.repository.CreateInvoiceSettingsRepository;
import ru.quasano.kassa.invoices.invoiceSettings.repository.GetInvoiceSettingsRepository;

public final class InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory implements Factory<InvoiceSettingsInteractor> {
  private final InvoiceSettingsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider;

  private final Provider<CreateInvoiceSettingsRepository> createInvoiceSettingsRepositoryProvider;

  /**
   * Generic arguments are part of the binding key, so the provided cache must be declared exactly
   * as CachingRepository<Response<Boolean>, String>.
   */
  private final Provider<CachingRepository<Response<Boolean>, String>> cachingFiscalizationRepositoryProvider;

  /**
   * Process state handed to the interactor. Whether it is shared with other parts of invoice
   * creation depends on how its provider is scoped.
   */
  private final Provider<InvoiceCreationProcessState> stateProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Only stores the references; nothing is resolved until get().
   */
  public InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory(
      InvoiceSettingsModule module, Provider<Context> contextProvider,
      Provider<Reporter> reporterProvider,
      Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider,
      Provider<CreateInvoiceSettingsRepository> createInvoiceSettingsRepositoryProvider,
      Provider<CachingRepository<Response<Boolean>, String>> cachingFiscalizationRepositoryProvider,
      Provider<InvoiceCreationProcessState> stateProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reporterProvider = reporterProvider;
    this.getInvoiceSettingsRepositoryProvider = getInvoiceSettingsRepositoryProvider;
    this.createInvoiceSettingsRepositoryProvider = createInvoiceSettingsRepositoryProvider;
    this.cachingFiscalizationRepositoryProvider = cachingFiscalizationRepositoryProvider;
    this.stateProvider = stateProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public InvoiceSettingsInteractor get() {
    // Arguments are resolved left to right, context first and counterparties repository last. An
    // exception from any provider stops the call before the module method runs.
    return provideInvoiceSettingsInteractor(module, contextProvider.get(), reporterProvider.get(), getInvoiceSettingsRepositoryProvider.get(), createInvoiceSettingsRepositoryProvider.get(), cachingFiscalizationRepositoryProvider.get(), stateProvider.get(), counterpartiesRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory create(
      InvoiceSettingsModule module, Provider<Context> contextProvider,
      Provider<Reporter> reporterProvider,
      Provider<GetInvoiceSettingsRepository> getInvoiceSettingsRepositoryProvider,
      Provider<CreateInvoiceSettingsRepository> createInvoiceSettingsRepositoryProvider,
      Provider<CachingRepository<Response<Boolean>, String>> cachingFiscalizationRepositoryProvider,
      Provider<InvoiceCreationProcessState> stateProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new InvoiceSettingsModule_ProvideInvoiceSettingsInteractorFactory(module, contextProvider, reporterProvider, getInvoiceSettingsRepositoryProvider, createInvoiceSettingsRepositoryProvider, cachingFiscalizationRepositoryProvider, stateProvider, counterpartiesRepositoryProvider);
  }

  public static InvoiceSettingsInteractor provideInvoiceSettingsInteractor(
      InvoiceSettingsModule instance, Context context, Reporter reporter,
      GetInvoiceSettingsRepository getInvoiceSettingsRepository,
      CreateInvoiceSettingsRepository createInvoiceSettingsRepository,
      CachingRepository<Response<Boolean>, String> cachingFiscalizationRepository,
      InvoiceCreationProcessState state, CounterpartiesRepository counterpartiesRepository) {
    // The module method's result is returned unchanged unless it is null, in which case
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceSettingsInteractor(context, reporter, getInvoiceSettingsRepository, createInvoiceSettingsRepository, cachingFiscalizationRepository, state, counterpartiesRepository));
  }
}
