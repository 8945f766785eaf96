/*
 * Supplies AuthorizedLinkInteractor instances to Dagger by asking AuthorizedLinkModule to build
 * one from a WebAuthorizationRepository and an AuthRepository. On each get(), both repositories
 * are pulled from their providers and passed to the module's provides method, and the result is
 * checked for null.
 */
package ru.quasano.kassa.authorized_webview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractor;
import ru.quasano.kassa.core.auth.AuthRepository;
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository;

public final class AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory implements Factory<AuthorizedLinkInteractor> {
  /**
   * Module whose provides method builds the interactor; the same module is called on every get().
   */
  private final AuthorizedLinkModule module;

  private final Provider<WebAuthorizationRepository> webAuthorizationRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory(AuthorizedLinkModule module,
      Provider<WebAuthorizationRepository> webAuthorizationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.webAuthorizationRepositoryProvider = webAuthorizationRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthorizedLinkInteractor get() {
    // Repositories are fetched from the providers at call time, so the scoping of those providers
    // decides whether instances are shared.
    return providesAuthorizedLinkInteractor(module, webAuthorizationRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory create(
      AuthorizedLinkModule module,
      Provider<WebAuthorizationRepository> webAuthorizationRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthorizedLinkModule_ProvidesAuthorizedLinkInteractorFactory(module, webAuthorizationRepositoryProvider, authRepositoryProvider);
  }

  public static AuthorizedLinkInteractor providesAuthorizedLinkInteractor(AuthorizedLinkModule instance,
      WebAuthorizationRepository webAuthorizationRepository, AuthRepository authRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizedLinkInteractor(webAuthorizationRepository, authRepository));
  }
}
