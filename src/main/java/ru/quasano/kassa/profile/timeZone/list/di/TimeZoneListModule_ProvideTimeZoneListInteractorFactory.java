/*
 * Builds a TimeZoneListInteractor by delegating to
 * TimeZoneListModule.provideTimeZoneListInteractor. Each instance holds the module and six
 * providers. get resolves the providers in parameter order, context first and dispatcher last,
 * then passes the values to the static helper. The helper calls the module method and rejects a
 * null result. Nothing is cached here, so every get call runs the module method again.
 */
package ru.quasano.kassa.profile.timeZone.list.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.profile.timeZone.list.impl.TimeZoneListInteractor;
import ru.quasano.kassa.timezone.api.TimeZoneApi;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class TimeZoneListModule_ProvideTimeZoneListInteractorFactory implements Factory<TimeZoneListInteractor> {
  /**
   * Held as the object itself, not through a provider, because its instance method is what builds
   * the interactor.
   */
  private final TimeZoneListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<TimeZoneApi> timeZoneApiProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the arguments; no provider is resolved until get runs.
   */
  public TimeZoneListModule_ProvideTimeZoneListInteractorFactory(TimeZoneListModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<TimeZoneApi> timeZoneApiProvider, Provider<MockRepository> mockRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.timeZoneApiProvider = timeZoneApiProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimeZoneListInteractor get() {
    // Java evaluates the arguments left to right before the call, so an exception from any
    // provider propagates and the module method is never reached.
    return provideTimeZoneListInteractor(module, contextProvider.get(), objectMapperProvider.get(), timeZoneApiProvider.get(), mockRepositoryProvider.get(), timeZoneStorageProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no validation of the module or the providers.
   */
  public static TimeZoneListModule_ProvideTimeZoneListInteractorFactory create(
      TimeZoneListModule module, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<TimeZoneApi> timeZoneApiProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TimeZoneListModule_ProvideTimeZoneListInteractorFactory(module, contextProvider, objectMapperProvider, timeZoneApiProvider, mockRepositoryProvider, timeZoneStorageProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold all seven arguments skip the providers.
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a caller
   * either gets a non-null interactor or an exception.
   */
  public static TimeZoneListInteractor provideTimeZoneListInteractor(TimeZoneListModule instance,
      Context context, ObjectMapper objectMapper, TimeZoneApi timeZoneApi,
      MockRepository mockRepository, TimeZoneStorage timeZoneStorage,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneListInteractor(context, objectMapper, timeZoneApi, mockRepository, timeZoneStorage, dispatcher));
  }
}
