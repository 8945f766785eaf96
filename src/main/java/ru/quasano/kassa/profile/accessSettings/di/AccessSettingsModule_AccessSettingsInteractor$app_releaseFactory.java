/*
 * Wraps the accessSettingsInteractor$app_release method of AccessSettingsModule as a Dagger
 * factory for AccessSettingsInteractor. It keeps the module instance plus providers for
 * AuthHandler and Reporter; get resolves both providers and calls the static helper, which invokes
 * the module method and rejects a null result.
 */
package ru.quasano.kassa.profile.accessSettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractor;

public final class AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory implements Factory<AccessSettingsInteractor> {
  /**
   * Module instance whose method builds the interactor; it is held as an object, not a provider,
   * because the method is called on it.
   */
  private final AccessSettingsModule module;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Reporter> reporterProvider;

  public AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory(
      AccessSettingsModule module, Provider<AuthHandler> authHandlerProvider,
      Provider<Reporter> reporterProvider) {
    this.module = module;
    this.authHandlerProvider = authHandlerProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AccessSettingsInteractor get() {
    return accessSettingsInteractor$app_release(module, authHandlerProvider.get(), reporterProvider.get());
  }

  public static AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory create(
      AccessSettingsModule module, Provider<AuthHandler> authHandlerProvider,
      Provider<Reporter> reporterProvider) {
    return new AccessSettingsModule_AccessSettingsInteractor$app_releaseFactory(module, authHandlerProvider, reporterProvider);
  }

  public static AccessSettingsInteractor accessSettingsInteractor$app_release(
      AccessSettingsModule instance, AuthHandler authHandler, Reporter reporter) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.accessSettingsInteractor$app_release(authHandler, reporter));
  }
}
