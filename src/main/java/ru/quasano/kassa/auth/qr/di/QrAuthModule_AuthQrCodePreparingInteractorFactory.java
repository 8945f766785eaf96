/*
 * Dagger factory that supplies an AuthQrCodePreparingInteractor by delegating to the provider
 * method of QrAuthModule. The component builds it through create, passing the module and a
 * provider for QrCodeRecognizeRepository. Each get pulls a repository from that provider and hands
 * it to the static method, which calls the module and rejects a null result.
 */
package ru.quasano.kassa.auth.qr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractor;
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository;

public final class QrAuthModule_AuthQrCodePreparingInteractorFactory implements Factory<AuthQrCodePreparingInteractor> {
  private final QrAuthModule module;

  private final Provider<QrCodeRecognizeRepository> qrCodeRecognizeRepositoryProvider;

  public QrAuthModule_AuthQrCodePreparingInteractorFactory(QrAuthModule module,
      Provider<QrCodeRecognizeRepository> qrCodeRecognizeRepositoryProvider) {
    this.module = module;
    this.qrCodeRecognizeRepositoryProvider = qrCodeRecognizeRepositoryProvider;
  }

  @Override
  public AuthQrCodePreparingInteractor get() {
    // The repository is resolved on every call rather than at construction, so whether the result
    // is shared depends on the provider passed in.
    return authQrCodePreparingInteractor(module, qrCodeRecognizeRepositoryProvider.get());
  }

  public static QrAuthModule_AuthQrCodePreparingInteractorFactory create(QrAuthModule module,
      Provider<QrCodeRecognizeRepository> qrCodeRecognizeRepositoryProvider) {
    return new QrAuthModule_AuthQrCodePreparingInteractorFactory(module, qrCodeRecognizeRepositoryProvider);
  }

  public static AuthQrCodePreparingInteractor authQrCodePreparingInteractor(QrAuthModule instance,
      QrCodeRecognizeRepository qrCodeRecognizeRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.authQrCodePreparingInteractor(qrCodeRecognizeRepository));
  }
}
