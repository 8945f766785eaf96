/*
 * Supplies TimeZoneStorage to the dependency graph. Each get() resolves a Context, a
 * CoroutineDispatcher, a MockTimeZoneStorage and a MockRepository, in that order, and passes them
 * with the stored AppModule to the static provideTimeZoneStorage$app_release. That method calls
 * the module method of the same name and rejects a null result. All four dependencies are produced
 * on every call, before the module runs, and this class caches none of them.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class AppModule_ProvideTimeZoneStorage$app_releaseFactory implements Factory<TimeZoneStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whichever dispatcher this provider is bound to is handed to the module unchanged; this class
   * does not choose or check it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Built on every get() even though the module may return a different storage, because provider
   * calls happen before the module method is invoked.
   */
  private final Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  public AppModule_ProvideTimeZoneStorage$app_releaseFactory(AppModule module, Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider, Provider<MockRepository> mockRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mockTimeZoneStorageProvider = mockTimeZoneStorageProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
  }

  @Override
  public TimeZoneStorage get() {
    // Arguments are evaluated left to right, so the context comes first and the mock repository
    // last; if any provider throws, later ones are skipped and no storage is built.
    return provideTimeZoneStorage$app_release(module, contextProvider.get(), dispatcherProvider.get(), mockTimeZoneStorageProvider.get(), mockRepositoryProvider.get());
  }

  public static AppModule_ProvideTimeZoneStorage$app_releaseFactory create(AppModule module, Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<MockTimeZoneStorage> mockTimeZoneStorageProvider, Provider<MockRepository> mockRepositoryProvider) {
    return new AppModule_ProvideTimeZoneStorage$app_releaseFactory(module, contextProvider, dispatcherProvider, mockTimeZoneStorageProvider, mockRepositoryProvider);
  }

  /**
   * Static so that callers already holding all four values can build storage without the factory;
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static TimeZoneStorage provideTimeZoneStorage$app_release(AppModule instance, Context context, CoroutineDispatcher dispatcher, MockTimeZoneStorage mockTimeZoneStorage, MockRepository mockRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeZoneStorage$app_release(context, dispatcher, mockTimeZoneStorage, mockRepository));
  }
}
