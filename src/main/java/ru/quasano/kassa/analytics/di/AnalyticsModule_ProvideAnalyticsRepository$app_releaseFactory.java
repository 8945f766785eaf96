/*
 * Resolves the AnalyticsRepository binding through
 * AnalyticsModule.provideAnalyticsRepository$app_release, which receives a MockRepository, an
 * ApiAnalyticsRepository and a Context. The factory only stores the module and three providers
 * until get() is called. get() then reads all three and passes them to the static method, which
 * forwards to the module and rejects null. Which of the two repositories backs the result is
 * decided inside the module method, not here.
 */
package ru.quasano.kassa.analytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;

public final class AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory implements Factory<AnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory(AnalyticsModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiAnalyticsRepositoryProvider = apiAnalyticsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Both the mock and the API repository are obtained on every call, before the module method
    // sees either of them.
    return provideAnalyticsRepository$app_release(module, mockRepositoryProvider.get(), apiAnalyticsRepositoryProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory create(
      AnalyticsModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory(module, mockRepositoryProvider, apiAnalyticsRepositoryProvider, contextProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository$app_release(AnalyticsModule instance,
      MockRepository mockRepository, ApiAnalyticsRepository apiAnalyticsRepository,
      Context context) {
    // Throws via checkNotNullFromProvides if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository$app_release(mockRepository, apiAnalyticsRepository, context));
  }
}
