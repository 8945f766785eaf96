/*
 * Supplies a CapabilitiesRepository to the dependency graph by handing the work to
 * WidgetCapabilitiesModule. The constructor and create only store the module and three providers,
 * so no dependency is resolved until get runs. Each get call pulls a MockRepository, a
 * CounterpartiesRepository and a ProfileApi from their providers and passes them through the
 * static helper to the module's provide method. The factory keeps no result, so every get asks the
 * module again.
 */
package ru.quasano.kassa.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory implements Factory<CapabilitiesRepository> {
  private final WidgetCapabilitiesModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory(WidgetCapabilitiesModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public CapabilitiesRepository get() {
    // Java evaluates the arguments left to right, so the mock repository is built first, and a
    // failure while building any of the three surfaces before the module is called.
    return provideCapabilitiesRepository$app_release(module, mockRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), profileApiProvider.get());
  }

  public static WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory create(WidgetCapabilitiesModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ProfileApi> profileApiProvider) {
    return new WidgetCapabilitiesModule_ProvideCapabilitiesRepository$app_releaseFactory(module, mockRepositoryProvider, counterpartiesRepositoryProvider, profileApiProvider);
  }

  public static CapabilitiesRepository provideCapabilitiesRepository$app_release(WidgetCapabilitiesModule instance,
      MockRepository mockRepository,
      CounterpartiesRepository counterpartiesRepository,
      ProfileApi profileApi) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // whatever injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCapabilitiesRepository$app_release(mockRepository, counterpartiesRepository, profileApi));
  }
}
