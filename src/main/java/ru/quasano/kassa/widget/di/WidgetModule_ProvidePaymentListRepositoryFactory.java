/*
 * Supplies WidgetContract.PaymentsRepository from WidgetModule.providePaymentListRepository, which
 * takes a MockRepository and a WidgetPaymentListRepository. The fields hold only providers, so
 * creating the factory builds neither dependency; each get builds both, in that order, and then
 * asks the module to combine them. The static create and helper let a caller build the factory, or
 * the value itself, without an instance.
 */
package ru.quasano.kassa.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.widget.WidgetContract;
import ru.quasano.kassa.widget.repository.payments.WidgetPaymentListRepository;

public final class WidgetModule_ProvidePaymentListRepositoryFactory implements Factory<WidgetContract.PaymentsRepository> {
  private final WidgetModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<WidgetPaymentListRepository> widgetPaymentListRepositoryProvider;

  public WidgetModule_ProvidePaymentListRepositoryFactory(WidgetModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<WidgetPaymentListRepository> widgetPaymentListRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.widgetPaymentListRepositoryProvider = widgetPaymentListRepositoryProvider;
  }

  @Override
  public WidgetContract.PaymentsRepository get() {
    return providePaymentListRepository(module, mockRepositoryProvider.get(), widgetPaymentListRepositoryProvider.get());
  }

  public static WidgetModule_ProvidePaymentListRepositoryFactory create(WidgetModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<WidgetPaymentListRepository> widgetPaymentListRepositoryProvider) {
    return new WidgetModule_ProvidePaymentListRepositoryFactory(module, mockRepositoryProvider, widgetPaymentListRepositoryProvider);
  }

  public static WidgetContract.PaymentsRepository providePaymentListRepository(WidgetModule instance,
      MockRepository mockRepository,
      WidgetPaymentListRepository widgetPaymentListRepository) {
    // Which of the two inputs backs the returned repository is up to the module; this line only
    // turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentListRepository(mockRepository, widgetPaymentListRepository));
  }
}
