/*
 * Builds the invoice list presenter. The constructor or create stores the module and eight
 * providers, and get() takes one value from each provider and hands them all to the module's
 * provideInvoiceListPresenter method. The static provideInvoiceListPresenter can also be called
 * directly with ready values, which skips the providers. Its result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at once instead of
 * reaching the fragment.
 */
package ru.quasano.kassa.invoices.invoiceList.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class InvoiceListModule_ProvideInvoiceListPresenterFactory implements Factory<InvoiceListContract.Presenter> {
  /**
   * Module instance whose method builds the presenter; this class only gathers the arguments for
   * that method.
   */
  private final InvoiceListModule module;

  /**
   * Each provider field is read only inside get(), so dependencies are resolved once per get()
   * call rather than when the factory is built; whether a provider hands back the same object each
   * time depends on its own scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<InvoiceListContract.Repository> invoiceListRepositoryProvider;

  private final Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  /**
   * Stores the references only. No provider is called and nothing is null-checked here, so a null
   * provider shows up later as a NullPointerException in get().
   */
  public InvoiceListModule_ProvideInvoiceListPresenterFactory(InvoiceListModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<InvoiceListContract.Repository> invoiceListRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.invoiceListRepositoryProvider = invoiceListRepositoryProvider;
    this.invoiceFiltersRepositoryProvider = invoiceFiltersRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public InvoiceListContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // context first and time zone storage last; if one throws, the later ones and the module
    // method are not reached. The factory keeps no result, so whether repeated calls share a
    // presenter depends on the module method and the providers.
    return provideInvoiceListPresenter(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), invoiceListRepositoryProvider.get(), invoiceFiltersRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), loadSelectedShopUseCaseProvider.get(), timeZoneStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static InvoiceListModule_ProvideInvoiceListPresenterFactory create(InvoiceListModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<InvoiceListContract.Repository> invoiceListRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new InvoiceListModule_ProvideInvoiceListPresenterFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, invoiceListRepositoryProvider, invoiceFiltersRepositoryProvider, capabilitiesRepositoryProvider, loadSelectedShopUseCaseProvider, timeZoneStorageProvider);
  }

  public static InvoiceListContract.Presenter provideInvoiceListPresenter(
      InvoiceListModule instance, Context context, Executors executors,
      DefaultErrorHandler defaultErrorHandler,
      InvoiceListContract.Repository invoiceListRepository,
      InvoiceFiltersRepository invoiceFiltersRepository,
      CapabilitiesRepository capabilitiesRepository,
      LoadSelectedShopUseCase loadSelectedShopUseCase, TimeZoneStorage timeZoneStorage) {
    // checkNotNullFromProvides returns the value unchanged when it is not null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListPresenter(context, executors, defaultErrorHandler, invoiceListRepository, invoiceFiltersRepository, capabilitiesRepository, loadSelectedShopUseCase, timeZoneStorage));
  }
}
